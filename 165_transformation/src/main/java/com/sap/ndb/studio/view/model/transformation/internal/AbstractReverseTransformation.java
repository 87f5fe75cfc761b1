/*
 * Converts a column view (ColumnView) into an information model (Cube, Dimension or
 * CalculationScenario). transformInternal copies view-level settings such as name, visibility,
 * execution hints, privileges, schema and client. transform runs the superclass transform and then
 * rebuilds diagram shapes and the history variable link on the target. setOrderForElements and
 * processVariableAssignedElements are protected helpers for subclasses. The lazily built helper
 * and the elemFeatAttrRefs map are the state shared by these methods;
 * processVariableAssignedElements only reads that map, so its entries must be put in before it is
 * called.
 */
package com.sap.ndb.studio.view.model.transformation.internal;

import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Constants;
import com.sap.ndb.studio.bi.model.datafoundation.Coordinates;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.FeaturedAttributeReference;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModelLayoutProperties;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoins;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalObject;
import com.sap.ndb.studio.bi.model.datafoundation.ModelObjectType;
import com.sap.ndb.studio.bi.model.datafoundation.RectangleSize;
import com.sap.ndb.studio.bi.model.datafoundation.Shape;
import com.sap.ndb.studio.bi.model.datafoundation.Shapes;
import com.sap.ndb.studio.bi.model.datafoundation.Visibility;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.PrivilegeType;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.repository.model.resource.Origin;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.transformation.InvalidModelTypeException;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.util.HashMap;
import java.util.logging.Level;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;

public abstract class AbstractReverseTransformation extends AbstractTransformation {

	/**
	 * Created on first use by getHelper; don't read it directly, since it may still be null.
	 */
	private ReverseTransformationHelper helper;
	// Caches the artificially added element and the featured attribute which were added to it
	protected HashMap<Element, FeaturedAttributeReference> elemFeatAttrRefs = new HashMap<Element, FeaturedAttributeReference>(2);
	
	protected AbstractReverseTransformation(IDataTypeProvider dataTypeProvider)
	{
		super(dataTypeProvider,true);
	}

	/**
	 * The helper is built once from the current authoring-schema and HDI flags, so flag changes
	 * after the first call are not seen by it.
	 */
	protected ReverseTransformationHelper getHelper() {
		if (helper == null) {
			helper = new ReverseTransformationHelper(this.isUseAuthoringSchemaOnly(),this.isHDITransformation());			
		}
		return helper;
	}

	@Override
	protected IStatusMessage transformInternal(Object sourceModel, Object targetModel) {
	
		 // Any other combination of source and target types falls through untouched and still gets
		 // an OK status.
		 if (sourceModel instanceof ColumnView && targetModel instanceof InformationModel) {

				ColumnView view = (ColumnView)sourceModel;
				InformationModel infoModel = (InformationModel) targetModel;
				
				// Runs before any property is copied, so values set below replace whatever
				// defaults this call puts on the same properties.
				infoModel.setDefaultModelElements();
				
				infoModel.setName(view.getName());

				EndUserTexts endUserTexts = view.getEndUserTexts();
				getHelper().setDescription(infoModel, endUserTexts);

				// Only the CUBE data category makes the model reporting enabled; any other
				// category, including null, makes it internal.
				if (view.getDataCategory() == DataCategory.CUBE)
					infoModel.setVisibility(Visibility.REPORTING_ENABLED);
				else
					infoModel.setVisibility(Visibility.INTERNAL);

				ExecutionHints executionHint = view.getExecutionHints();
				// Each hint is copied only when explicitly set on the source, so unset hints leave
				// the target's current values in place.
				if(executionHint != null) {
					if (executionHint.isSetAllowRelationalOptimization())
						infoModel.setAllowRelationalOptimization(view.getExecutionHints().isAllowRelationalOptimization());
					if (executionHint.isSetGenerateConcatAttributes())
						infoModel.setGenerateConcatAttributes(view.getExecutionHints().isGenerateConcatAttributes());
					if (executionHint.isSetCacheInvalidationPeriod())
						infoModel.setCacheInvalidationPeriod(executionHint.getCacheInvalidationPeriod());
					if (executionHint.isSetCacheEnabled())
						infoModel.setCacheEnabled(executionHint.isCacheEnabled());
				}
				if (view.isSetApplyPrivilegeType()) {
					infoModel.setApplyPrivilegeType(view.getApplyPrivilegeType());
					// ANALYTIC_PRIVILEGE turns the analytic-privilege check on and NONE turns it
					// off; any other privilege type is copied but leaves the check flag as it was.
					if (view.getApplyPrivilegeType() == PrivilegeType.ANALYTIC_PRIVILEGE)
						infoModel.setCheckAnalyticPrivileges(true);						
					else if (view.getApplyPrivilegeType() == PrivilegeType.NONE)
						infoModel.setCheckAnalyticPrivileges(false);											
				}
				
				if(view.getOrigin() != null)
				{
					// EcoreUtil.copy gives the target its own deep copy, so attaching it to the
					// target does not move the origin out of the source view's containment.
					infoModel.setOrigin((Origin)EcoreUtil.copy(view.getOrigin()));
				}
				
				// The flag is only ever set to true here, never reset to false on the target.
				if (view.isDeprecated()) {
					infoModel.setDeprecated(view.isDeprecated());
				}

				// An existing layout object is reused and only its relative scenario width is
				// overwritten; a new one is created only when the target has none.
				InformationModelLayoutProperties infoLayoutProperties = infoModel.getInformationModelLayout();
				if (view.getViewLayout() != null) {
					if(infoLayoutProperties == null) {
						infoLayoutProperties = DatafoundationFactory.eINSTANCE.createInformationModelLayoutProperties();
					}
					infoLayoutProperties.setRelativeWidthScenario(view.getViewLayout().getRelativeWidthScenario());
					infoModel.setInformationModelLayout(infoLayoutProperties);
				}

				infoModel.setTranslationRelevant(view.isTranslationRelevant());

				infoModel.setHierarchiesSQLEnabled(view.isHierarchiesSQLEnabled());

				//Skip processing schema and client if source model is derived column view
				if (!(view instanceof DerivedColumnView)) {
					if (view.getDefaultSchema() != null) {
						infoModel.setDefaultSchema((SchemaMappingBasedObject)EcoreUtil.copy(view.getDefaultSchema()));
					}
					if (view.isClientDependent()) {
						if(view.isSetFixedClient()) {
							// The fixed client number is zero-padded to three digits, for example
							// 5 becomes "005" and 123 stays "123".
							String client = String.format("%03d", (Short)view.getFixedClient()); // NOI18N
							infoModel.setDefaultClient(client);
						}
						else {
							// A client-dependent view without a fixed client maps to the dynamic
							// client literal.
							infoModel.setDefaultClient(Constants.DYNAMIC.getLiteral());
						}
					}
					else{
						// Views that are not client dependent map to the cross-client literal.
						infoModel.setDefaultClient(Constants.CROSS_CLIENT.getLiteral());
					}
				}
			}

		// The status is OK in every branch; problems are not reported through this return value.
		return new StatusMessage(IStatusMessage.StatusType.OK);
	}
	
	/**
	 * Process History information for cube/dimension
	 * @param view - Source view
	 * @param infoModel - Target information model
	 */
	private void processHistoryViews(ColumnView view, InformationModel infoModel){

		// Called only when the source explicitly sets history enabled, and that value is copied
		// first, even when no history parameter exists.
		infoModel.setHistoryEnabled(view.isHistoryEnabled());

		//Map history parameter
		Parameter historyParameter =  view.getHistoryParameter();
		
		//Skip in case no history parameter was associated with the source view
		if(historyParameter != null){
	
			Cube cube = null;
			CalculationScenario calcSc = null;
			EList<LocalVariable> localVariableList = null;
			LocalVariable historyLocalVariable = null;
			
			
			// Only Cube and CalculationScenario targets supply local variables; for any other
			// model the list stays null and the history variable is not touched.
			if(infoModel instanceof Cube)
			{
				cube = (Cube)infoModel;
				localVariableList =  cube.getLocalVariables().getVariable();
	
			}
			else if(infoModel instanceof CalculationScenario)
			{
				calcSc = (CalculationScenario)infoModel;
				localVariableList = calcSc.getLocalVariables().getVariable();
			}
			
			// The history parameter is matched to a local variable by exact name, e.g. parameter
			// "KEY_DATE" picks local variable "KEY_DATE"; without a match the history variable is
			// set to null.
			if(localVariableList != null){
				
				//Iterate through all the local variables of the target model
				for (LocalVariable localVariable : localVariableList) {
					//If name of the history parameter was same then associate it to the historyvariable of information model.
					if(historyParameter.getName().equals(localVariable.getName()))
					{
						historyLocalVariable = localVariable;
						break;
					}
				}
				infoModel.setHistoryVariable(historyLocalVariable);
			}
		}
	}
	
	@Override
	public IStatusMessage transform(Object sourceModel, Object targetModel) throws InvalidModelTypeException {

		// The superclass status is what gets logged and returned; the layout and history steps
		// below never change it.
		IStatusMessage status = super.transform(sourceModel, targetModel);
		
		if (sourceModel instanceof ColumnView && targetModel instanceof InformationModel) {
			// We process layout information only for graphical views be it Projection view  or calc. view
			// Layout information does not exist for derived views and script views
			if(!(sourceModel instanceof DerivedColumnView) && !(((ColumnView) sourceModel).getDefaultNode() instanceof Script)) {
				processLayout((ColumnView)sourceModel,(InformationModel)targetModel);
			}

			ColumnView view = (ColumnView)sourceModel;
			InformationModel infoModel = (InformationModel) targetModel;
			// History mapping runs only when history enabled is explicitly set on the source view.
			if(view.isSetHistoryEnabled()) {
				processHistoryViews(view, infoModel);
			}
		}
		
		this.logStatusMessage(status);
		return status;
	}
	
	private void processLayout(ColumnView view, InformationModel infoModel) {
		
		// Each view node is handled on its own; a TransformationException for one node is logged
		// at SEVERE level and the loop goes on with the next node.
		for (ViewNode viewNode : view.getViewNodes()) {
			try {
				processLayout(viewNode,view,infoModel);
			} catch (TransformationException e) {
				M2MLogManager.getLogger().log(Level.SEVERE,"Error while processing layout",e); //NOI18N
			}
		}
	}

	/**
	 * The shape is silently dropped when the dimension has no private data foundation or its
	 * layout or shape list is missing.
	 */
	private void addShapeToModel(Shape shape, Dimension dimension ) {
		DataFoundation df = dimension.getPrivateDataFoundation();
		if ( df != null && df.getLayout() != null && df.getLayout().getShapes() != null) {
			df.getLayout().getShapes().getShape().add(shape);
		}
	}

	private void addShapeToModel(Shape shape, Cube cube ) {
		// Catalog shapes go into the layout of the measure group's private data foundation; every
		// other shape goes into the measure group's own layout, and only if that group exists.
		if ( shape.getModelObjectType() == ModelObjectType.CATALOG) {
			DataFoundation df = cube.getPrivateMeasureGroup().getPrivateDataFoundation();
			if(df.getLayout() != null && df.getLayout().getShapes() != null) {
				df.getLayout().getShapes().getShape().add(shape);
			}
		} else {
			//Shape should be added to the cube only if it has a measuregroup

           MeasureGroup mg =  cube.getPrivateMeasureGroup();
           if(mg != null && mg.getLayout() != null && mg.getLayout().getShapes() != null) {
        	   mg.getLayout().getShapes().getShape().add(shape);
           }
		}

	}

		/**
		 * The shape is silently dropped when the scenario has no layout or shape list.
		 */
		private void addShapeToModel(Shape shape, CalculationScenario calcSc) {
			if (calcSc.getLayout() != null && calcSc.getLayout().getShapes() != null) {
				calcSc.getLayout().getShapes().getShape().add(shape);
			}

	}

	private String getShapeNameFromInput(Input input) {
		// A non-empty alias wins over the entity name, e.g. an input with alias "T1" on entity
		// "SALES" yields "T1"; an empty alias counts as no alias.
		if(input.getAlias() != null && !input.getAlias().isEmpty())
		{
			return input.getAlias();
		}

		return input.getEntity().getName();
	}

	/**
	 * Tries to reuse a shape already present in the target layout for this input and creates a
	 * new, unattached shape only when none matches.
	 */
	private Shape getNewShape(ColumnView view,ViewNode viewNode,Input input, InformationModel infoModel) {

		Shape shape = null;
		if (infoModel instanceof Cube &&  viewNode instanceof JoinNode) {
			// For a cube, only inputs of the default join node that come from another view node
			// reuse the "MEASURE_GROUP" shape, whose type is switched to REPOSITORY.
			if (view.getDefaultNode() == viewNode && input.getViewNode() != null) {
				//Shape should be added to the cube only if it has a measuregroup
				MeasureGroup mg =  ((Cube)infoModel).getPrivateMeasureGroup();
				if(mg != null && mg.getLayout() != null ) {
					Shapes shapes = mg.getLayout().getShapes();
			        if (shapes != null && shapes.getShape() != null) {
			            for (Shape s : shapes.getShape()) {
			                if (s.getModelObjectName().equals("MEASURE_GROUP")) {
			                    shape = s;
			                    shape.setModelObjectType(ModelObjectType.REPOSITORY);
			                    break;
			                }
			            }
			        }
				}
			}
		} else if(infoModel instanceof CalculationScenario && viewNode instanceof JoinNode  ) {
			if (view.getDefaultNode() == viewNode && viewNode instanceof JoinNode ) {
				if(((CalculationScenario) infoModel).getLayout() != null &&  ((CalculationScenario) infoModel).getLayout().getShapes() != null) {
					 EList<Shape> shapes= ((CalculationScenario) infoModel).getLayout().getShapes().getShape();
					 for (Shape shapeSatrJoin : shapes) {
						// A shared column view input matches a shape whose object name has at
						// least four "/" parts, where part 1 equals the entity's name qualifier
						// and part 3 before its first "." equals the entity name; e.g.
						// "/p/x/V.ext" matches qualifier "p" and entity "V".
						if(shapeSatrJoin.getModelObjectNameSpace().equals("StarJoinViewNodeSharedCV") && (input.getEntity() != null && input.getEntity() instanceof ColumnView)) {
							String relUriWithSuffix = shapeSatrJoin.getModelObjectName();
							String[] splittedObjectURI = relUriWithSuffix.split("/"); // NOI18N
							if (splittedObjectURI != null && splittedObjectURI.length > 3) {
								String[] ObjectNameSplitted = splittedObjectURI[3].split("\\."); // NOI18N
								if(ObjectNameSplitted != null && ObjectNameSplitted.length>=1){
									String objectName = input.getEntity().getName();
									String packageName = input.getEntity().getNameQualifier();
									if(splittedObjectURI[1].equals(packageName) && (ObjectNameSplitted[0].equals(objectName))){
										shape = shapeSatrJoin;
										break;
									}	
								}
							}
						}	
						else if(shapeSatrJoin.getModelObjectNameSpace().equals("StarJoinViewNodeInput")  && input.getViewNode()!=null ){
							shape = shapeSatrJoin;
						}
					}
				}
			}
		}
		// A freshly created shape is not attached to any model yet; callers decide where it goes.
		if(shape == null)
			shape = DatafoundationFactory.eINSTANCE.createShape();
		return shape;
	}

	private void processLayout(ViewNode viewNode, ColumnView view, InformationModel infoModel) throws TransformationException {
		// Cube, Dimension and other non-scenario targets take this branch; CalculationScenario
		// targets are handled in the else branch below.
		if(!(infoModel instanceof CalculationScenario)) {
			if (viewNode != null) {
				for (Input input : viewNode.getInputs()) {
					Shape shape =null;
					if (input != null && input.getLayout() != null ) {
						// The shape's position always comes from the input's layout, even when an
						// existing shape is reused.
						shape = getNewShape(view,viewNode,input,infoModel);
						Coordinates coordinates = DatafoundationFactory.eINSTANCE.createCoordinates();
						coordinates.setX(input.getLayout().getXCoordinate());
						coordinates.setY(input.getLayout().getYCoordinate());
						shape.setUpperLeftCorner(coordinates);

						// input is of the type entity
						if (input.getEntity() != null) {
							// entity is a catalog object
							if (input.getEntity().isCatalogOnly()) {
								// Catalog inputs are placed only for Dimension and Cube targets;
								// for any other target the input is skipped and its shape
								// discarded.
								if (infoModel instanceof Dimension || infoModel instanceof Cube) {
									shape.setModelObjectName(getShapeNameFromInput(input));
									shape.setModelObjectType(ModelObjectType.CATALOG);
									// The namespace holds the authoring schema name of the catalog
									// entity, and the name is the alias or the entity name.
									shape.setModelObjectNameSpace(input.getEntity().getAuthoringSchemaName());
								}
								else
									continue;
								if (infoModel instanceof Dimension) {
									DataFoundation df =  ((Dimension) infoModel).getPrivateDataFoundation();
									// The layout or its shapes may be missing
									if (df != null && df.getLayout() != null && df.getLayout().getShapes() != null ) {
										df.getLayout().getShapes().getShape().add(shape);
									}
								} else {
									addShapeToModel(shape, (Cube) infoModel);

								}
							}
							else   {
								// Only column view inputs of a Cube get a repository shape named
								// by the entity's relative URI; other repository inputs get no
								// shape.
								if(input.getEntity() instanceof ColumnView && infoModel instanceof Cube ) {
									shape.setModelObjectType(ModelObjectType.REPOSITORY);
									String objectRelUri = getHelper().getEntityRelativeURI(input);	
									shape.setModelObjectName(objectRelUri);
									addShapeToModel(shape, (Cube) infoModel);
								}
							}
						} else if (input.getViewNode() != null
								&& input.getViewNode() instanceof JoinNode
								&& input.getViewNode().getName().equals("Data Foundation")) {
							shape.setModelObjectType(ModelObjectType.REPOSITORY);
							shape.setModelObjectName("MEASURE_GROUP"); // NOI18N
							if (infoModel instanceof Cube)
								addShapeToModel(shape, (Cube) infoModel);
						}
					}
				}
			}

			// Without a layout on the node there is nothing to place, so no node shape is built.
			if (viewNode == null || viewNode.getLayout() == null)
				return;

			Shape shape = DatafoundationFactory.eINSTANCE.createShape();
			Coordinates coordinates = DatafoundationFactory.eINSTANCE.createCoordinates();
			coordinates.setX(viewNode.getLayout().getXCoordinate());
			coordinates.setY(viewNode.getLayout().getYCoordinate());
			shape.setUpperLeftCorner(coordinates);

			shape.setModelObjectType(ModelObjectType.REPOSITORY);
			// if /data foundation/ or logical view of projection node is to be added, do it
			if ((infoModel instanceof Dimension && viewNode == view.getDefaultNode())
					|| (infoModel instanceof Cube && viewNode != view.getDefaultNode())) {

				shape.setModelObjectName("DataFoundation"); //NOI18N
				shape.setModelObjectNameSpace("DataFoundation"); //NOI18N
				if (infoModel instanceof Dimension) {
					addShapeToModel(shape, (Dimension) infoModel);
				} else if (infoModel instanceof Cube){
		        	   DataFoundation df =  ((Cube)infoModel).getPrivateMeasureGroup().getPrivateDataFoundation();
		        	   if(df.getLayout() != null && df.getLayout().getShapes() != null){
		        		   df.getLayout().getShapes().getShape().add(shape);
		        	   }
				}

			}
			// A Cube's default node becomes the logical view of the measure group; for a Cube this
			// and the block above never both apply to the same node.
			if (infoModel instanceof Cube && viewNode == view.getDefaultNode()) {
				shape.setModelObjectName("LogicalView"); //NOI18N
				shape.setModelObjectNameSpace("MeasureGroup"); //NOI18N
				addShapeToModel(shape,(Cube) infoModel);
			}

			if(viewNode.getLayout() != null && viewNode.getLayout().isSetExpanded())
				shape.setExpanded(viewNode.getLayout().isExpanded());

			// Every node shape gets a size object, but height and width are copied only when both
			// are set on the node layout.
			RectangleSize rectangleSize = DatafoundationFactory.eINSTANCE.createRectangleSize();
			shape.setRectangleSize(rectangleSize);
			if (viewNode.getLayout() != null && viewNode.getLayout().isSetHeight() && viewNode.getLayout().isSetWidth()) {
				shape.getRectangleSize().setHeight(viewNode.getLayout().getHeight());
				shape.getRectangleSize().setWidth(viewNode.getLayout().getWidth());
			}
		} else if(infoModel instanceof CalculationScenario) {
			// When the node has no layout, the coordinates object is still used but its values are
			// not set from the source.
			if (viewNode != null) {
				Coordinates coordinates = DatafoundationFactory.eINSTANCE.createCoordinates();
				if (viewNode.getLayout() != null)  {
					coordinates.setX(viewNode.getLayout().getXCoordinate());
					coordinates.setY(viewNode.getLayout().getYCoordinate());
				}
				if(((CalculationScenario) infoModel).getLayout() != null &&  ((CalculationScenario) infoModel).getLayout().getShapes() != null) {
					EList<Shape> shapes= ((CalculationScenario) infoModel).getLayout().getShapes().getShape();
					Shape shape1 = null;
					boolean shapeCreated = false;
					for (Shape shape : shapes) {
						// An existing shape matches by node name unless it is a star-join input
						// shape; for the default node, a shape named "Output" also matches. The
						// first match only gets its position updated here.
						if(viewNode.getName().equals(shape.getModelObjectName()) && !(shape.getModelObjectNameSpace().equals("StarJoinViewNodeInput"))) {
							shape.setUpperLeftCorner(coordinates);
							shape1 = shape;
							shapeCreated = true;
							break;
						}
						else if(view.getDefaultNode() == viewNode &&  shape.getModelObjectName().equals("Output") ) {
							shape.setUpperLeftCorner(coordinates);
							shape1 = shape;
							shapeCreated = true;
							break;
						}
					}
					if(shape1 != null) {
						if(viewNode.getLayout() != null && viewNode.getLayout().isSetExpanded())
							shape1.setExpanded(viewNode.getLayout().isExpanded());
						// A matched shape without a size gets an empty one, so the height and
						// width below have something to write to.
						if( shape1.getRectangleSize() == null) {
							RectangleSize rectangleSize = DatafoundationFactory.eINSTANCE.createRectangleSize();
							shape1.setRectangleSize(rectangleSize);
						}
						if(shape1.getRectangleSize() != null && viewNode.getLayout() != null) {

							if(viewNode.getLayout().isSetHeight() && viewNode.getLayout().isSetWidth()) {
								shape1.getRectangleSize().setHeight(viewNode.getLayout().getHeight());
								shape1.getRectangleSize().setWidth(viewNode.getLayout().getWidth());
							}
						}
					}


					// With no existing shape, a new "CalculationView" shape is built from the node
					// layout and attached to the scenario's layout.
					if (shapeCreated == false) {
						Shape shape = DatafoundationFactory.eINSTANCE.createShape();
						shape.setUpperLeftCorner(coordinates);
						shape.setModelObjectName(viewNode.getName());
						shape.setNameSpace("CalculationView");
						if(viewNode.getLayout() != null && viewNode.getLayout().isSetExpanded())
							shape.setExpanded(viewNode.getLayout().isExpanded());

						RectangleSize rectangleSize = DatafoundationFactory.eINSTANCE.createRectangleSize();
						shape.setRectangleSize(rectangleSize);

						if (viewNode.getLayout() != null && viewNode.getLayout().isSetHeight() && viewNode.getLayout().isSetWidth()) {
							shape.getRectangleSize().setHeight(viewNode.getLayout().getHeight());
							shape.getRectangleSize().setWidth(viewNode.getLayout().getWidth());
						}
						addShapeToModel (shape,(CalculationScenario) infoModel);

						// Because the shape is already in the layout list, changing its namespace
						// after the add still reaches the model.
						if(viewNode instanceof Projection  &&  ((Projection)viewNode).isSetDataSource() && ((Projection)viewNode).isDataSource()){
							shape.setNameSpace("ProjectionAsDatasource");
						}
					}

				}
			}

			// Only the default node, when it is a join node, has its inputs drawn as star-join
			// shapes.
			if (view.getDefaultNode() == viewNode && viewNode instanceof JoinNode  ) {
				for (Input input : viewNode.getInputs()) {
					Shape shape =null;
					if (input != null && input.getLayout() != null ) {
						shape = getNewShape(view,viewNode,input,infoModel);
						Coordinates coordinates = DatafoundationFactory.eINSTANCE.createCoordinates();
						coordinates.setX(input.getLayout().getXCoordinate());
						coordinates.setY(input.getLayout().getYCoordinate());
						shape.setUpperLeftCorner(coordinates);

						// input is of the type entity
						if (input.getEntity() != null && input.getEntity() instanceof ColumnView ) {
							// entity is a shared column view

							if (infoModel instanceof CalculationScenario ) {

								shape.setModelObjectType(ModelObjectType.REPOSITORY);       	   
								String objectRelUri = getHelper().getEntityRelativeURI(input);	
								shape.setModelObjectName(objectRelUri);
								shape.setModelObjectNameSpace("StarJoinViewNodeSharedCV");
								addShapeToModel(shape,(CalculationScenario)infoModel);
							}
						} 
						else if(input.getViewNode() != null ) {
							   shape.setModelObjectType(ModelObjectType.REPOSITORY);
							   shape.setModelObjectName(input.getViewNode() .getName());
							   shape.setModelObjectNameSpace("StarJoinViewNodeInput");
							   if(infoModel instanceof CalculationScenario)
							   		addShapeToModel(shape, (CalculationScenario)infoModel);
						}  

					}
				}
			}
		}
	}

	/**
	 * Gives 1-based positions in the default node's element order, looking in attributes, then
	 * calculated attributes, then, for Cube or CalculationScenario, base, calculated and
	 * restricted measures. Only matched elements use up a position: for elements A, X, B where
	 * only A and B match, A gets 1 and B gets 2.
	 */
	protected void setOrderForElements(ViewNode defaultNode, LogicalObject logicalObject, InformationModel infoModel) {
		int index = 1;
		for (Element element : defaultNode.getElements()) {
			boolean found = false;
			if(logicalObject.getAttributes() != null) {
				for (Attribute attr : logicalObject.getAttributes().getAttribute() ) {
					if(attr.getName().equals(element.getName())) {
						attr.setOrder(index);
						index = index + 1;
						found = true;
					}
					if(found)
						break;
				}
			}
			if(!found ) {
				if(logicalObject.getCalculatedAttributes() != null) {
					for (CalculatedAttribute calcAttr : logicalObject.getCalculatedAttributes().getCalculatedAttribute()) {
						if(calcAttr.getName().equals(element.getName())) {
							calcAttr.setOrder(index);
							index = index + 1;
							found = true;
						}
						if(found)
							break;
					}
				}
			}
			// For Cube and CalculationScenario targets the logical object must be a MeasureGroup
			// here, or the cast fails.
			if(!found && ( infoModel instanceof Cube || infoModel instanceof CalculationScenario)) {
				MeasureGroup measureGroup = (MeasureGroup) logicalObject;
				if(measureGroup.getBaseMeasures() != null) {
					for (BaseMeasure baseMeasure : measureGroup.getBaseMeasures().getMeasure() ) {
						if(baseMeasure.getName().equals(element.getName())) {
							baseMeasure.setOrder(index);
							index = index + 1;
							found = true;
						}
						if(found)
							break;
					}
				}
				if(!found) {
					if(measureGroup.getCalculatedMeasures() != null) {
						for (CalculatedMeasure calMeasure : measureGroup.getCalculatedMeasures().getMeasure()) {
							if(calMeasure.getName().equals(element.getName())) {
								calMeasure.setOrder(index);
								index = index + 1;
								found = true;
							}
							if(found)
								break;
						}
					}
				}
				if(!found) {
					if(measureGroup.getRestrictedMeasures() != null) {
						for (RestrictedMeasure resMeasure : measureGroup.getRestrictedMeasures().getMeasure()) {
							if(resMeasure.getName().equals(element.getName())) {
								resMeasure.setOrder(index);
								index = index + 1;
								found = true;
							}
							if(found)
								break;
						}
					}
				}
			}

		}
	}

	/**
	 * Each assigned element either updates a cached featured attribute reference, or sets the
	 * variable on the measure group's own attribute of the same name, or adds a new featured
	 * reference to the shared-dimension join whose associated URI equals the input's relative URI.
	 * Elements that match none of these are left unchanged.
	 */
	protected void processVariableAssignedElements(Variable var, ViewNode logJoinNode, LocalVariable localVariable,
			MeasureGroup measureGroup) {
		if (var.getAssignedElements() != null) {
			LogicalJoins sharedAttrs = measureGroup.getSharedDimensions();
			// Now find the corresponding element
			for (Element assignedElement : var.getAssignedElements()) {
				String elemName = assignedElement.getName();
				// Check if this was an artificially added element , in that case just adjust corresponding feat attr ref
				if (elemFeatAttrRefs.containsKey(assignedElement)) {
					FeaturedAttributeReference featAttrRef = elemFeatAttrRefs.get(assignedElement);
					featAttrRef.setLocalVariable(localVariable);
					continue;
				}
				boolean isDefaultNodeElement = checkPrivateElement(assignedElement, logJoinNode);
				if (isDefaultNodeElement) {
					// Its own attribute is assigned to variable
					AbstractAttribute privateAttr = getAttribute(measureGroup, elemName);
					if (privateAttr != null) {
						privateAttr.setLocalVariable(localVariable);
					}
				} else {
					// Find the corresponding Input
					Input input = getHelper().getInputForElementInViewNode(assignedElement, logJoinNode);
					if (input != null && input.getEntity() != null
							&& input.getEntity() instanceof ColumnView) {
						String relUri = getHelper().getEntityRelativeURI(input);
						if (sharedAttrs != null && sharedAttrs.getLogicalJoin() != null) {
							// Only the first join with a matching URI receives the new reference.
							for (LogicalJoin logJoin : sharedAttrs.getLogicalJoin()) {
								if (logJoin.getAssociatedObjectUri().equals(relUri)) {
									FeaturedAttributeReference featAttrRef = DatafoundationFactory.eINSTANCE
											.createFeaturedAttributeReference();
									featAttrRef.setAttributeName(elemName);
									featAttrRef.setLocalVariable(localVariable);
									logJoin.getAssociatedAttributeFeatures().getAttributeReference().add(featAttrRef);
									break;
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Uses reference identity, so an element from another node with the same name does not count
	 * as private.
	 */
	private boolean checkPrivateElement(Element element, ViewNode viewNode) {
		boolean isPrivateElement = false;
		for (Element viewNodeElem : viewNode.getElements()) {
			if (viewNodeElem == element) {
				isPrivateElement = true;
				break;
			}
		}
		return isPrivateElement;
	}

	/**
	 * Returns the first attribute whose name matches exactly, case-sensitively, or null when none
	 * matches.
	 */
	protected AbstractAttribute getAttribute(MeasureGroup measureGroup, String attributeName) {
		for (AbstractAttribute at : measureGroup.getAllAttributes()) {
			if (at.getName().equals(attributeName)) {
				return at;
			}
		}
		return null;
	}
}
