/*
 * Turns an information model (a dimension, cube or calculation scenario) into a column view.
 * transformInternal copies the view-level properties: name, texts, data category, execution hints,
 * privilege type and client settings. transform runs the superclass transformation and then copies
 * diagram layout from the source's shapes onto the target's nodes and inputs, links the history
 * parameter, and adds an error child for each element proxy the helper reports. getShape picks the
 * layout that fits the model type and matches shapes by name, namespace and object type.
 * comapareObjectRelativeURIs compares slash-separated paths. All steps share one lazily created
 * TransformationHelper.
 */
package com.sap.ndb.studio.view.model.transformation.internal;

import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenarioType;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.CalculationViews;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Constants;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.Layout;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoins;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalObject;
import com.sap.ndb.studio.bi.model.datafoundation.ModelObjectType;
import com.sap.ndb.studio.bi.model.datafoundation.Shape;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.bi.model.datafoundation.Visibility;
import com.sap.ndb.studio.bi.model.dimension.DerivedDimension;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.PrivilegeType;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.repository.model.resource.Origin;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.transformation.IMissingElementStatusMessage;
import com.sap.ndb.studio.view.model.transformation.InvalidModelTypeException;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.i18n.Messages;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewLayoutProperties;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

public abstract class AbstractForwardTransformation extends
		AbstractTransformation {

	/**
	 * Kept so that getHelper can build its TransformationHelper lazily with the same provider that
	 * was handed to the superclass.
	 */
	private IDataTypeProvider dataTypeProvider;

	/**
	 * Created on first use by getHelper and reused afterwards, so element proxies collected during
	 * the transformation are still there when transform reads them.
	 */
	private TransformationHelper helper;

	/**
	 * Starts as null. processPendingVariableFilters treats a null map as "nothing pending" and
	 * returns without changes.
	 */
	HashMap<String, ArrayList<Element>> pendingVarFilters = null;

	protected AbstractForwardTransformation(IDataTypeProvider dataTypeProvider) {
		super(dataTypeProvider, true);
		this.dataTypeProvider = dataTypeProvider;
	}

	/**
	 * The authoring-schema and HDI flags are read only when the helper is first built, so changing
	 * them after the first call has no effect on this helper.
	 */
	protected TransformationHelper getHelper() {
		if (helper == null) {
			helper = new TransformationHelper(dataTypeProvider,
					isUseAuthoringSchemaOnly(), isHDITransformation());
		}
		return helper;
	}

	@Override
	protected IStatusMessage transformInternal(Object sourceModel,
			Object targetModel) {
		// Any other pair of types is skipped silently and still reports OK, so a type mismatch is
		// not flagged here.
		if (sourceModel instanceof InformationModel && targetModel instanceof ColumnView) {
			InformationModel infoModel = (InformationModel) sourceModel;
			ColumnView view = (ColumnView) targetModel;
			// fill id, version
			infoModel.setDefaultModelElements();
			// fill name, nameQualifier
			view.setName(infoModel.getId());
			if (infoModel.getMetadata() != null) {
				view.setNameQualifier(infoModel.getMetadata().getPackageName());
			}
			// fill end user text
			getHelper().setEndUserTexts(view, infoModel);

			// A REPORTING_ENABLED dimension becomes DIMENSION and any other reporting-enabled
			// model becomes CUBE. Every other visibility maps to DEFAULT.
			if (infoModel.getVisibility() == Visibility.REPORTING_ENABLED) {
				if (infoModel instanceof Dimension) {
					view.setDataCategory(DataCategory.DIMENSION);
				} else {
					view.setDataCategory(DataCategory.CUBE);
				}
			} else {
				view.setDataCategory(DataCategory.DEFAULT);
			}
			if (infoModel.getOrigin() != null) {
				// The origin is copied with EcoreUtil rather than shared, because an EMF object
				// can belong to only one containment parent.
				view.setOrigin((Origin) EcoreUtil.copy(infoModel.getOrigin()));
			}
			// Only a true flag is written, so a target that was already marked deprecated is never
			// reset to false here.
			if (infoModel.isDeprecated()) {
				view.setDeprecated(infoModel.isDeprecated());
			}

			// copy layout properties for relative width
			ViewLayoutProperties viewLayout = view.getViewLayout();
			// An existing view layout is reused so that its other properties survive. A new one is
			// created only when the view has none.
			if (infoModel.getInformationModelLayout() != null) {
				if (viewLayout == null) {
					viewLayout = ViewFactory.eINSTANCE.createViewLayoutProperties();
				}
				viewLayout.setRelativeWidthScenario(
						infoModel.getInformationModelLayout()
								.getRelativeWidthScenario());
				view.setViewLayout(viewLayout);
			}
			
			view.setTranslationRelevant(infoModel.isTranslationRelevant());
			view.setHierarchiesSQLEnabled(infoModel.isHierarchiesSQLEnabled());

			// Set Execution hints
			ExecutionHints executionHint = view.getExecutionHints();
			// The hints object is created up front so that each guarded copy below can write into
			// it. Each hint is copied only when it is explicitly set on the source, which leaves
			// the target's defaults in place otherwise.
			if (executionHint == null) {
				executionHint = ViewFactory.eINSTANCE.createExecutionHints();
				view.setExecutionHints(executionHint);
			}
			if (infoModel.isSetAllowRelationalOptimization()) {
				executionHint.setAllowRelationalOptimization(infoModel
						.isAllowRelationalOptimization());
			}
			if (infoModel.isSetGenerateConcatAttributes()) {
				executionHint.setGenerateConcatAttributes(infoModel
						.isGenerateConcatAttributes());
			}
			if (infoModel.isSetCacheInvalidationPeriod()) {
				executionHint.setCacheInvalidationPeriod(infoModel
						.getCacheInvalidationPeriod());
			}
			if (infoModel.isSetCacheEnabled()) {
				executionHint.setCacheEnabled(infoModel.isCacheEnabled());
			}

			// default the apply privilege property to analytic privileges
			if (infoModel.isSetApplyPrivilegeType()) {
				// Precedence runs from an explicit privilege type, to the
				// check-analytic-privileges flag (true gives ANALYTIC_PRIVILEGE, false gives
				// NONE), to ANALYTIC_PRIVILEGE when neither is set.
				view.setApplyPrivilegeType(infoModel.getApplyPrivilegeType());
			} else if (infoModel.isSetCheckAnalyticPrivileges()) {
				if (infoModel.isCheckAnalyticPrivileges()) {
					view.setApplyPrivilegeType(PrivilegeType.ANALYTIC_PRIVILEGE);
				} else {
					view.setApplyPrivilegeType(PrivilegeType.NONE);
				}
			} else {
				// apply privileges property is not set in XML
				view.setApplyPrivilegeType(PrivilegeType.ANALYTIC_PRIVILEGE);
			}

			// Derived dimensions keep no default schema or client settings of their own, so this
			// whole block is skipped for them.
			if(!(infoModel instanceof DerivedDimension)){
				// Set default schema
				if (infoModel.getDefaultSchema() != null) {
					view.setDefaultSchema((SchemaMappingBasedObject) EcoreUtil
							.copy(infoModel.getDefaultSchema()));
				}
				// A null, empty or cross-client value makes the view client independent. Any other
				// value makes it client dependent.
				if (infoModel.getDefaultClient() == null || infoModel.getDefaultClient().isEmpty() || infoModel.getDefaultClient().equals(Constants.CROSS_CLIENT.getLiteral())) {
					view.setClientDependent(false);					
				} else {
					view.setClientDependent(true);
					// The dynamic literal leaves the view client dependent with no fixed client.
					// For example, "100" sets fixed client 100. A value such as "abc", or one
					// outside the short range such as "40000", is logged and ignored, and the view
					// stays client dependent.
					if (!infoModel.getDefaultClient().equals(Constants.DYNAMIC.getLiteral())) { // 'Dynamic' means no fixed client
						String strClient = infoModel.getDefaultClient();
						try {
							view.setFixedClient(Short.parseShort(strClient));
						} catch (NumberFormatException e) {
							M2MLogManager.getLogger().severe("Default client " + strClient + " is incompatible, hence ignored");
						}
					}
				}
			}
		}
		return new StatusMessage(IStatusMessage.StatusType.OK);
	}

	/**
	 * Looks up the view parameter whose name equals the history variable's name, so the view's
	 * parameters must already be populated. If no parameter matches, the history parameter is set
	 * to null. If the model has no history variable, the parameter is left untouched.
	 */
	private void processHistoryViews(InformationModel infoModel, ColumnView view) {
		view.setHistoryEnabled(infoModel.isHistoryEnabled());
		LocalVariable historyLocalVariable = infoModel.getHistoryVariable();
		if (historyLocalVariable != null) {
			Parameter historyParameter = null;
			for (Parameter parameter: view.getParameters())
				if (parameter.getName().equals(historyLocalVariable.getName())) {
					historyParameter = parameter;
					break;
				}
			view.setHistoryParameter(historyParameter);
		}
	}

	/**
	 * Runs the superclass transformation first, so the nodes, inputs and parameters that layout
	 * and history processing look up already exist on the target.
	 */
	@Override
	public IStatusMessage transform(Object sourceModel, Object targetModel)
			throws InvalidModelTypeException {
		IStatusMessage status = super.transform(sourceModel, targetModel);
		if (sourceModel instanceof InformationModel
				&& targetModel instanceof ColumnView) {
			// Derived dimensions carry no private layout, so layout transfer is skipped for them.
			if (!(sourceModel instanceof DerivedDimension)){
				processLayout((InformationModel) sourceModel,
						(ColumnView) targetModel);
			}
		}

		InformationModel infoModel = (InformationModel) sourceModel;
		ColumnView view = (ColumnView) targetModel;
  		// History handling runs only when the flag is explicitly set on the source, which leaves
  		// an unset source from changing the target's history settings.
  		if (infoModel.isSetHistoryEnabled()) {
			processHistoryViews(infoModel, view);
		}
		// These are the proxies the helper collected during the transformation. Each one becomes
		// an error child of the returned status, but only when showing errors for missing elements
		// is enabled.
		Map<ElementProxy, Entity> elementProxies = getHelper()
				.getElementProxies();
		if (targetModel instanceof ColumnView && elementProxies != null
				&& elementProxies.size() > 0 && isShowErrorForMissingElement()) {
			for (Map.Entry<ElementProxy, Entity> entry : elementProxies.entrySet()) {
				String message = null;
				String qualifiedName = entry.getValue().getNameQualifier()
						+ "." + entry.getValue().getName();
				// Catalog-only entities use the table-column message. Column views whose engine is
				// JOIN use the attribute-view message. For any other entity the message stays
				// null, yet an ERROR child is still added with the element and entity names.
				if (entry.getValue().isCatalogOnly()) {
					message = NLS.bind(Messages.TABLE_COLUMN_MISSING_YMSG,
							new String[] { entry.getKey().getName(),
									qualifiedName });
				} else if (entry.getValue() instanceof ColumnView) {
					ExecutionHints xecutionHint = ((ColumnView) entry
							.getValue()).getExecutionHints();
					if (xecutionHint.getEngine() == ColumnEngine.JOIN) {
						message = NLS.bind(Messages.ATV_COLUMN_MISSING_YMSG,
								new String[] { entry.getKey().getName(),
										qualifiedName });
					}
				}
				IMissingElementStatusMessage statusMsg = new MissingElementStatusMessage(
						IStatusMessage.StatusType.ERROR, message, entry
								.getKey().getName(), entry.getValue().getName(),
						entry.getValue().getNameQualifier(), entry.getValue()
								.isCatalogOnly());
				status.getChildren().add(statusMsg);
			}
		}
		// The status is logged after all missing-element children have been attached, so the log
		// includes them.
		logStatusMessage(status);
		return status;
	}

	/**
	 * Convenience overload for a non-alias lookup.
	 */
	private Shape getShape(InformationModel infoModel, String modelObjName, String modelObjNameSpace, ModelObjectType modelObjType ){
		return getShape(infoModel, modelObjName, modelObjNameSpace, modelObjType, false);
	}
	
	/**
	 * Returns the first shape in the layout that matches, or null. A Dimension uses its private
	 * data foundation layout. A Cube uses the private data foundation layout when the namespace is
	 * non-empty and not "MeasureGroup", and otherwise the measure group layout. A
	 * CalculationScenario uses its own layout. Any other model type yields null.
	 */
	private Shape getShape(InformationModel infoModel, String modelObjName, String modelObjNameSpace, ModelObjectType modelObjType, boolean isAlias){
		Layout layout = null;
		boolean isCubePrivateMeasureGroupSharedATVShape = false;
		if (infoModel instanceof Dimension){
			layout = ((Dimension) infoModel).getPrivateDataFoundation().getLayout();
		}else if(infoModel instanceof Cube){
			if(modelObjNameSpace !=null && !modelObjNameSpace.isEmpty() && ((modelObjNameSpace !=null && !modelObjNameSpace.equals("MeasureGroup")))){
				layout = ((Cube) infoModel).getPrivateMeasureGroup().getPrivateDataFoundation().getLayout();
			}else {
				// A slash in the name marks a path-style reference. Such names are also matched by
				// package and object name through comapareObjectRelativeURIs, not only by an exact
				// string.
				if(modelObjName!=null && modelObjName.contains("/")){
					isCubePrivateMeasureGroupSharedATVShape = true;
				}
				layout = ((Cube) infoModel).getPrivateMeasureGroup().getLayout();
			}	
		}else if (infoModel instanceof CalculationScenario){
			layout = ((CalculationScenario) infoModel).getLayout();
		}
		if (layout != null && layout.getShapes() != null){
			for (Shape shape : layout.getShapes().getShape()){				
				// This check comes before the exact-name test, so a path-style shape whose package
				// and object name match is returned even when its suffix or other segments differ.
				if (isCubePrivateMeasureGroupSharedATVShape && shape.getModelObjectName()!=null && shape.getModelObjectName().contains("/") && comapareObjectRelativeURIs(modelObjName,shape.getModelObjectName()))
					return shape;
				// Names must be equal, and two null names also count as equal.
				if ((modelObjName == null && shape.getModelObjectName() == null) || (modelObjName != null && modelObjName.equals(shape.getModelObjectName()))) {
					// an alias shape without namespace is matched by its model object type only
					if (isAlias && shape.getNameSpace() == null) {
						if ((modelObjType == null && shape.getModelObjectType() == null) || (modelObjType != null && modelObjType.equals(shape.getModelObjectType())))
							return shape;
						continue;
					}
					// A shape is rejected when both namespaces are set and differ, or when both
					// namespaces are set and the requested name is null. It is also rejected when
					// exactly one object type is null or the two types differ. For example, a
					// request for type CATALOG never matches a shape whose type is null.
					if ((modelObjNameSpace != null && shape.getModelObjectNameSpace() != null && (modelObjName == null || !modelObjNameSpace.equals(shape.getModelObjectNameSpace())))
							|| ((modelObjType != null || shape.getModelObjectType() != null) && (modelObjType == null || !modelObjType.equals(shape.getModelObjectType()))))
						continue;
					return shape;
				}
			}
		}else
			return null;
		return null;
		
	}
	
	
	/**
	 * Splits each string on "/" and takes segment 1 as the package and segment 3, cut at its first
	 * dot, as the object name. For example, "/p/x/O.y" splits into ["", "p", "x", "O.y"], which
	 * gives package "p" and object "O". Strings with fewer than four segments, or null strings,
	 * yield false.
	 */
	private boolean comapareObjectRelativeURIs(String relUriWithorWithoutSuffix1 , String relUriWithorWithoutSuffix2){

		String objectName1 = null ;
		String packageName1 = null;
		String objectName2 = null ;
		String packageName2 = null;

		if ( relUriWithorWithoutSuffix1 !=null){
			String[] splittedObjectURI = relUriWithorWithoutSuffix1.split("/");
			if (splittedObjectURI != null && splittedObjectURI.length>3){
				String[] ObjectNameSplitted = splittedObjectURI[3].split("\\.");
				if (ObjectNameSplitted != null && ObjectNameSplitted.length>=1){
					objectName1 = ObjectNameSplitted[0];
					packageName1 = splittedObjectURI[1];
				}
			}
		}
		if ( relUriWithorWithoutSuffix2 !=null){
			String[] splittedObjectURI = relUriWithorWithoutSuffix2.split("/");
			if (splittedObjectURI != null && splittedObjectURI.length>3){
				String[] ObjectNameSplitted = splittedObjectURI[3].split("\\.");
				if (ObjectNameSplitted != null && ObjectNameSplitted.length>=1){
					objectName2 = ObjectNameSplitted[0];
					packageName2 = splittedObjectURI[1];
				}
			}
		}

		if ( objectName1 !=null && packageName1 !=null && objectName2 !=null && packageName2 !=null)	{
			if (packageName1.equals(packageName2) && objectName1.equals(objectName2) ){
				return true;
			}else {
				return false;
			}
		}else{
			return false;
		}
	
	}
	
	/**
	 * Copies shape positions, sizes and expanded state from the source diagram onto the target's
	 * inputs and view nodes. Each target node or input is looked up by name, entity or position in
	 * the view, so this must run after the nodes and inputs have been created.
	 */
	private void processLayout(InformationModel infoModel, ColumnView view) {

		M2MLogManager.getLogger().fine("Processing layout...");
		
		if (infoModel instanceof Dimension || infoModel instanceof Cube) {
			DataFoundation df = null;
			ViewNode dfViewNode = null;

			// A dimension's data foundation maps to the view's default node. For a cube, the first
			// node that is not the default node is taken as the data foundation node.
			if (infoModel instanceof Dimension) {
				df = ((Dimension) infoModel).getPrivateDataFoundation();
				dfViewNode = view.getDefaultNode();
			} else {
				df = ((Cube) infoModel).getPrivateMeasureGroup()
						.getPrivateDataFoundation();
				for (ViewNode viewNode : view.getViewNodes()) {
					if (viewNode != view.getDefaultNode()) {
						dfViewNode = viewNode;
						break;
					}
				}
			}
			// Each table of the data foundation is paired with its shape and with the input of the
			// data foundation node that refers to that table.
			if (df != null && df.getTableProxies() != null){  		
			  for (TableProxy tableProxy : df.getTableProxies()
					.getTableProxy()) {
				QualifiedColumnObjectName table = tableProxy.getTable();
				// an aliased table is looked up by its alias name
				Shape shape=null;
				// A non-empty alias takes the alias lookup, in which a shape without a namespace
				// is matched by CATALOG type alone.
				if (table.getAlias() != null && !table.getAlias().isEmpty())
					shape = getShape(infoModel, table.getAlias(),table.getSchemaName(), ModelObjectType.CATALOG, true);
				else	
					shape = getShape(infoModel, table.getColumnObjectName(),table.getSchemaName(), ModelObjectType.CATALOG);
				if (shape != null) {
					Input input = getHelper().getInputByQualifiedColumnObjectName(table,
							dfViewNode);
					ShapeLayoutProperties shapeLayoutProp = BaseFactory.eINSTANCE
							.createShapeLayoutProperties();
					if (shape.getUpperLeftCorner() != null) {
						shapeLayoutProp.setXCoordinate(shape
								.getUpperLeftCorner().getX());
						shapeLayoutProp.setYCoordinate(shape
								.getUpperLeftCorner().getY());
					}
					// The layout is applied only when the input's entity uses the same authoring
					// schema as the table, so an equally named table from another schema keeps its
					// own layout.
					if (input != null
							&& input.getEntity().getAuthoringSchemaName()
									.equals(tableProxy.getTable()
											.getSchemaName())) {
						input.setLayout(shapeLayoutProp);
					}
				}
				}}
				Shape dataFoundationShape = null;
				// Process DataFoundation shape
				dataFoundationShape = getShape(infoModel, "DataFoundation",
						"DataFoundation", ModelObjectType.REPOSITORY);
				ViewNode viewNode = null;
				if (infoModel instanceof Dimension) {
					viewNode = view.getDefaultNode();
				} else if (infoModel instanceof Cube) {
					// Unlike the table loop above, this loop does not stop early, so it ends on
					// the last non-default node. With a single such node, both loops pick the same
					// one.
					for (ViewNode viewNodeofCube : view.getViewNodes()) {
						if (viewNodeofCube != view.getDefaultNode()) {
							viewNode = viewNodeofCube;
						}
					}
				}
				if (dataFoundationShape!=null){
					ShapeLayoutProperties shapeLayoutProp = BaseFactory.eINSTANCE
							.createShapeLayoutProperties();
					if (dataFoundationShape.getUpperLeftCorner()!=null) {
						shapeLayoutProp.setXCoordinate(dataFoundationShape
								.getUpperLeftCorner().getX());
						shapeLayoutProp.setYCoordinate(dataFoundationShape
								.getUpperLeftCorner().getY());
					}
					if (viewNode!=null){
						viewNode.setLayout(shapeLayoutProp);
						// Expanded state and size are written only when the shape has them, so the
						// node keeps its defaults otherwise.
						if (dataFoundationShape.isSetExpanded()) {
							viewNode.getLayout().setExpanded(dataFoundationShape.isExpanded());
						}
						if (dataFoundationShape.getRectangleSize()!=null) {
							viewNode.getLayout().setHeight(dataFoundationShape.getRectangleSize().getHeight());
							viewNode.getLayout().setWidth(dataFoundationShape.getRectangleSize().getWidth());
						}
					}
				}
				// Shared dimensions of a cube are found by their associated object URI, both for
				// the shape lookup and for the matching input of the default node.
				if (infoModel instanceof Cube) {
					LogicalJoins logJoins = ((Cube) infoModel)
							.getPrivateMeasureGroup().getSharedDimensions();
					for (LogicalJoin logJoin : logJoins.getLogicalJoin()) {
						String relUri = logJoin.getAssociatedObjectUri();
						Shape shape = getShape(infoModel, relUri, null,
								ModelObjectType.REPOSITORY);
						if (shape != null) {
							Input input = getHelper()
									.getInputForEntityURI(logJoin.getAssociatedObjectUri(), view.getDefaultNode());
							
							ShapeLayoutProperties shapeLayoutProp = BaseFactory.eINSTANCE
									.createShapeLayoutProperties();
							if (shape.getUpperLeftCorner() != null) {
								shapeLayoutProp.setXCoordinate(shape
										.getUpperLeftCorner().getX());
								shapeLayoutProp.setYCoordinate(shape
										.getUpperLeftCorner().getY());
							}
							if (input != null) {
								input.setLayout(shapeLayoutProp);
							}
						}
					}
				}
				
				// The measure group shape positions the default node's input that is fed by
				// another view node, that is, the data foundation node. Only the first such input
				// gets the layout.
				if (infoModel instanceof Cube) {
					Shape shape = getShape(infoModel, "MEASURE_GROUP", null,
							ModelObjectType.REPOSITORY);
					if (shape != null) {
						Input inputForDF = null;
						for (Input ip : view.getDefaultNode().getInputs()){
							if (ip.getViewNode() != null) {
								inputForDF = ip;
								break;
							}
						}
						if (inputForDF !=null){
						ShapeLayoutProperties shapeLayoutProp = BaseFactory.eINSTANCE
								.createShapeLayoutProperties();
						if (shape.getUpperLeftCorner() != null) {
							shapeLayoutProp.setXCoordinate(shape
									.getUpperLeftCorner().getX());
							shapeLayoutProp.setYCoordinate(shape
									.getUpperLeftCorner().getY());
						}
							inputForDF.setLayout(shapeLayoutProp);
						}
					}
				}

				// The "LogicalView" shape in the "MeasureGroup" namespace describes the cube's
				// default node. It replaces that node's layout together with its expanded state
				// and size.
				if (infoModel instanceof Cube) {
					Shape logicalJoinShape = null;
					logicalJoinShape = getShape(infoModel, "LogicalView",
							"MeasureGroup", ModelObjectType.REPOSITORY);
					viewNode = view.getDefaultNode();					
					if (logicalJoinShape != null && viewNode != null) {
						ShapeLayoutProperties shapeLayoutProp = BaseFactory.eINSTANCE
						.createShapeLayoutProperties();
						if (logicalJoinShape.getUpperLeftCorner() != null) {
							shapeLayoutProp.setXCoordinate(logicalJoinShape
								.getUpperLeftCorner().getX());
							shapeLayoutProp.setYCoordinate(logicalJoinShape
								.getUpperLeftCorner().getY());
						}
						viewNode.setLayout(shapeLayoutProp);
					if (logicalJoinShape.isSetExpanded()) {
						viewNode.getLayout().setExpanded(logicalJoinShape.isExpanded());
					}
					if (logicalJoinShape.getRectangleSize()!=null) {
						viewNode.getLayout().setHeight(logicalJoinShape.getRectangleSize().getHeight());
						viewNode.getLayout().setWidth(logicalJoinShape.getRectangleSize().getWidth());
					}
				}
			}
		} else if (infoModel instanceof CalculationScenario){
			// A null view also ends processing here, which keeps the calculation-scenario branch
			// from dereferencing it.
			if (view == null || ((CalculationScenario) infoModel)
					.getCalculationScenarioType() == CalculationScenarioType.SCRIPT_BASED) {
				// script based calculation scenarios have no layout to transfer
				return;
			}
			CalculationViews calcViews = ((CalculationScenario) infoModel)
					.getCalculationViews();
			// Each calculation view is matched to the target node of the same name. When no shape
			// is found, the node's layout is set to null because shapeLayoutProp stays null, and
			// the expanded state and size are skipped.
			for (CalculationView calcView : calcViews.getCalculationView()) {
				ShapeLayoutProperties shapeLayoutProp = null;
				try {
					Shape shape = getShape(infoModel, calcView.getName(),
							"CalculationView", ModelObjectType.CATALOG);
					if (shape != null) {
						shapeLayoutProp = BaseFactory.eINSTANCE
								.createShapeLayoutProperties();
						if (shape.getUpperLeftCorner() != null) {
							shapeLayoutProp.setXCoordinate(shape
									.getUpperLeftCorner().getX());
							shapeLayoutProp.setYCoordinate(shape
									.getUpperLeftCorner().getY());
						}
					}
					ViewNode viewNode = getHelper().getViewNodeByName(view,
							calcView.getName());
					if (viewNode != null) {
						viewNode.setLayout(shapeLayoutProp);
						if (shape != null) {
							if (shape.isSetExpanded()) {
								viewNode.getLayout()
										.setExpanded(shape.isExpanded());
							}
							if (shape.getRectangleSize() != null) {
								viewNode.getLayout().setHeight(
										shape.getRectangleSize().getHeight());
								viewNode.getLayout().setWidth(
										shape.getRectangleSize().getWidth());
							}
						}
					}
				} catch (TransformationException ex) {
					// layout is optional; this node is skipped
				}
			}
			// The default node's layout comes from the "Output" shape. When that shape is missing
			// or has no upper-left corner, the default node's layout is set to null.
			Shape outputShape = getShape(infoModel, "Output",
					"MeasureGroup", ModelObjectType.CATALOG);
			ShapeLayoutProperties outputShapeLayoutProp = null;
			if (outputShape != null && outputShape.getUpperLeftCorner()!=null) {
				outputShapeLayoutProp = BaseFactory.eINSTANCE
						.createShapeLayoutProperties();
				if (outputShape.getUpperLeftCorner() != null) {
					outputShapeLayoutProp.setXCoordinate(outputShape
							.getUpperLeftCorner().getX());
					outputShapeLayoutProp.setYCoordinate(outputShape
							.getUpperLeftCorner().getY());
				}
			}
			if (view.getDefaultNode() != null){
				view.getDefaultNode().setLayout(outputShapeLayoutProp);
				if (outputShape != null) {
					if (outputShape.isSetExpanded()) {
						view.getDefaultNode().getLayout()
								.setExpanded(outputShape.isExpanded());
					}
					if (outputShape.getRectangleSize() != null) {
						view.getDefaultNode()
								.getLayout()
								.setHeight(outputShape.getRectangleSize().getHeight());
						view.getDefaultNode()
								.getLayout()
								.setWidth(outputShape.getRectangleSize().getWidth());
					}
				}				
			}
			// Shapes in the "ProjectionAsDatasource" namespace position the target node whose name
			// equals the shape's model object name. Shapes in other namespaces are passed over in
			// this loop.
			if (((CalculationScenario) infoModel).getLayout() !=null && ((CalculationScenario) infoModel).getLayout().getShapes()!=null){	
				
				EList<Shape> shapes = ((CalculationScenario) infoModel).getLayout().getShapes().getShape();
				
				for (Shape shape : shapes){
					ShapeLayoutProperties shapeLayoutProp=null;
					if (shape!=null && shape.getModelObjectNameSpace().equals("ProjectionAsDatasource"))
					{
					shapeLayoutProp = BaseFactory.eINSTANCE
							.createShapeLayoutProperties();
					if (shape.getUpperLeftCorner()!=null) {
						shapeLayoutProp.setXCoordinate(shape.getUpperLeftCorner().getX());
						shapeLayoutProp.setYCoordinate(shape.getUpperLeftCorner().getY());
					}
					ViewNode viewNode=null;
					try {
						viewNode = getHelper().getViewNodeByName(view,
							shape.getModelObjectName());
					} catch (TransformationException ex) {
						// layout is optional; this node is skipped
					}
					if (viewNode!=null){
						viewNode.setLayout(shapeLayoutProp);
						if (shape!=null) {
							if (shape.isSetExpanded()) {
								viewNode.getLayout().setExpanded(shape.isExpanded());
							}
							if (shape.getRectangleSize()!=null) {
								viewNode.getLayout().setHeight(shape.getRectangleSize().getHeight());
								viewNode.getLayout().setWidth(shape.getRectangleSize().getWidth());
							}
						}
					}
				}
				}
			}
			// A second pass over the same shapes handles the star-join inputs of the default node,
			// keyed by the shape's namespace.
			if (((CalculationScenario) infoModel).getLayout() !=null && ((CalculationScenario) infoModel).getLayout().getShapes()!=null){	
				ViewNode viewNode = view.getDefaultNode();
				EList<Shape> shapes = ((CalculationScenario) infoModel).getLayout().getShapes().getShape();
				for(Shape shape : shapes){
					ShapeLayoutProperties shapeLayoutProp=null;
		    		// A "StarJoinViewNodeSharedCV" shape is applied to each column-view input
		    		// whose entity package and name equal segments 1 and 3 (cut at the first dot)
		    		// of the shape's slash-separated name, using the same split as
		    		// comapareObjectRelativeURIs.
		    		if(shape.getModelObjectNameSpace().equals("StarJoinViewNodeSharedCV")){
		    			shapeLayoutProp = BaseFactory.eINSTANCE
								.createShapeLayoutProperties();
						if (shape.getUpperLeftCorner()!=null) {
							shapeLayoutProp.setXCoordinate(shape.getUpperLeftCorner().getX());
							shapeLayoutProp.setYCoordinate(shape.getUpperLeftCorner().getY());
						}
	    			
	    				for (Input input : viewNode.getInputs()){
	    					if (input.getEntity()!= null && input.getEntity() instanceof ColumnView){
	    						String relUriWithSuffix = shape.getModelObjectName();
	    						if ( relUriWithSuffix !=null){
	    							String[] splittedObjectURI = relUriWithSuffix.split("/");
	    							if (splittedObjectURI != null && splittedObjectURI.length>3){
	    								String[] ObjectNameSplitted = splittedObjectURI[3].split("\\.");
	    								if (ObjectNameSplitted != null && ObjectNameSplitted.length>=1){
	    									String objectName = input.getEntity().getName();
			    							String packageName = input.getEntity().getNameQualifier();
			    							if (splittedObjectURI[1].equals(packageName) && ObjectNameSplitted[0].equals(objectName)){
			    								input.setLayout(shapeLayoutProp);
			    							}
	    								}
	    							}
	    						}
	    					}
	    				}
		    		}else if(shape.getModelObjectNameSpace().equals("StarJoinViewNodeInput")){
		    			// A "StarJoinViewNodeInput" shape is applied to the first default-node
		    			// input that is fed by another view node.
		    			shapeLayoutProp= BaseFactory.eINSTANCE
								.createShapeLayoutProperties();
						if (shape.getUpperLeftCorner()!=null) {
							shapeLayoutProp.setXCoordinate(shape.getUpperLeftCorner().getX());
							shapeLayoutProp.setYCoordinate(shape.getUpperLeftCorner().getY());
						}
	    				for (Input input : viewNode.getInputs()){
	    					if (input.getViewNode()!=null){
	    						input.setLayout(shapeLayoutProp);
	    						break;
	    					}
	    				}
		    		}
		    	}
			}								
		}
	}

	/**
	 * Reorders the elements of the given node by the order of the matching
	 * attributes and measures of the model. Elements without a usable order
	 * are appended at the end in their current sequence.
	 * @param infoModel
	 * @param joinNode
	 */
	protected void maintainAttributeAndMeasureOrder(
			InformationModel infoModel, ViewNode joinNode) {
		// Maps a model order number to its element. The TreeMap keeps the keys sorted, so
		// iterating its values yields the elements in ascending order.
		Map<Integer, Element> orderAndElementMap = new TreeMap<Integer, Element>();
		// Holds the elements that found no order. The keys count up from 0, so these elements keep
		// their original relative sequence.
		Map<Integer, Element> ElementMapWithoutOrder = new TreeMap<Integer, Element>();
		int negativeOrder = 0;
		// The infoModel is expected to be a Dimension, Cube or CalculationScenario. For the latter
		// two, the logical object is cast to MeasureGroup further down.
		LogicalObject logicalObject = null;
		if (infoModel instanceof Dimension) {
			logicalObject = (LogicalObject) infoModel;
		} else if (infoModel instanceof Cube) {
			logicalObject = ((Cube) infoModel).getPrivateMeasureGroup();
		} else if (infoModel instanceof CalculationScenario) {
			logicalObject = ((CalculationScenario) infoModel)
					.getLogicalModel();
		}

		// Each element is searched in turn in attributes, calculated attributes, and then (for
		// cubes and scenarios) base, calculated and restricted measures. The first same-named
		// entry with a non-zero order that is not yet taken claims the element. For example, with
		// elements [A, B, C, D], where A has order 2, B has order 0, C has order 1 and D has no
		// entry, the result is [C, A, B, D].
		elementLoop:
		for (Element elem : joinNode.getElements()) {

			if (logicalObject.getAttributes() != null) {

				for (Attribute attr : logicalObject
						.getAttributes().getAttribute()) {
					// Order 0 counts as no order. An order that another element already holds is
					// also skipped, so a duplicate order sends the later element on to the next
					// lists or to the unordered tail.
					if (attr.getName().equals(elem.getName())
							&& attr.getOrder() != 0
							&& !orderAndElementMap
									.containsKey(attr.getOrder())) {
						orderAndElementMap.put(attr.getOrder(), elem);
						continue elementLoop;
					}
				}
			}
			if (logicalObject.getCalculatedAttributes() != null) {
				for (CalculatedAttribute calcAttr : logicalObject
						.getCalculatedAttributes().getCalculatedAttribute()) {
					if (calcAttr.getName().equals(elem.getName())
							&& calcAttr.getOrder() != 0
							&& !orderAndElementMap.containsKey(calcAttr
									.getOrder())) {
						orderAndElementMap.put(calcAttr.getOrder(), elem);
						continue elementLoop;
					}
				}
			}

			if (infoModel instanceof Cube
					|| infoModel instanceof CalculationScenario) {
				MeasureGroup measureGroup = (MeasureGroup) logicalObject;
				if (measureGroup.getBaseMeasures() != null) {
					for (BaseMeasure baseMeasure : measureGroup
							.getBaseMeasures().getMeasure()) {
						if (baseMeasure.getName().equals(elem.getName())
								&& baseMeasure.getOrder() != 0
								&& !orderAndElementMap.containsKey(baseMeasure
										.getOrder())) {
							orderAndElementMap.put(baseMeasure.getOrder(),
									elem);
							continue elementLoop;
						}
					}
				}
				if (measureGroup.getCalculatedMeasures() != null) {
					for (CalculatedMeasure calMeasure : measureGroup
							.getCalculatedMeasures().getMeasure()) {
						if (calMeasure.getName().equals(elem.getName())
								&& calMeasure.getOrder() != 0
								&& !orderAndElementMap.containsKey(calMeasure
										.getOrder())) {
							orderAndElementMap.put(calMeasure.getOrder(),
									elem);
							continue elementLoop;
						}
					}
				}
				if (measureGroup.getRestrictedMeasures() != null) {
					for (RestrictedMeasure resMeasure : measureGroup
							.getRestrictedMeasures().getMeasure()) {
						if (resMeasure.getName().equals(elem.getName())
								&& resMeasure.getOrder() != 0
								&& !orderAndElementMap.containsKey(resMeasure
										.getOrder())) {
							orderAndElementMap.put(resMeasure.getOrder(),
									elem);
							continue elementLoop;
						}
					}
				}
			}

			ElementMapWithoutOrder.put(negativeOrder, elem);
			negativeOrder++;
		}

		// The element list is rebuilt in place: ordered elements first, then the unordered ones.
		// Every element from the old list appears exactly once.
		joinNode.getElements().clear();
		for (Element element : orderAndElementMap.values()) {
			joinNode.getElements().add(element);
		}

		for (Element element : ElementMapWithoutOrder.values()) {
			joinNode.getElements().add(element);
		}

	}
	
	/**
	 * Appends every element recorded under the parameter's name to that variable's assigned
	 * elements. It does nothing for a null map, for a parameter that is not a Variable, or for a
	 * name with no entry, and it does not check whether an element is already assigned.
	 */
	protected void processPendingVariableFilters (HashMap<String, ArrayList<Element>> pendingVarFilters, Parameter parameter, ColumnView view) {
		if ((pendingVarFilters != null) && (parameter instanceof Variable) && 
				pendingVarFilters.containsKey(parameter.getName())) {
			for (Element assignedElement : pendingVarFilters.get(parameter.getName())) {
				((Variable) parameter).getAssignedElements().add(assignedElement);
			}			
		} else
			return;
	}
	
	@Override
	protected void cleanupTargetBeforeTransformation(Object targetModel) {
		// Derived column views are left untouched. Any other column view has its flags unset and
		// its nodes, hints and child lists cleared, so that a reused target does not keep content
		// from a previous transformation.
		if (targetModel instanceof ColumnView && !( targetModel instanceof DerivedColumnView)) {
			ColumnView viewModel = (ColumnView)targetModel;
			
			viewModel.unsetDataCategory();
			viewModel.unsetCatalogOnly();
			viewModel.unsetClientDependent();
			viewModel.unsetDimensionType();
			viewModel.unsetFixedClient();
			viewModel.unsetReadOnly();
			viewModel.unsetReplicationEnabled();
			viewModel.unsetTableType();
			viewModel.setDefaultNode(null);
			viewModel.setExecutionHints(null);
			viewModel.setPhysicalSchemaName(null);
			viewModel.setSchemaVersion(null);
			if (viewModel.getElements() != null) {
				viewModel.getElements().clear();
			}
			if (viewModel.getInlineHierarchies() != null) {
				viewModel.getInlineHierarchies().clear();
			}
			if (viewModel.getKeyElements() != null) {
				viewModel.getKeyElements().clear();
			}
			if (viewModel.getParameters() != null) {
				viewModel.getParameters().clear();
			}
			if (viewModel.getRequiredObjects() != null) {
				viewModel.getRequiredObjects().clear();
			}
			if (viewModel.getViewNodes() != null) {
				viewModel.getViewNodes().clear();
			}
			// fill id, version
			viewModel.setDefaultModelElements();
		}
	}
		
}
