package com.sap.ndb.studio.rules.view.model.transformation;

import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.DataSources;
import com.sap.ndb.studio.bi.model.datafoundation.Coordinates;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.Joins;
import com.sap.ndb.studio.bi.model.datafoundation.Layout;
import com.sap.ndb.studio.bi.model.datafoundation.ModelObjectType;
import com.sap.ndb.studio.bi.model.datafoundation.Shape;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxies;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.ExecutionSemantic;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel;
import com.sap.ndb.studio.rules.model.decisiontablemodel.Variables;
import com.sap.ndb.studio.rules.model.dt.viewmodel.DTColumnView;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.view.model.transformation.InvalidModelTypeException;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.internal.AbstractForwardTransformation;
import com.sap.ndb.studio.view.model.transformation.internal.M2MLogManager;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.impl.InputImpl;

import java.util.Iterator;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

/**
 * Transforms a decision table model into its column view model. 
 */
public class DecisionTableToOneModel extends AbstractForwardTransformation {

 
	/**
	 * Constructor. 
	 * @param dataTypeProvider
	 */
	public DecisionTableToOneModel(IDataTypeProvider dataTypeProvider){
	  super(dataTypeProvider);
	}
	
	public boolean canTransform(Object sourceModel, Object targetModel) {
	  boolean isPossible = false; 
	  
	  isPossible = (null != sourceModel && sourceModel instanceof DecisionTableModel &&
	  		        null != targetModel && targetModel instanceof DTColumnView);
	  
	  return isPossible;
	  
	}
	
	@Override
	protected IStatusMessage transformInternal(Object sourceModel,
		Object targetModel) {

	  // The base transformation runs first, and its status is kept as a child only when it is not
	  // OK.
	  IStatusMessage superStatus = super.transformInternal(sourceModel, targetModel);
	  // need this
	  DecisionTableModel dtModel = (DecisionTableModel)sourceModel;

	  // this is the status message that we return
	  StatusMessage retStatus = new StatusMessage(IStatusMessage.StatusType.NONE,
	          NLS.bind(Messages.PROCESSING_START_DT_YMSG, dtModel.getName()));
	  
	  // log 
	  M2MLogManager.getLogger().fine(retStatus.getMessage()); 
	  
	  // this is where we put results from different stage into
	  if (superStatus.getStatus() != IStatusMessage.StatusType.OK) {
	    retStatus.getChildren().add(superStatus);
	  }

	  // trigger transformation
	  DTColumnView oneModel = (DTColumnView)targetModel;
	  
	  // add default execution hints: we are a template and use SQL
	  ExecutionHints executionHints = oneModel.getExecutionHints();
	  // The view is an SQL template.
	  executionHints.setEngine(ColumnEngine.SQL);
	  executionHints.setSemantic(ExecutionSemantic.TEMPLATE);
	  
	  //set schema version on view node
	  oneModel.setSchemaVersion(dtModel.getSchemaVersion());
	  
	  // add a main view node: we are SQL 
	  JoinNode joinNode = ViewFactory.eINSTANCE.createJoinNode();
	  // This single join node becomes the default node. processLayout later finds inputs through
	  // getDefaultNode, so it must be set before processLayout runs.
	  joinNode.setName("Data Foundation");
	  oneModel.getViewNodes().add(joinNode);
	  // update default view node
	  oneModel.setDefaultNode(joinNode);
	  
	  
	  // table proxies 
	  M2MLogManager.getLogger().fine("Transforming Table proxies...");
	  TableProxies tableProxies = dtModel.getPrivateDataFoundation().getTableProxies();
	  // Joins are converted only inside this block, so a data foundation with joins but no table
	  // proxies yields no joins.
	  if (tableProxies != null && tableProxies.getTableProxy() != null) {
		  for (TableProxy tableProxy : tableProxies.getTableProxy()) {
		    
		    // A proxy that fails is recorded as a child status and the loop continues with the
		    // next one.
		    try {
					getHelper().createInputFromTableProxy(tableProxy, joinNode);
				} catch (InvalidModelTypeException e) {
					retStatus.getChildren().add(new StatusMessage(e));
				}
		    		    
		  }
		    
		  // convert all joins
		  Join join = null;
		  M2MLogManager.getLogger().fine("Transforming Joins...");
		  Joins dfJoins = dtModel.getPrivateDataFoundation().getJoins();
		  if (dfJoins != null) {
			  for (com.sap.ndb.studio.bi.model.datafoundation.Join dfJoin : dfJoins.getJoin()) {
			    join = getHelper().createJoinFromDFJoin(dfJoin, joinNode);
			    joinNode.getJoins().add(join);
			  }  
		  }
	  }
	  
	  
	  DataSources dataSources = dtModel.getDataSources();
	  if(dataSources != null && dataSources.getDataSource().size() > 0 ){
		  for (DataSource dataSource : dataSources.getDataSource()) {
			  // If the entity cannot be created, the input is never added to the node and the
			  // error is recorded as a child status.
			  try {
				//create an input with an entity for each data source
				  	Input input = ViewFactory.eINSTANCE.createInput();
					Entity datasourceEntity = getHelper().createEntityForDataSource(dataSource);
					input.setEntity(datasourceEntity);
					joinNode.getInputs().add(input);
				} catch (TransformationException e) {
					retStatus.getChildren().add(new StatusMessage(e));
				}
		  }
	  }
	  
	  // DT related attribute copy
	  oneModel.setDecisiontable((DecisionTable)EcoreUtil.copy(dtModel.getDecisiontable()));
	  oneModel.setAliasset((AliasSet)EcoreUtil.copy(dtModel.getAliasset()));
	  oneModel.setVariables((Variables)EcoreUtil.copy(dtModel.getVariables()));
	  
	  //Post-processor to copy the layout from the IModel to the OneTL Model
	  processLayout((InformationModel) sourceModel, (ColumnView) targetModel);
	  
	  return retStatus;
	}
	
	@Override
	protected void cleanupTargetBeforeTransformation(Object targetModel) {
	  super.cleanupTargetBeforeTransformation(targetModel);
	  
	  // get DTColumnView
	  DTColumnView dtview = (DTColumnView)targetModel;
	  
	  // set DT related data to null
	  dtview.setDecisiontable(null);
	  // Decision table data left from an earlier run is cleared here; transformInternal sets fresh
	  // copies at the end.
	  dtview.setAliasset(null);
	  dtview.setVariables(null);
	  		
	}
	
	/**
	 * post processor for processing the layout of the input nodes in the column view.
	 * 
	 * @param infoModel the decision table model 
	 * @param view
	 */
	private void processLayout(InformationModel infoModel, ColumnView view) {
		M2MLogManager.getLogger().fine(("Processing layout..."));
		// Table proxies are matched to catalog shapes by alias, or by table name when there is no
		// alias. Data sources are matched to repository shapes by their URI with a suffix. Inputs
		// without a matching shape get no layout.
		if (infoModel instanceof DecisionTableModel) {
			DataFoundation df = ((DecisionTableModel) infoModel).getPrivateDataFoundation();
			ViewNode dfViewNode = view.getDefaultNode();
			DataSources dataSources = ((DecisionTableModel) infoModel).getDataSources();
			if (df.getTableProxies() != null) {
				for (TableProxy tbproxy : df.getTableProxies().getTableProxy()) {
					QualifiedColumnObjectName table = tbproxy.getTable(); 
					Shape shape = null; 
					// An empty alias counts as no alias.
					if (table.getAlias() != null && !table.getAlias().isEmpty()) {
						// we have an alias
						shape = getShape(infoModel, table.getAlias(), table.getSchemaName(), ModelObjectType.CATALOG, true);
					} else {
						shape = getShape(infoModel, table.getColumnObjectName(), table.getSchemaName(), ModelObjectType.CATALOG, false);
					}
					if (null != shape) {
						// find input by QualifiedColumnObjectName
						Input input = getHelper().getInputByQualifiedColumnObjectName(table, dfViewNode); 
						setLayout(input, shape);
					}
				}//end  for ( tableproxy : inputs)
			}
			//Post-processor to calculate the layout for data source nodes
			if (dataSources != null) {
				for (DataSource dataSource : dataSources.getDataSource()) {
					String relUri = dataSource.getResourceUri(); 
					
					// A null name space lets the name space check pass for any shape.
					Shape shape = getShape(infoModel, getRelativeUriWithSuffix(relUri), null,
											ModelObjectType.REPOSITORY, false);
					if ( null != shape ) {
						Input input = getInputForEntityURI(relUri, view.getDefaultNode()); 
						setLayout(input, shape);
					}
				}
			}
		}//end if (infoModel instanceof DecisionTableModel) 
	}
	
	/**
	 * set the layout of the input node (upper left corner).
	 * 
	 * @param input
	 * @param shape
	 */
	private void setLayout(Input input, Shape shape) {
		// Without an upper left corner, the layout is attached with no coordinates. Without an
		// input, nothing is attached.
		ShapeLayoutProperties shapeLayoutProp = BaseFactory.eINSTANCE.createShapeLayoutProperties() ; 
		// upper left corner 
		Coordinates upperLeftCorner = shape.getUpperLeftCorner();
		if (null != upperLeftCorner) {			
			shapeLayoutProp.setXCoordinate(upperLeftCorner.getX());
			shapeLayoutProp.setYCoordinate(upperLeftCorner.getY());
		} 		
		if (null != input) {
			input.setLayout(shapeLayoutProp); 
		}
	}
	
	/**
	 * @param uri
	 * @param viewNode
	 * @return the input of the view node whose name matches the repository URI, or null
	 */
	private Input getInputForEntityURI(String uri, ViewNode viewNode) {
		// The input name is derived from the repository URI, and the first input with that name is
		// returned.
		String inputName = InputImpl.hlpRepositoryUriToInputName(uri) ;
		Iterator<Input> iterator = viewNode.getInputs().iterator() ;
		boolean isInputFound = false ;
		Input input = null ;
		while(iterator.hasNext()){
			Input nextInput = iterator.next() ;
			if(inputName.equals(nextInput.getName())){
				input = nextInput ;
				isInputFound = true ;
				break ; 
			}
		}
		if(isInputFound){
			return input ;
		}
		return null ;
	}
	
	/**
	 * Finds the layout shape of the given model object. 
	 * 
	 * @param infoModel
	 * @param modelObjName
	 * @param modelObjNameSpace
	 * @param modelObjType
	 * @param isAlias
	 * @return the matching shape, or null
	 */
	private Shape getShape(InformationModel infoModel, String modelObjName, String modelObjNameSpace, ModelObjectType modelObjType, boolean isAlias) {
		// The first shape that matches is returned: first the name, then the name space (which
		// passes when either side is null), then the type. Returns null when the model has no
		// layout or no shapes.
		Layout layout = null ; 
		if (infoModel instanceof DecisionTableModel) {
			layout = ((DecisionTableModel) infoModel).getPrivateDataFoundation().getLayout();
		} 
		
		if(null != layout && null != layout.getShapes()){
			Iterator<Shape> shapeIter = layout.getShapes().getShape().iterator() ; 
			Shape shape = null ; 
			boolean found = false ; 
			while(shapeIter.hasNext()){
				shape = (Shape) shapeIter.next() ; 
				// check modelObjNameSpace, modelObjName and type (if valid)
				if ( (modelObjName == null && shape.getModelObjectName() == null) || modelObjName.equals(shape.getModelObjectName()) ) {
					// For an alias shape without a name space, only the type is compared.
					if ( isAlias && (shape.getNameSpace() == null) ) {
						// we have a alias and do only need to check modelObjName (alias) and modelObjType
						if ( (modelObjType == null && shape.getModelObjectType() == null) || modelObjType.equals(shape.getModelObjectType()) ) {
							found = true ; 
							break ;
						}
					} else {
						// check modelObjNameSpace
						if ( ( modelObjNameSpace == null || shape.getModelObjectNameSpace() == null ) || modelObjNameSpace.equals(shape.getModelObjectNameSpace()) ) {
							// check modelObjType (if valid)
							if ( (modelObjType == null && shape.getModelObjectType() == null) || modelObjType.equals(shape.getModelObjectType()) ) {
								found = true ; 
								break ;
							}
						}
					}
				}
			}
			if(found){ 
				return shape ; 
			} 
			
		}
		return null ; 
	}
	
}
