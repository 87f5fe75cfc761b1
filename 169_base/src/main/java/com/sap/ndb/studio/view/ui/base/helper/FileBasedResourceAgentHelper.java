/*
 * Builds new, nearly empty model objects for four file suffixes. createSkeleton picks one private
 * builder by exact suffix, and each builder creates its objects through the EMF factories and
 * returns the root object. The three column-view builders share the same opening steps: attach
 * execution hints, call initializeNewResource, then set the name, qualifier and label. They differ
 * in engine, data category and node graph, and each sets one default node and the analytic
 * privilege type. The privilege builder instead wraps an analytic privilege in a root privilege. A
 * null, empty or unknown suffix yields null.
 */
package com.sap.ndb.studio.view.ui.base.helper;

import com.sap.ndb.studio.bi.model.calculation.CalculationViewType;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.PrivilegeFactory;
import com.sap.ndb.studio.bi.model.privilege.RootPrivilege;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.model.base.PrivilegeType;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;

import org.eclipse.emf.ecore.EObject;

/**
 * This class provides utility methods for file-based Resource Agent objects.
 * 
 */
public class FileBasedResourceAgentHelper {

	/**
	 * Create skeleton model object
	 * 
	 * @param objectName
	 *            Object name
	 * @param packageName
	 *            Package name
	 * @param suffix
	 *            Suffix
	 * @return skeleton model object
	 */
	public EObject createSkeleton(String objectName, String packageName, String suffix) {
		// Null and empty suffixes return null before any equals call, so callers must handle a
		// null result.
		if (suffix == null || (suffix != null && suffix.isEmpty())) {
			return null;
		}
		// Matching is exact and case-sensitive. For example, "AttributeView" matches no branch and
		// reaches the null return at the end.
		if (suffix.equals("attributeview")) {
			return createAttributeViewSkeleton(objectName, packageName);
		} else if (suffix.equals("analyticview")) {
			return createAnalyticViewSkeleton(objectName, packageName);
		} else if (suffix.equals("calculationview")) {
			return createCalculationViewSkeleton(objectName, packageName);
		} else if (suffix.equals("analyticprivilege")) {
			return createPrivilegeViewSkeleton(objectName, packageName);
		}
		return null;
	}

	/**
	 * Create a skeleton attribute view
	 * 
	 * @param objectName
	 *            Object name
	 * @param packageName
	 *            Package name
	 * @return ColumnView
	 */
	private EObject createAttributeViewSkeleton(String objectName, String packageName) {

		ColumnView columnView = ViewFactory.eINSTANCE.createColumnView();
		ExecutionHints executionHints = ViewFactory.eINSTANCE.createExecutionHints();

		columnView.setExecutionHints(executionHints);
		columnView.initializeNewResource();
		columnView.setName(objectName);
		columnView.setNameQualifier(packageName);
		// The label repeats the object name. The call chains on getEndUserTexts() with no null
		// check.
		columnView.getEndUserTexts().setLabel(objectName);
		columnView.getExecutionHints().setEngine(ColumnEngine.JOIN);

		// An attribute view has a single join node, which is also its default node, and uses the
		// JOIN engine with the DIMENSION category.
		JoinNode join = ViewFactory.eINSTANCE.createJoinNode();
		join.setName("Data Foundation");

		columnView.getViewNodes().add(join);
		columnView.setDefaultNode(join);
		columnView.setDataCategory(DataCategory.DIMENSION);

		columnView.setApplyPrivilegeType(PrivilegeType.ANALYTIC_PRIVILEGE);

		return columnView;
	}

	/**
	 * Create a skeleton analytic view
	 * 
	 * @param objectName
	 *            Object name
	 * @param packageName
	 *            Package name
	 * @return ColumnView
	 */
	private EObject createAnalyticViewSkeleton(String objectName, String packageName) {
		ColumnView result = ViewFactory.eINSTANCE.createColumnView();
		ExecutionHints executionHints = ViewFactory.eINSTANCE.createExecutionHints();

		result.setExecutionHints(executionHints);
		result.initializeNewResource();
		result.setName(objectName);
		result.setNameQualifier(packageName);
		result.getEndUserTexts().setLabel(objectName);
		// Analytic views use the CUBE category with the OLAP engine, unlike the DIMENSION and JOIN
		// pair of attribute views.
		result.setDataCategory(DataCategory.CUBE);
		result.getExecutionHints().setEngine(ColumnEngine.OLAP);

		// Create the Data Foundation Join Node
		JoinNode dataFoundationJoin = ViewFactory.eINSTANCE.createJoinNode();
		dataFoundationJoin.setName("Data Foundation");

		// Create the Star Join Node
		JoinNode starJoin = ViewFactory.eINSTANCE.createJoinNode();
		starJoin.setName("Star Join");

		result.getViewNodes().add(dataFoundationJoin);
		result.getViewNodes().add(starJoin);

		// The Input points at the data foundation and is added to the star join's inputs, so data
		// flows from Data Foundation into Star Join. That makes the star join the top node, which
		// is then set as default.
		Input input = ViewFactory.eINSTANCE.createInput();
		input.setViewNode(dataFoundationJoin);
		starJoin.getInputs().add(input);

		result.setDefaultNode(starJoin);

		result.setApplyPrivilegeType(PrivilegeType.ANALYTIC_PRIVILEGE);

		return result;
	}

	/**
	 * Create a skeleton calculation view
	 * 
	 * @param objectName
	 *            Object name
	 * @param packageName
	 *            Package name
	 * @return ColumnView
	 */
	private EObject createCalculationViewSkeleton(String objectName, String packageName) {
		ColumnView result = ViewFactory.eINSTANCE.createColumnView();
		ExecutionHints executionHints = ViewFactory.eINSTANCE.createExecutionHints();

		result.setExecutionHints(executionHints);
		result.initializeNewResource();
		result.setName(objectName);
		result.setNameQualifier(packageName);
		result.getEndUserTexts().setLabel(objectName);
		result.getExecutionHints().setEngine(ColumnEngine.CALC);

		ShapeLayoutProperties shapeLayout = BaseFactory.eINSTANCE.createShapeLayoutProperties();
		// Places the aggregation node at x=40, y=85 in the diagram.
		shapeLayout.setXCoordinate(40);
		shapeLayout.setYCoordinate(85);

		// Add an Aggregation node, which also serves as the default node
		ViewNode aggregationNode = ViewFactory.eINSTANCE.createAggregation();
		// The node name comes from the AGGREGATION enum literal, not from a fixed string.
		aggregationNode.setName(CalculationViewType.AGGREGATION.getLiteral());
		aggregationNode.setLayout(shapeLayout);

		// The CUBE category is set here after the node layout, whereas the analytic builder sets
		// it before creating nodes. Hidden is set to false explicitly.
		result.setDataCategory(DataCategory.CUBE);
		result.setHidden(false);
		result.getViewNodes().add(aggregationNode);
		result.setDefaultNode(aggregationNode);
		result.setApplyPrivilegeType(PrivilegeType.ANALYTIC_PRIVILEGE);

		return result;
	}

	/**
	 * Create a skeleton privilege view
	 * 
	 * @param objectName
	 *            Object name
	 * @param packageName
	 *            Package name
	 * @return RootPrivilege
	 */
	private EObject createPrivilegeViewSkeleton(String objectName, String packageName) {

		// Only the inner analytic privilege is named and described, both with objectName. The root
		// privilege is what the caller receives.
		RootPrivilege rootPrivilege = PrivilegeFactory.eINSTANCE.createRootPrivilege();

		AnalyticPrivilege analyticPrivilege = PrivilegeFactory.eINSTANCE.createAnalyticPrivilege();
		// The inner privilege is initialized before it is linked to the root and before its name
		// and descriptions are set.
		analyticPrivilege.initializeNewResource();

		rootPrivilege.setAnalyticPrivilege(analyticPrivilege);
		analyticPrivilege.setName(objectName);
		Descriptions descriptions = BaseFactory.eINSTANCE.createDescriptions();
		descriptions.setDefaultDescription(objectName);
		analyticPrivilege.setDescriptions(descriptions);
		
		return rootPrivilege;
	}
}
