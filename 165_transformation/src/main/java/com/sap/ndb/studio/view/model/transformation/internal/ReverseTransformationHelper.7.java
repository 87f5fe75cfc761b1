package com.sap.ndb.studio.view.model.transformation.internal;
import com.sap.ndb.studio.bi.model.calculation.AggregationView;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.JoinView;
import com.sap.ndb.studio.bi.model.calculation.ProjectionView;
import com.sap.ndb.studio.bi.model.calculation.RankView;
import com.sap.ndb.studio.bi.model.calculation.ScriptView;
import com.sap.ndb.studio.bi.model.calculation.UnionView;
import com.sap.ndb.studio.bi.model.conversion.ConversionFactory;
import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalObject;
import com.sap.ndb.studio.bi.model.dimension.AttributeParentPair;
import com.sap.ndb.studio.bi.model.dimension.DimensionFactory;
import com.sap.ndb.studio.bi.model.dimension.SiblingOrder;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.bi.model.variable.LocalVariables;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.hier.EdgeAttribute;
import com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.Order;
import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.EList;

/**
 * Converts view-model nodes into calculation-scenario objects, and converts hierarchies into
 * dimension objects. Each instance caches the views it builds, so one node is converted only once
 * per helper.
 */
public class ReverseTransformationHelper extends AbstractTransformationHelper {

	HashMap<ViewNode, CalculationView>	mapViewNodeToCV	= new HashMap<ViewNode, CalculationView>();
	private boolean						inlineHierCV	= false;

	// ----------- ----------- ----------- ----------- ----------- ----------- -----------
	// ---------------------------- CALCULATION VIEW ----------- ----------- -----------
	// ----------- ----------- ----------- ----------- ----------- ----------- -----------

	public CalculationView createCVCalcViewForViewNode( ViewNode viewNode, CalculationScenario calcSc )
			throws TransformationException {

		CalculationView cvCalcView = null;

		// The cache is keyed only by the view node and ignores calcSc, so a repeat call returns
		// the first result even for another scenario. A cached null is returned as well.
		if (mapViewNodeToCV.containsKey(viewNode))
			return mapViewNodeToCV.get(viewNode);

		if (viewNode instanceof Projection) {
			Projection proj = (Projection) viewNode;
			// if data source -> create data source!
			if (proj.isDataSource()) {
				// input: source entity
				if (proj.getInputs() != null) {

					// Only the first input of a data-source projection is used.
					Input input = (Input) proj.getInputs().get(0);

					Entity entity = input.getEntity();

					DataSource cvDataSource = createCVDataSourceForEntity(entity, input, null, calcSc);

					// A generated name containing "$$" keeps its text behind the node name, e.g.
					// node "P1" and generated "$$S" give "P1$$S"; any other name is replaced by
					// the node name.
					if ((cvDataSource != null) && (!cvDataSource.getName().contains("$$"))) {
						// the data source takes the name of the view node
						cvDataSource.setName(proj.getName());

					} else if ((cvDataSource != null) && (cvDataSource.getName().contains("$$"))) {
						// keep the generated name, prefixed with the view node name
						cvDataSource.setName(new StringBuilder(String.valueOf(proj.getName()))
								.append(cvDataSource.getName()).toString());
					}

				}
				// Data-source projections produce no calculation view and return before the cache
				// is filled, so each call builds the data source again.
				return null;
			} else {
				ProjectionView cvProj = createCVProjectionViewForProjection(proj, calcSc);
				cvCalcView = cvProj;
			}
		} else if (viewNode instanceof JoinNode) {

			JoinNode joinNode = (JoinNode) viewNode;

			JoinView cvJoinView = createCVJoinViewForJoinNode(joinNode, calcSc);

			cvCalcView = cvJoinView;

		} else if (viewNode instanceof Union) {
			Union union = (Union) viewNode;

			UnionView cvUnionView = createCVUnionViewForUnion(union, calcSc);

			cvCalcView = cvUnionView;
		} else if (viewNode instanceof Aggregation) {

			Aggregation aggr = (Aggregation) viewNode;

			AggregationView cvAggr = createCVAggregationViewForAggregation(aggr, calcSc);

			cvCalcView = cvAggr;

		} else if (viewNode instanceof Script) {

			Script script = (Script) viewNode;

			ScriptView cvScriptView = createCVScriptViewForScript(script, calcSc);

			cvCalcView = cvScriptView;

		} else if (viewNode instanceof Rank) {

			Rank rank = (Rank) viewNode;

			RankView cvRankView = createCVRankViewForRank(rank, calcSc);

			cvCalcView = cvRankView;

		}

		// Node types not matched above are cached as null.
		mapViewNodeToCV.put(viewNode, cvCalcView);

		return cvCalcView;
	}

	public void setIsCVInlineHierSupported( boolean support ) {
		this.inlineHierCV = support;
	}

	private boolean isCVInlineHierSupported() {
		return this.inlineHierCV;
	}

	/**
	 * Copies the levels into a new Levels container, replacing any the target already had, and
	 * appends each level attribute to hierarchyAttributes.
	 */
	private void processLevels( LeveledHierarchy leveledHierarchy,
			com.sap.ndb.studio.bi.model.dimension.LeveledHierarchy leveledHier,
			List<AbstractAttribute> hierarchyAttributes, LogicalObject logicalObject ) {

		leveledHier.setLevels(DimensionFactory.eINSTANCE.createLevels());
		// Orders start at 1 and count only levels that have an element, so skipped levels leave no
		// gap: levels A, (none), C get orders 1 and 2.
		int levelIndex = 1;

		for (com.sap.ndb.studio.model.data.hier.Level hierarchyLevel : leveledHierarchy.getLevels()) {

			// levels without an element are skipped

			if (hierarchyLevel.getElement() != null) {
				com.sap.ndb.studio.bi.model.dimension.Level hierLevel = DimensionFactory.eINSTANCE.createLevel();
				AbstractAttribute absAttr = getAbstractAttributeForElement(hierarchyLevel.getElement().getName(),
						logicalObject);
				hierLevel.setLevelAttribute(absAttr);
				hierLevel.setLevelType(hierarchyLevel.getLevelType());
				// add to list of dimension attributes
				hierarchyAttributes.add(absAttr);

				hierLevel.setOrder(levelIndex);
				levelIndex++;

				if (hierarchyLevel.getOrderElement() != null) {
					AbstractAttribute orderAttr = getAbstractAttributeForElement(hierarchyLevel.getOrderElement()
							.getName(), logicalObject);
					hierLevel.setOrderAttribute(orderAttr);
				}
				if (hierarchyLevel.isSetSortDirection()) {
					hierLevel.setSortDirection(hierarchyLevel.getSortDirection());
				}

				leveledHier.getLevels().getLevel().add(hierLevel);
			}

		}
	}

	/**
	 * One sibling order is created per source order, even when it has no element; that entry then
	 * carries only a direction, or nothing.
	 */
	private void processSiblingOrders( ParentChildHierarchy parentChildHierarchy,
			com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy parentChildHier, LogicalObject logicalObject,
			List<AbstractAttribute> hierarchyAttributes ) {

		EList<Order> orderList = parentChildHierarchy.getSiblingOrders();

		for (Order orderInOneViewParentChildHier : orderList) {
			SiblingOrder siblingOrderInLegacyParentChildHier = DimensionFactory.eINSTANCE.createSiblingOrder();
			Element orderElement = orderInOneViewParentChildHier.getByElement();

			if (orderElement != null) {
				AbstractAttribute byAttribute = this.getAbstractAttributeForElement(orderElement.getName(),
						logicalObject);
				siblingOrderInLegacyParentChildHier.setByAttribute(byAttribute);
				addAttributeToAttributeRef(byAttribute, hierarchyAttributes);
			}

			if (orderInOneViewParentChildHier.isSetDirection()) {

				siblingOrderInLegacyParentChildHier.setDirection(orderInOneViewParentChildHier.getDirection());
			}
			parentChildHier.getSiblingOrders().add(siblingOrderInLegacyParentChildHier);
		}
	}

	private void addAttributeToAttributeRef( AbstractAttribute attribute, List<AbstractAttribute> hierarchyAttributes ) {

		// An attribute already in the list is not added again; the check uses the list's
		// equals-based contains.
		if ((hierarchyAttributes.isEmpty()) || (!hierarchyAttributes.contains(attribute)))
			hierarchyAttributes.add(attribute);

	}

	/**
	 * Builds one attribute/parent pair per parent definition. childParentElementNames is shared
	 * with the caller and records names already added to hierarchyAttributes.
	 */
	private void processAttributeParentPair( ParentChildHierarchy parentChildHierarchy,
			com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy parentChildHier,
			Set<String> childParentElementNames, List<AbstractAttribute> hierarchyAttributes,
			LogicalObject logicalObject, InformationModel infoModel ) {

		EList<ParentDefinition> parentsDefinitions = parentChildHierarchy.getParentDefinitions();

		for (ParentDefinition pd : parentsDefinitions) {

			// Definitions with neither element nor parent are dropped.
			if ((pd.getElement() != null) || (pd.getParent() != null)) {

				AttributeParentPair attrParentPair = DimensionFactory.eINSTANCE.createAttributeParentPair();

				AbstractAttribute attr;
				if (pd.getElement() != null) {
					attr = getAbstractAttributeForElement(pd.getElement().getName(), logicalObject);
					attrParentPair.setAttribute(attr);
					// add to list of dimension attributes
					if (!childParentElementNames.contains(pd.getElement().getName())) {
						childParentElementNames.add(pd.getElement().getName());
						hierarchyAttributes.add(attr);
					}
				}

				if (pd.getParent() != null) {
					AbstractAttribute parent = getAbstractAttributeForElement(pd.getParent().getName(), logicalObject);
					attrParentPair.setParentAttribute(parent);
					// add to list of dimension attributes
					if (!childParentElementNames.contains(pd.getParent().getName())) {
						childParentElementNames.add(pd.getParent().getName());
						hierarchyAttributes.add(parent);
					}
				}

				// Copied even when the pair has only a child or only a parent.
				attrParentPair.setStepParentNodeID(pd.getStepParentNodeID());

				if (pd.getRootNode() != null) {

					Parameterization parameterization = ConversionFactory.eINSTANCE.createParameterization();
					UDFParameter udfParameter = pd.getRootNode();

					// A non-empty constant value takes precedence over a parameter; an empty
					// string counts as no constant.
					if ((udfParameter.getConstantValue() != null) && (!udfParameter.getConstantValue().isEmpty())) {
						parameterization.setValue(udfParameter.getConstantValue());

					} else if ((udfParameter.getParameter() != null)
							&& (udfParameter.getParameter() instanceof Parameter)) {

						// Parameters resolve only in a CalculationScenario, to a local variable of
						// the same name marked as a parameter. If several match, the last one
						// wins. If nothing matches, the pair still gets an empty parameterization.
						if (infoModel instanceof CalculationScenario) {

							LocalVariables localVariables = infoModel.getLocalVariables();

							if (localVariables != null) {

								EList<LocalVariable> listLocalVariables = localVariables.getVariable();

								for (LocalVariable localVariable : listLocalVariables) {

									if (udfParameter.getParameter().getName().equals(localVariable.getName())) {

										if (localVariable.isParameter()) {

											parameterization.setLocalVariable(localVariable);
										}
									}
								}
							}
						}
					}

					attrParentPair.setRootNode(parameterization);

				}

				parentChildHier.getAttributeParentPair().add(attrParentPair);
			}
		}
	}

	private void processTimeHierarchyProperties( ParentChildHierarchy parentChildHierarchy,
			com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy parentChildHier, LogicalObject logicalObject,
			InformationModel infoModel, List<AbstractAttribute> hierarchyAttributes ) {

		// A time-properties object is always created and attached, even when the source hierarchy
		// has none.
		HierarchyTimeProperties timeProperties = parentChildHierarchy.getTimeProperties();

		com.sap.ndb.studio.bi.model.dimension.HierarchyTimeProperties HierTimeProperties = DimensionFactory.eINSTANCE
				.createHierarchyTimeProperties();

		// A point-in-time parameter takes precedence; from/to variables are set only when both
		// parameters exist.
		if ((timeProperties != null) && (timeProperties.getPointInTimeParameter() != null)) {
			HierTimeProperties.setPointInTimeVariable(getLocalVariableByName(timeProperties.getPointInTimeParameter()
					.getName(), infoModel));

		} else if ((timeProperties != null) && (timeProperties.getFromParameter() != null)
				&& (timeProperties.getToParameter() != null)) {

			HierTimeProperties.setFromVariable(getLocalVariableByName(timeProperties.getFromParameter().getName(),
					infoModel));

			HierTimeProperties.setToVariable(getLocalVariableByName(timeProperties.getToParameter().getName(),
					infoModel));
		}

		// Valid-from and valid-to elements are copied only as a pair.
		if ((timeProperties != null) && (timeProperties.getValidFromElement() != null)
				&& (timeProperties.getValidToElement() != null)) {

			HierTimeProperties.setValidFromElement(getAbstractAttributeForElement(timeProperties.getValidFromElement()
					.getName(), logicalObject));

			HierTimeProperties.setValidToElement(getAbstractAttributeForElement(timeProperties.getValidToElement()
					.getName(), logicalObject));

		}

		// set attribute references
		setFromToAttributeReferences(HierTimeProperties, hierarchyAttributes);

		parentChildHier.setTimeProperties(HierTimeProperties);
	}

	private void setFromToAttributeReferences(
			com.sap.ndb.studio.bi.model.dimension.HierarchyTimeProperties hierTimeProperties,
			List<AbstractAttribute> hierarchyAttributes ) {

		if (hierTimeProperties != null) {
			setTimeAttributeReferences(hierTimeProperties.getValidFromElement(), hierarchyAttributes);
			setTimeAttributeReferences(hierTimeProperties.getValidToElement(), hierarchyAttributes);
		}

	}

	private void setTimeAttributeReferences( AbstractAttribute timeAttribute, List<AbstractAttribute> hierarchyAttributes ) {
		if (timeAttribute != null) {
			// add to list of dimension attributes

			addAttributeToAttributeRef(timeAttribute, hierarchyAttributes);
		}
	}

	/**
	 * One edge attribute is created per source entry, even when it has no element.
	 */
	private void processEdgeAttributes( ParentChildHierarchy parentChildHierarchy,
			com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy parentChildHier, LogicalObject logicalObject,
			List<AbstractAttribute> hierarchyAttributes ) {

		EList<EdgeAttribute> edgeAtts = parentChildHierarchy.getEdgeAttributes();

		for (EdgeAttribute edgeAtt : edgeAtts) {
			com.sap.ndb.studio.bi.model.dimension.EdgeAttribute edgeAttribute = DimensionFactory.eINSTANCE
					.createEdgeAttribute();
			Element edgeElement = edgeAtt.getElement();

			if (edgeElement != null) {
				AbstractAttribute edgAbstractAttri = getAbstractAttributeForElement(edgeElement.getName(),
						logicalObject);
				edgeAttribute.setAttribute(edgAbstractAttri);
				addAttributeToAttributeRef(edgAbstractAttri, hierarchyAttributes);
			}

			parentChildHier.getEdgeAttributes().add(edgeAttribute);
		}

	}

}
