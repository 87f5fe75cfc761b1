package com.sap.ndb.studio.view.model.transformation.internal;

import com.sap.ndb.studio.bi.model.calculation.AbstractAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.AggregationView;
import com.sap.ndb.studio.bi.model.calculation.AttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.ConstantAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.DataSourceType;
import com.sap.ndb.studio.bi.model.calculation.JoinAttribute;
import com.sap.ndb.studio.bi.model.calculation.JoinOrder;
import com.sap.ndb.studio.bi.model.calculation.JoinView;
import com.sap.ndb.studio.bi.model.calculation.Node;
import com.sap.ndb.studio.bi.model.calculation.ProjectionView;
import com.sap.ndb.studio.bi.model.calculation.RankView;
import com.sap.ndb.studio.bi.model.calculation.UnionView;
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.datafoundation.SpatialJoinProperties;
import com.sap.ndb.studio.model.base.SpatialPredicate;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.ConstantElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.i18n.Messages;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.SpatialDistanceParameterization;
import com.sap.ndb.studio.view.model.view.SpatialIntersectionMatrixParameterization;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;
import java.util.HashMap;
import java.util.Iterator;

public final class TransformationHelper extends AbstractTransformationHelper {


	/**
	 * Map to store mapping of already processed calculation view node and the view node
	 */
	private HashMap<CalculationView, ViewNode> mapCVToViewNode = new HashMap<CalculationView, ViewNode>(); 

	private static int[] $SWITCH_TABLE$com$sap$ndb$studio$bi$model$calculation$DataSourceType;


	/**
	 * Transform the given calculation view join node into a view join node and return this join node.
	 * 
	 * @param cvJoinView
	 * @param view
	 * @param logicalModel
	 * @return
	 * @throws TransformationException 
	 */
	public JoinNode createJoinNodeForCVJoinView(JoinView cvJoinView,
			ColumnView view, MeasureGroup logicalModel) throws TransformationException {
		
		JoinNode joinNode = null;
		Input inputRight = null, inputLeft = null;
		com.sap.ndb.studio.bi.model.calculation.Input cvInputLeft = null;
		com.sap.ndb.studio.bi.model.calculation.Input cvInputRight = null;
		
		// Each calculation view is turned into at most one join node per helper instance; a join
		// view reached again through another input gets the cached node, so its inputs and join
		// are not built twice.
		if (mapCVToViewNode.containsKey(cvJoinView)) {
			joinNode = (JoinNode)mapCVToViewNode.get(cvJoinView);
			
		} else {
			
			joinNode = ViewFactory.eINSTANCE.createJoinNode();
			
			// Only the first two inputs are read. With exactly one input, or with three or more,
			// no right input is created, so the node gets no join.
			if (cvJoinView.getInput() != null && cvJoinView.getInput().size() > 0) {
				
				// create left input
				cvInputLeft = cvJoinView.getInput().get(0);
				if (cvInputLeft != null) {
					inputLeft = createInputForCVInput(cvInputLeft, joinNode, view, logicalModel);
				}
				
				// Right input is optional
				if (cvJoinView.getInput().size() == 2) {
					// create right input
					cvInputRight = cvJoinView.getInput().get(1);
					if (cvInputRight != null) {
						inputRight = createInputForCVInput(cvInputRight, joinNode, view, logicalModel);
					}
				}
			}
			
			// When any of the inputs is missing, there is no join

			if (inputLeft != null && inputRight != null) {
		
				Join join = ViewFactory.eINSTANCE.createJoin();
				if (inputLeft != null)
					join.setLeftInput(inputLeft);
					
				if (inputRight != null)
					join.setRightInput(inputRight);
		
				//Cardinality
				if (cvJoinView.isSetCardinality())
					join.setCardinality(cvJoinView.getCardinality());
		
				//Join Type
				if (cvJoinView.isSetJoinType()) {
					join.setJoinType(cvJoinView.getJoinType());
				}
				
				// "Enable Text Join" attribute is available only when there is a language column specified
				if (cvJoinView.getLanguageColumn() != null && !cvJoinView.getLanguageColumn().isEmpty()) {
		
					Element languElem = null;		
					join.setTextJoin(true);
					
					// The language column must resolve on the right input's structure, since a
					// text join takes its language from the right side.
					if(inputRight == null || inputRight.getStructure() == null)
						throw new TransformationException(Messages.INPUT_NOT_HAS_ENTITY_VIEWNODE_YMSG);
							
					if (inputRight.getStructure() instanceof Entity) {
						makeSureElementIsPresent(cvJoinView.getLanguageColumn(), (Entity)inputRight.getStructure());
					}
					
					languElem = inputRight.getStructure().getElementByName(cvJoinView.getLanguageColumn());
					if (languElem != null)
						join.setTextJoinLanguageElementName(languElem.getName());
				}
			
				//Dynamic Join
				if (cvJoinView.isSetDynamic()) {
					join.setDynamic(cvJoinView.isDynamic());
				}
				
				//Optimize Join Columns
				if (cvJoinView.isSetOptimizeJoinColumns()) {
					join.setOptimizeJoinColumns(cvJoinView.isOptimizeJoinColumns());
				}
				
		
				//Elements
				if (cvJoinView.getJoinAttribute() != null) {
		
					// Left and right names are appended in the same pass, so position i in both
					// name lists forms one join condition.
					for (Iterator<JoinAttribute> joinAttributeIterator = cvJoinView.getJoinAttribute().iterator(); joinAttributeIterator.hasNext();) {
						JoinAttribute cvJoinAttr = joinAttributeIterator.next();
						
						// The source column is found through the input mapping whose target equals
						// the join attribute name, on each side separately.
						AttributeMapping mappingLeft = (AttributeMapping)getCVAttributeMappingForJoinAttr(cvJoinAttr, cvInputLeft);
						String leftSrcElemName = mappingLeft.getSource();
						
						// For entity structures the element is ensured first so the name lookup
						// below finds it; view-node structures are looked up as they are.
						if (inputLeft.getStructure() instanceof Entity) {
							makeSureElementIsPresent(leftSrcElemName, (Entity)inputLeft.getStructure());
						}
						
						Element leftSrcElem = inputLeft.getStructure().getElementByName(leftSrcElemName);
						join.getLeftElementNames().add(leftSrcElem.getName());
								
						AttributeMapping mappingRight = (AttributeMapping)getCVAttributeMappingForJoinAttr(cvJoinAttr, cvInputRight);
						String rightSrcElemName = mappingRight.getSource();
	
						
						if (inputRight.getStructure() instanceof Entity) {
							makeSureElementIsPresent(rightSrcElemName, (Entity)inputRight.getStructure());
						}
						
						Element rightSrcElement = inputRight.getStructure().getElementByName(rightSrcElemName);
						join.getRightElementNames().add(rightSrcElement.getName());
						
						
						// Join attribute has some technical name which is also used in mapping and thus
						// should not be set as view-attribute
						if (cvJoinAttr.getName().contains("$")) {
							removeTechnicalJoinAttributeAsViewAttributeInJoinView(cvJoinAttr, cvJoinView);
						}
						
						// Each join attribute with spatial properties adds its own entry, in join
						// attribute order.
						processSpatialJoinProperties(join, cvJoinAttr);
		
					}
				}	
				
				joinNode.getJoins().add(join);
			}
	
			// Runs whether or not a join was created, and before the node is cached.
			setViewNodeFromCalculationView(view, joinNode, cvJoinView, logicalModel);
			
			// Put this JoinView & JoinNode in the map
			mapCVToViewNode.put(cvJoinView, joinNode);
		}
		
		// Multi-join, join order and central entity are applied on every call, cached node
		// included.
		if (cvJoinView.getMultiJoinNode() != null) {
			joinNode.setMultiJoinNode(cvJoinView.getMultiJoinNode());
		}
		
		// Any other join order value leaves the node's join order unchanged.
		if (cvJoinView.getJoinOrder() == JoinOrder.INSIDEOUT) {
			joinNode.setJoinOrder (com.sap.ndb.studio.view.model.view.JoinOrder.INSIDEOUT);
		} else if (cvJoinView.getJoinOrder() == JoinOrder.OUTSIDEIN) {
			joinNode.setJoinOrder (com.sap.ndb.studio.view.model.view.JoinOrder.OUTSIDEIN);
		}
	
		
		if (cvJoinView.getCentralTable() != null) {
			// To update central entity of the join node  
			for (Input input : joinNode.getInputs()) {
				// Set the central entity if associated table is found
				if ((input.getEntity() != null) && input.getEntity().getName().equals(cvJoinView.getCentralTable())) {
					joinNode.setCentralEntity(input);
					break;
				}
			}
		}

		return joinNode;
	}
	
	/**
	 * Only the first hidden attribute with the join attribute's name is removed; a visible one of
	 * the same name is kept.
	 */
	private void removeTechnicalJoinAttributeAsViewAttributeInJoinView(JoinAttribute cvJoinAttr, JoinView calcView) {

		ViewAttribute viewAttributeToRemove = null;
		if (calcView.getViewAttributes() != null &&
			calcView.getViewAttributes().getViewAttribute() != null) {
			for (Iterator<ViewAttribute> attributeIterator = calcView.getViewAttributes().getViewAttribute().iterator(); attributeIterator.hasNext();) {
				ViewAttribute cvAttr = attributeIterator.next();
				if (cvAttr.getName().equals(cvJoinAttr.getName()) &&
						cvAttr.isHidden()) {
					viewAttributeToRemove = cvAttr;
					break;
				}
			}
		}
		if (viewAttributeToRemove != null) {
			calcView.getViewAttributes().getViewAttribute().remove(viewAttributeToRemove);
		}
	}
	
	/**
	 * Accepts whatever Double.parseDouble accepts, e.g. "1.5", "1e3", " 2 " or "NaN"; callers must
	 * rule out null first.
	 */
	private boolean isDouble(String str) {
		try {
			Double.parseDouble(str);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	private void processSpatialJoinProperties(Join join, JoinAttribute joinAttr) {
		SpatialJoinProperties spatialJoinProperties = joinAttr.getSpatialJoinProperties();
		if (spatialJoinProperties != null) {
			com.sap.ndb.studio.view.model.view.SpatialJoinProperties spatialJoinProps = ViewFactory.eINSTANCE.createSpatialJoinProperties();
			if (spatialJoinProperties.getPredicate() != null) {
				SpatialPredicate spatialPredicate = spatialJoinProperties.getPredicate();
				spatialJoinProps.setPredicate(spatialPredicate);
				if (spatialJoinProperties.isSetPredicateEvaluatesTo()) {
					spatialJoinProps.setPredicateEvaluatesTo(spatialJoinProperties.isPredicateEvaluatesTo());
				}
			}
			
			// Distance and intersection matrix are exclusive here; when both are set, only the
			// distance is taken.
			if (spatialJoinProperties.getDistance() != null) {
				SpatialDistanceParameterization spatialDistanceParameterization = ViewFactory.eINSTANCE.createSpatialDistanceParameterization();
				Parameterization parameterization = spatialJoinProperties.getDistance();
				// A numeric constant wins over a local variable; with neither, an empty distance
				// parameterization is still attached.
				if (parameterization.getValue() != null && parameterization.getValue() instanceof String && isDouble(parameterization.getValue())) {
					spatialDistanceParameterization.setConstantDistance(Double.valueOf(parameterization.getValue()));
				} else if (parameterization.getLocalVariable() != null) {
					// handle parameterization
					addToPendingIValueParameterizationConversion(parameterization, spatialDistanceParameterization);
				}
				spatialJoinProps.setDistance(spatialDistanceParameterization);
			} else if (spatialJoinProperties.getIntersectionMatrix() != null) {
				SpatialIntersectionMatrixParameterization spatialIntersectionMatrixParameterization = ViewFactory.eINSTANCE.createSpatialIntersectionMatrixParameterization();
				Parameterization parameterization = spatialJoinProperties.getIntersectionMatrix();
				// The matrix value is copied as given, without any check of its form.
				if (parameterization.getValue() != null ) {
					spatialIntersectionMatrixParameterization.setConstantIntersectionMatrix(parameterization.getValue());
				} else if (parameterization.getLocalVariable() != null) {
					addToPendingIValueParameterizationConversion(parameterization, spatialIntersectionMatrixParameterization);
				}
				spatialJoinProps.setIntersectionMatrix(spatialIntersectionMatrixParameterization);
			}
			join.getSpatialJoinProperties().add(spatialJoinProps);
		}
	}
	
	
	/**
	 * Returns the first mapping whose target matches, or null when there is none.
	 */
	private AbstractAttributeMapping getCVAttributeMappingForJoinAttr(JoinAttribute cvJoinAttr, com.sap.ndb.studio.bi.model.calculation.Input cvInput) {
	
		for (Iterator<AbstractAttributeMapping> attrMappingIterator = cvInput.getMapping().iterator(); attrMappingIterator.hasNext();) {
		
			AbstractAttributeMapping cvAttrMapping = attrMappingIterator.next();
			if (cvAttrMapping.getTarget().equals(cvJoinAttr.getName())) {
				return cvAttrMapping;
			}
		}
		return null;
	}

	/**
	 * Only source and constant mappings are converted; for a source mapping the element is ensured
	 * on the input's entity before the mapping is recorded.
	 */
	private AbstractElementMapping createMappingForCVMapping(AbstractAttributeMapping absAttrMapping, Input input) {

		AbstractElementMapping mapping = null;
		
		if (absAttrMapping instanceof AttributeMapping) {
			ElementMapping eMapping = TypeFactory.eINSTANCE.createElementMapping();
			
			makeSureElementIsPresent(((AttributeMapping)absAttrMapping).getSource(), input.getEntity());
			
			eMapping.setSourceName(((AttributeMapping)absAttrMapping).getSource());
			eMapping.setTargetName(absAttrMapping.getTarget());
			
			mapping = eMapping;
		} else if (absAttrMapping instanceof ConstantAttributeMapping) {
			ConstantElementMapping cMapping = TypeFactory.eINSTANCE.createConstantElementMapping();
			cMapping.setNull(((ConstantAttributeMapping)absAttrMapping).isNull());
			cMapping.setValue(((ConstantAttributeMapping)absAttrMapping).getValue());
			cMapping.setTargetName(absAttrMapping.getTarget());
			
			mapping = cMapping;
		}
		
		input.getMappings().add(mapping);
		
		return mapping;
	}
	
	public String getEntityNameFromDataSource(DataSource dataSource) {

		String entityName = null;
		
		// In HDI migration the resource URI itself is the entity name.
		if (this.isHDIMigration()) {
			return dataSource.getResourceUri();
		}
		if (dataSource.getType() == DataSourceType.DATA_BASE_TABLE ||
				dataSource.getType() == DataSourceType.DATA_BASE_VIEW ||
				(dataSource.getType() == DataSourceType.TABLE_FUNCTION && dataSource.getColumnObject() != null)) {
			entityName = dataSource.getColumnObject().getColumnObjectName();
		} else if (dataSource.getType() == DataSourceType.TABLE_FUNCTION) {
			// A quoted URI is split on a closing quote followed by a dot: "S"."F" gives the
			// fragments "S and "F", so the name keeps its quotes, here "F".
			if (dataSource.getResourceUri().startsWith("\"")) {
				String[] uriFragmenets = dataSource.getResourceUri().split("\"\\.");
				entityName = uriFragmenets[1];
			} else {
				// For "pkg::func" the name is "func"; the URI must contain "::".
				String[] uriFragmenets = dataSource.getResourceUri().split("::");
				entityName = uriFragmenets[1];
			}
		} else if (dataSource.getType() == DataSourceType.DECISION_TABLE || dataSource.getType() == DataSourceType.CDS_ARTIFACT) {
			String[] uriFragmenets = dataSource.getResourceUri().split("::");
			entityName = uriFragmenets[1];
		} else {
			// For "/a/b/NAME" the leading slash yields an empty first fragment, so index 3 is
			// NAME; the URI needs at least four fragments.
			String[] uriFragmenets = dataSource.getResourceUri().split("/");
			entityName = uriFragmenets[3];
		}
		
		return entityName;
	}
	
	public void setInputAliasIfRequired(DataSource dataSource, Input input, String entityName) {
		// For "a$$b$$c" the alias is "b". For "a$$b$$" split drops the trailing empty part, giving
		// only two parts, so no alias is set.
		if (dataSource.getName().contains("$$")) {
			String cvDataSource_name_parts[] = dataSource.getName().split("\\$\\$");
			if (cvDataSource_name_parts != null && cvDataSource_name_parts.length == 3 && !cvDataSource_name_parts[1].isEmpty()) {
				input.setAlias(cvDataSource_name_parts[1]);
			}
		} else if (!dataSource.getName().equals(entityName)) {
			input.setAlias(dataSource.getName());
		}
	}
	
	/**
	 * Transform the given calculation view input into a view input and return this input. If the
	 * calculation input node is of no handled kind, null is returned.
	 * 
	 * @param cvInput
	 * @param viewNode
	 * @param view
	 * @param logicalModel
	 * @return
	 */
	private Input createInputForCVInput(com.sap.ndb.studio.bi.model.calculation.Input cvInput,
			ViewNode viewNode, ColumnView view, MeasureGroup logicalModel) throws TransformationException {

		// Nested view nodes are built first, recursively, and then wrapped; an unhandled node kind
		// gives null and nothing is added to the view node.
		Input input = null;
		Node cvNode = cvInput.getNode();
		
		if (cvNode instanceof DataSource) {
			DataSource cvDataSource = (DataSource) cvNode;
			
			
			input = ViewFactory.eINSTANCE.createInput();
			
			String entityName = getEntityNameFromDataSource(cvDataSource);
			setInputAliasIfRequired(cvDataSource, input, entityName);
			
			Entity entity = createEntityForDataSource(cvDataSource);
			input.setEntity(entity);
			if(cvDataSource.getClientColumn()!=null)
				input.setClientColumn(cvDataSource.getClientColumn());
			
			
			// Records which input the data source's entity was bound to.
			addToMapOfDataSourceToInput(entity, cvDataSource, input);
			
		} else if (cvNode instanceof ProjectionView) {
			
			ProjectionView cvProjView = (ProjectionView) cvNode;
			
			input = ViewFactory.eINSTANCE.createInput();
			Projection proj = createProjectionForCVProjectionView(cvProjView, view, logicalModel);
			input.setViewNode(proj);
		} else if (cvNode instanceof AggregationView) {
			AggregationView cvAggrView = (AggregationView) cvNode;
			
			input = ViewFactory.eINSTANCE.createInput();
			Aggregation aggr = createAggregationForCVAggregationView(cvAggrView, view, logicalModel);
			input.setViewNode(aggr);
			
		} else if (cvNode instanceof JoinView) {
			JoinView joinView = (JoinView) cvNode;
			
			input = ViewFactory.eINSTANCE.createInput();
			JoinNode cvJoinNode = createJoinNodeForCVJoinView(joinView, view, logicalModel);
			input.setViewNode(cvJoinNode);
			
		} else if (cvNode instanceof UnionView) {
			UnionView cvUnionView = (UnionView) cvNode;
			
			input = ViewFactory.eINSTANCE.createInput();
			Union union = createUnionForCVUnionView(cvUnionView, view, logicalModel);
			input.setViewNode(union);
		} else if (cvNode instanceof RankView) {
			RankView cvRankView = (RankView) cvNode;
			
			input = ViewFactory.eINSTANCE.createInput();
			Rank rank = createRankForCVRankView(cvRankView, view, logicalModel);
			input.setViewNode(rank);
		}
		
		if (input != null) {
			viewNode.getInputs().add(input);
		}
		
		return input;
	}
	
	/**
	 * 
	 * @param cvDataSource
	 * @throws TransformationException 
	 */
	public Entity createEntityForDataSource(DataSource cvDataSource) throws TransformationException {
		
		// HDI migration builds a proxy from the resource URI alone and does not look at the data
		// source type.
		if(isHDIMigration()){
			Entity entity=createHDIEntityForDatasource(cvDataSource.getResourceUri());
			return entity;
		}
		Entity entity = null;
		
		// case numbers are the entries of the data source type switch table
		switch ($SWITCH_TABLE$com$sap$ndb$studio$bi$model$calculation$DataSourceType()[cvDataSource.getType().ordinal()]) {
		case 1:
		case 2:
		case 3:
			if(cvDataSource.getDatabaseName()!=null){
				entity = getRepositoryEntityByURI(cvDataSource.getResourceUri(),cvDataSource.getDatabaseName());
			}else{
				entity = getRepositoryEntityByURI(cvDataSource.getResourceUri());
			}
			break;
		
		case 4:
			if (cvDataSource.getColumnObject() != null) {
				//create entity from column object
				entity = createEntityFromTable(cvDataSource.getColumnObject());
				// The object type is set here because an entity built from a column object does
				// not mark it as a table function.
				entity.setObjectType(ObjectType.CATALOG_TABLE_FUNCTION);
			} else {
				entity = getTableFunctionByURI(cvDataSource.getResourceUri());
			}
			break;
			
		case 5:
			ResourceType resourceType = ResourceType.getByName(cvDataSource.getType().getName().toUpperCase());
			entity = getEntityByFQNameAndDataSourceType(cvDataSource.getResourceUri(), resourceType);
			break;
		case 6:
			ResourceType resourceType1 = ResourceType.getByName(cvDataSource.getType().getLiteral());
			entity = getEntityByFQNameAndDataSourceType(cvDataSource.getResourceUri(), resourceType1);	
			entity.setObjectType(ObjectType.CDS_ARTIFACT);
			break;
		case 7:
		case 8:
			entity = createEntityFromTable(cvDataSource.getColumnObject());
			break;
			
		// Types without an entry in the switch table return null.
		default:
			break;
		}
		
		return entity;
	}
	
	/**
	 * 
	 * @param resourceUri
	 */
	private Entity createHDIEntityForDatasource(String resourceUri) {
		Entity entity = EntityProxy.createEntityProxyfromCatalogObject("", resourceUri);
		return entity;
	}
	
	/**
	 * Holds the last database name passed in; it is never reset after the lookup.
	 */
	private String databaseName=null;
	private Entity getRepositoryEntityByURI(String resourceUri, String databaseName) {
		Entity entity =null;
		try {
			this.databaseName=databaseName;
			// A failed lookup is only printed, and null is returned instead of rethrowing.
			entity = getRepositoryEntityByURI(resourceUri);
		} catch (TransformationException e) {
			e.printStackTrace();
		}
		if(entity!=null){
			// Only column view proxies get the authoring database name.
			if(entity instanceof ColumnViewProxy){
				entity.setAuthoringDatabaseName(databaseName);
			}
		}
		return entity;
		
	}

	/**
	 * 
	 * @param cvDataSource
	 * @param view
	 * @return
	 * @throws TransformationException 
	 */
	public Projection createProjectionForHangingDataSource(DataSource cvDataSource, ColumnView view) throws TransformationException {
		
		Projection proj = ViewFactory.eINSTANCE.createProjection();
		// For "a$$b$$c" the projection is named "a"; a name with "$$" that does not split into
		// three parts leaves the name unset.
		if (cvDataSource.getName().contains("$$")) {
			String cvDataSourceNodeName_parts[] = cvDataSource.getName().split("\\$\\$");
			if (cvDataSourceNodeName_parts != null && cvDataSourceNodeName_parts.length == 3) {
				proj.setName(cvDataSourceNodeName_parts[0]);
			}
		} else {
			proj.setName(cvDataSource.getName());
		}
		proj.setDataSource(true);
		Input input =ViewFactory.eINSTANCE.createInput();
		Entity entity=null;	
		if(cvDataSource.getColumnObject()!=null){
			entity = createEntityForDataSource(cvDataSource);
			input.setEntity(entity);	
		}
		// When both a column object and a resource URI are present, the URI lookup replaces the
		// entity set above, and that entity is the one registered below.
		if(cvDataSource.getResourceUri()!=null){
			entity = getRepositoryEntityByURI(cvDataSource.getResourceUri());
			input.setEntity(entity);
		}
		proj.getInputs().add(input);
		if(cvDataSource.getClientColumn()!=null)
			input.setClientColumn(cvDataSource.getClientColumn());
		addToMapOfDataSourceToInput(entity, cvDataSource, input);
		
		// The projection is added to the view directly, since no parent node takes it as an input.
		view.getViewNodes().add(proj);
		
		return proj;
	}	
}
