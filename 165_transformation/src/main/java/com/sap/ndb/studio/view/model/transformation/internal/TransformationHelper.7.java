package com.sap.ndb.studio.view.model.transformation.internal;

import com.sap.ndb.studio.bi.model.calculation.AbstractAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.AggregationView;
import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttribute;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.LScriptView;
import com.sap.ndb.studio.bi.model.calculation.Order;
import com.sap.ndb.studio.bi.model.calculation.ProjectionView;
import com.sap.ndb.studio.bi.model.calculation.RankView;
import com.sap.ndb.studio.bi.model.calculation.ScriptView;
import com.sap.ndb.studio.bi.model.calculation.SqlScriptView;
import com.sap.ndb.studio.bi.model.calculation.UnionView;
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.bi.model.calculation.WindowFunction;
import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.BaseMeasures;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.Attributes;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.CommentProperties;
import com.sap.ndb.studio.model.base.EmptyUnionBehavior;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.ProcedureLanguage;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;
import java.util.HashMap;
import java.util.Iterator;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Builds view nodes of a ColumnView from calculation views, one node per calculation view; the map
 * below returns the node already built when the same calculation view is asked for again.
 */
@SuppressWarnings({ "nls", "restriction"})
public final class TransformationHelper extends AbstractTransformationHelper{
	// view nodes already created, per calculation view
	private HashMap <CalculationView, ViewNode> mapCVToViewNode = new HashMap <CalculationView, ViewNode>();
	/**
	 * Returns the aggregation behavior for the specified element based on the 
	 * aggregation behavior in the calculation view and the logical model. 
	 * @param elem  The element to set the aggregation type for.
	 * @param measure The measure from the logical model.
	 * @param isCalculateBeforeAggregation The corresponding property retrieved from the calculation view.
	 * 
	 * @return {@link AggregationBehavior} The aggregation behavior to set for the given element.
	 */
	public AggregationBehavior getAggregationBehaviorForCalculatedMeasure(Element elem, CalculatedMeasure measure, boolean isCalculateBeforeAggregation){
		// An explicit aggregatable flag wins over the caller's flag: true takes the logical
		// model's aggregation type as calculated before aggregation, false yields FORMULA, and
		// unset passes isCalculateBeforeAggregation through.
		if (measure.isSetAggregatable()){
			if (measure.isAggregatable()){
				//aggregatable consider the aggregation type from the logical model
				return getAggregationBehavior(measure.getAggregationType(), true);
			}else{
				//the aggr. behavior is formula
				return AggregationBehavior.FORMULA;
			}
		}else{
			return getAggregationBehavior(measure.getAggregationType(), isCalculateBeforeAggregation);
		}			
	}

	// Copies end-user texts from the first logical model attribute with exactly the same name,
	// else from the first base measure with that name; a null logical model or no match leaves the
	// element untouched.
	private void setDescriptionFromLogicalModelElement(Element elemName, MeasureGroup logicalModel){
		if (logicalModel == null){
			return;
		}
		boolean isAttributeFound = false;
		//look in the logical model attributes
		Attributes cvAttributes = logicalModel.getAttributes();
		if (cvAttributes != null && cvAttributes.getAttribute() != null)
			for (Iterator iterator2 = cvAttributes.getAttribute().iterator(); iterator2.hasNext();){
				Attribute cvAttribute = (Attribute)iterator2.next();
				if (cvAttribute.getName()!= null && cvAttribute.getName().equals(elemName.getName())){
					setEndUserTextsFromDescription(elemName, cvAttribute);
					isAttributeFound = true;
					break;
				}
		}
		// Attributes take precedence, so base measures are searched only when no attribute
		// matched.
		if (isAttributeFound) return;
		//then in the base measures
		BaseMeasures cvBaseMeasures = logicalModel.getBaseMeasures();
		if (cvBaseMeasures != null && cvBaseMeasures.getMeasure() != null)
			for (Iterator iterator2 = cvBaseMeasures.getMeasure().iterator(); iterator2.hasNext();){
				BaseMeasure cvBaseMeasure = (BaseMeasure)iterator2.next();
				if (cvBaseMeasure.getName()!= null && cvBaseMeasure.getName().equals(elemName.getName())){
					setEndUserTextsFromDescription(elemName, cvBaseMeasure);
					break;
				}

			}
	}

	// Builds one element for a view attribute, registers any first value filter on the view node,
	// and appends the element to the view node. Call it only after the node's inputs exist, since
	// the mapping lookup below searches them.
	private Element createElementForCVAttribute(ViewAttribute cvViewAttribute, CalculationView cv, ViewNode viewNode, MeasureGroup logicalModel){
		Element elem = TypeFactory.eINSTANCE.createElement();
		elem.setName(cvViewAttribute.getName()); 
		// Must follow setName, because the logical model lookup matches on the element name.
		setDescriptionFromLogicalModelElement(elem, logicalModel);
		
		if(cvViewAttribute.isSetKeepFlag()){
			elem.setKeep(cvViewAttribute.isKeepFlag());
		}
		if(cvViewAttribute.isSetTransparentFilter()){
			elem.setTransparentFilter(cvViewAttribute.isTransparentFilter());
		}
		// Calculated attributes get their formula and NONE aggregation, which an explicit
		// aggregation type further down can still override.
		if(cvViewAttribute instanceof CalculatedViewAttribute){
			Expression calcDefinition =  TypeFactory.eINSTANCE.createExpression();
			calcDefinition.setFormula(((CalculatedViewAttribute)cvViewAttribute).getFormula());
			elem.setCalculationDefinition(calcDefinition);
			elem.setAggregationBehavior(AggregationBehavior.NONE);
			if(((CalculatedViewAttribute)cvViewAttribute).getComment() != null){
				if(elem.getEndUserTexts() == null){
					elem.setEndUserTexts(BaseFactory.eINSTANCE.createEndUserTexts());	
				}
				elem.getEndUserTexts().setComment((CommentProperties)EcoreUtil.copy(((CalculatedViewAttribute)cvViewAttribute).getComment()));
			}
			if(((CalculatedViewAttribute)cvViewAttribute).getExpressionLanguage() != null){
				if(elem.getCalculationDefinition() != null){
					elem.getCalculationDefinition().setLanguage(((CalculatedViewAttribute)cvViewAttribute).getExpressionLanguage());
				}
			}
			
			
			SimpleType inlineType = TypeFactory.eINSTANCE.createSimpleType();
			inlineType.setName(cvViewAttribute.getDatatype().getLiteral());
			if(cvViewAttribute.isSetLength()){
				inlineType.setLength(cvViewAttribute.getLength());
			}
			if(cvViewAttribute.isSetScale()){
				inlineType.setScale(cvViewAttribute.getScale());
			}
			inlineType.setPrimitiveType(PrimitiveType.get(cvViewAttribute.getDatatype().getLiteral()));
			elem.setInlineType(inlineType);
		}
		else{
			//find the corresponding input
			com.sap.ndb.studio.bi.model.calculation.Input cvInput= null;
			AbstractAttributeMapping cvAbsAtrMapping = null;
			AbstractElementMapping absElemMapping = null;
			Input input = null;
			Input elementMappingInput = null;
			// Looks for an input whose mapping targets this attribute's name, then for the view
			// node input that corresponds to that input's node.
			for (Iterator iterator = cv.getInput().iterator(); iterator.hasNext();) {
				com.sap.ndb.studio.bi.model.calculation.Input cvInp =  (com.sap.ndb.studio.bi.model.calculation.Input) iterator.next();
				for (Iterator iterator2 = cvInp.getMapping().iterator(); iterator2.hasNext();) {
					AbstractAttributeMapping cvAbsMapp =  (AbstractAttributeMapping) iterator2.next();
					if(cvAbsMapp.getTarget().equals(cvViewAttribute.getName())){
						cvInput = cvInp;
						cvAbsAtrMapping = cvAbsMapp;
						break;
					}
				}
				if(cvInput != null && cvAbsAtrMapping != null){
					for (Iterator iterator3 = viewNode.getInputs().iterator(); iterator3.hasNext();) {
						Entity entity = null;
						ViewNode inputViewNode = null;
						Input inp =  (Input) iterator3.next();
						if(inp.getEntity() != null){							
							entity = inp.getEntity();
							if((entity != null) && (cvInput.getNode() != null)){
								
								//check if $$ are available in cvinput node 
								if (cvInput.getNode().getName().contains("$$") &&  cvInput.getNode() instanceof DataSource){
									/*
									 * The input is matched by the alias of the column object first, then by
									 * the column object name, and last by the table/view name, which is the
									 * last part of the node name split at '$$'.
									 */
									
									DataSource dataSource = (DataSource) cvInput.getNode();
									
									// An alias match takes precedence over a name match.
									if(dataSource.getColumnObject() != null
											&& dataSource.getColumnObject().getAlias() != null
											&& inp.getAlias() != null
											&& dataSource.getColumnObject().getAlias().equals(inp.getAlias())){
										input = inp;
										break;
									}
									
									/* without aliases, the column object name must equal the entity name */
									if(dataSource.getColumnObject() != null
											&& dataSource.getColumnObject().getColumnObjectName().equals(entity.getName())
											&& dataSource.getColumnObject().getAlias() == null
											&& inp.getAlias() == null ) {
										input = inp;
										break;
									}
									// The split pattern escapes '$' because it is a regex anchor.
									// A node name "A$$B$$T" splits into three parts and "T" is
									// compared with the entity name; names with any other number
									// of "$$" skip this check.
									if(dataSource.getResourceUri() != null){
										String[] cvInputNodeName_parts = cvInput.getNode().getName().split("\\$\\$");
										if(cvInputNodeName_parts != null && cvInputNodeName_parts.length == 3)//the last of the three parts is the table/view name
										{
											if(cvInputNodeName_parts[2].equals(entity.getName())){
												input = inp;
												break;
											}
										}
									}
								}
								// Also reached by "$$" names none of the checks above matched.
								if(entity.getName().equals(cvInput.getNode().getName()) ||
										(inp.getAlias() != null && inp.getAlias().equals(cvInput.getNode().getName()))){
									input = inp;
									break;
								}
							}
						}else{
							// Inputs that reference another view node are matched by that node's
							// name only.
							if(inp.getViewNode() != null){
								inputViewNode = inp.getViewNode();
								if(inputViewNode != null){
									if(inputViewNode.getName().equals(cvInput.getNode().getName())){
										input = inp;
										break;
									}
								}
							}
						}				
					}
					if(input != null){
						AbstractElementMapping absElemMappingLocal = null;
						absElemMappingLocal = createMappingForCVMapping(cvAbsAtrMapping, input);
						// Only plain element mappings feed the type derivation below; other
						// mapping kinds are created but not used for typing. For a union, a later
						// input's element mapping replaces an earlier one.
						if(absElemMappingLocal instanceof ElementMapping){
							absElemMapping = absElemMappingLocal;
							elementMappingInput = input;
						}
					}
					// Non-union views stop after the first input that maps this attribute.
					if(!(cv instanceof UnionView)){
						//only a union goes on with its further inputs
						break;
					}
				}
			}
			// An explicit datatype wins over the source element's type, and the same SimpleType
			// object becomes both type and inline type.
			if(cvViewAttribute.getDatatype() != null && cvViewAttribute.isSetDatatype()){
				SimpleType elementType = TypeFactory.eINSTANCE.createSimpleType();
				elementType.setName(cvViewAttribute.getDatatype().getName());
				if(cvViewAttribute.isSetLength()){
					elementType.setLength(cvViewAttribute.getLength());
				}
				if(cvViewAttribute.isSetScale()){
					elementType.setScale(cvViewAttribute.getScale());
				}
				elementType.setPrimitiveType(PrimitiveType.get(cvViewAttribute.getDatatype().getLiteral()));
				elem.setType(elementType);
				elem.setInlineType(elementType);				
			}
			else if(absElemMapping != null && absElemMapping instanceof ElementMapping){
				// Reached only without an explicit datatype; the type is copied from the mapped
				// source element, and if that element is not found the inline type stays unset.
				String sourceElemName = ((ElementMapping)absElemMapping).getSourceName();
				if(elementMappingInput.getStructure() instanceof Entity){
					// Entity inputs are made to contain the source element before it is looked up
					// by name.
					makeSureElementIsPresent(sourceElemName, (Entity) elementMappingInput.getStructure());
				}
				Element sourceElement = elementMappingInput.getStructure().getElementByName(sourceElemName);
				if(sourceElement!= null){
					SimpleType simpleType = createSimpleTypeFromElement(sourceElement);
					elem.setInlineType(simpleType);
				}
			}
		}
		// Needs an inline type from the branches above; without one this throws
		// NullPointerException.
		if(cvViewAttribute.getCurrencyConversion() != null){
			SimpleType inlineType = elem.getInlineType();
			inlineType.setSemanticType(SemanticType.AMOUNT);
			elem.setCurrencyConversion(createCurrencyConversion(cvViewAttribute.getCurrencyConversion(), viewNode));
		}
		// Runs after the currency step, so an attribute with both conversions ends up QUANTITY.
		if(cvViewAttribute.getUnitConversion() != null){
			SimpleType inlineType = elem.getInlineType();
			inlineType.setSemanticType(SemanticType.QUANTITY);
			elem.setUnitConversion(createUnitConversion(cvViewAttribute.getUnitConversion(), viewNode));
		}
		// Only the first filter of the attribute is taken over.
		if((cvViewAttribute.getFilter() != null && cvViewAttribute.getFilter().size()> 0) && cvViewAttribute.getFilter().get(0) != null){
			com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter valFilter= (com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter) cvViewAttribute.getFilter().get(0);
			ElementFilter elemFilter = TypeFactory.eINSTANCE.createElementFilter();
			elemFilter.setElementName(elem.getName());
			elemFilter.getValueFilters().add(createValueFilter(valFilter));
			viewNode.getElementFilters().add(elemFilter);
		}
		
		// Overrides the NONE set for calculated attributes whenever an aggregation type is set.
		if(cvViewAttribute.isSetAggregationType() && cvViewAttribute.getAggregationType() != null){
			elem.setAggregationBehavior(getAggregationBehavior(cvViewAttribute.getAggregationType(), true));
		} 
		viewNode.getElements().add(elem);
		
		return elem;
	}

	// Returns the first node whose name equals the given name exactly, or null when none does.
	public ViewNode getViewNodeByName(ColumnView view, String name) throws TransformationException {
		for (Iterator iterator = view.getViewNodes().iterator(); iterator.hasNext();) {
			ViewNode viewNode = (ViewNode) iterator.next();
			if(viewNode.getName().equals(name)){
				return viewNode;
			}
		}
		return null;
	}
	
	/**
	 * Create one {@link Union} view node in the {@link ColumnView} for the {@link UnionView} specified as argument. 
	 * 
	 * @param cvUnionView   The {@link UnionView} to create the view node for.
	 * @param view          The {@link ColumnView} in which to create the view node.
	 * @param logicalModel  The element to set the description from, if any specified in the end user texts 
	 *                      of the corresponding element in the logical model.
	 *         
	 * @return {@link Union} The reference to the created view node.
	 * 
	 * @throws TransformationException
	 */
	public Union createUnionForCVUnionView(UnionView cvUnionView, ColumnView view, MeasureGroup logicalModel)
											throws TransformationException {
		Union union = null;
		// A cache hit returns the existing node without touching it again, so a calculation view
		// used by several consumers yields one shared node.
		if (!mapCVToViewNode.containsKey(cvUnionView)){
			union = ViewFactory.eINSTANCE.createUnion();
			for (Iterator iterator = cvUnionView.getInput().iterator(); iterator.hasNext();) {
				com.sap.ndb.studio.bi.model.calculation.Input cvInput =  (com.sap.ndb.studio.bi.model.calculation.Input) iterator.next();
				// A null input is logged and skipped; the remaining inputs are still processed.
				if(cvInput == null) {
					M2MLogManager.getLogger().severe("Null input found in UnionView");
					continue;
				}
				Input input = createInputForCVInput(cvInput, union, view, logicalModel);
				// The empty union behavior is copied per input only when the calculation view sets
				// one.
				if(cvInput.getEmptyUnionBehavior() != null){
					EmptyUnionBehavior emptyUnionBehavior = cvInput.getEmptyUnionBehavior();
					if(emptyUnionBehavior != null){
						input.setEmptyUnionBehavior(emptyUnionBehavior);
					}
				}
			}
			// Runs after all inputs exist, as element mapping looks them up among the node's
			// inputs.
			setViewNodeFromCalculationView(view, union, cvUnionView, logicalModel);
			// The cache entry is stored only after the node is complete, so a nested request for
			// the same view while its inputs are being built would not find it.
			mapCVToViewNode.put(cvUnionView, union);
		}else {
			union = (Union)mapCVToViewNode.get(cvUnionView);
		}
		return union;
	}

	public Script createScriptForCVScriptView(ScriptView cvScriptView,
			ColumnView view, MeasureGroup logicalModel) {
		Script script = null;
		// A script view has no inputs processed here; a cache hit returns the existing node.
		if (mapCVToViewNode.containsKey(cvScriptView)){
			script = (Script) mapCVToViewNode.get(cvScriptView);
		}else{
		   script = ViewFactory.eINSTANCE.createScript();
		   script.setName(cvScriptView.getName());
		   setViewNodeFromCalculationView(view, script, cvScriptView, logicalModel);
		   /*
		    * The script node becomes the default node of the view.
		    */
		   view.setDefaultNode(script);
		   // Script view kinds other than these two leave the language unset.
		   if(cvScriptView instanceof LScriptView){
			   script.setLanguage(ProcedureLanguage.LLANG);
		   }else if(cvScriptView instanceof SqlScriptView){
			   script.setLanguage(ProcedureLanguage.SQLSCRIPT);
		   }
		   
		   if(cvScriptView.getDefinition() != null){
			   script.setDefinition(cvScriptView.getDefinition());
		   }
		   mapCVToViewNode.put(cvScriptView, script);
		}
		return script;
	}
	// Builds the rank node, then its window function, whose order and partition names are resolved
	// against the node's elements, so this must follow setViewNodeFromCalculationView.
	public Rank createRankForCVRankView(RankView rankView, ColumnView view, MeasureGroup logicalModel) throws TransformationException {
		M2MLogManager.getLogger().fine(new StringBuilder("Creating RankView for Rank: ").append(rankView.getName()).toString());
		Rank rank  = null;
		if(!mapCVToViewNode.containsKey(rankView)){
			rank = ViewFactory.eINSTANCE.createRank();
			for (Iterator iterator = rankView.getInput().iterator(); iterator.hasNext();) {
				com.sap.ndb.studio.bi.model.calculation.Input cvInput = (com.sap.ndb.studio.bi.model.calculation.Input) iterator.next();
				createInputForCVInput(cvInput, rank, view, logicalModel);
			}
			setViewNodeFromCalculationView(view, rank, rankView, logicalModel);	
			//add window function
			WindowFunction windowFunctionRankView = rankView.getWindowFunction();
			if(windowFunctionRankView!= null){
				com.sap.ndb.studio.view.model.view.WindowFunction windowFunctionRankNode  = ViewFactory.eINSTANCE.createWindowFunction();
				if(windowFunctionRankView.getOrder()!= null){
					EList<Order> orders= windowFunctionRankView.getOrder();
					for (Iterator iterator = orders.iterator(); iterator.hasNext();) {
						 Order orderWindowFunctionRankView =(com.sap.ndb.studio.bi.model.calculation.Order) iterator.next();
						 com.sap.ndb.studio.model.data.type.Order orderWindowFunctionRankNode= TypeFactory.eINSTANCE.createOrder();
						 if(orderWindowFunctionRankView.isSetDirection()){
							 orderWindowFunctionRankNode.setDirection(orderWindowFunctionRankView.getDirection());
						 }
						 if(orderWindowFunctionRankView.getByViewAttributeName() != null){
							 if( orderWindowFunctionRankView.getByViewAttributeName() != null){
								 // A name that matches no element or alias leaves the order
								 // without a by-element; the order is still added.
								 Element byElement = rank.getElementByNameOrAlias(orderWindowFunctionRankView.getByViewAttributeName());
								 if(byElement != null){
									 orderWindowFunctionRankNode.setByElement(byElement);
								 } 
							 }
						 }
						 windowFunctionRankNode.getOrder().add(orderWindowFunctionRankNode); 
					}
				}
				EList<String> partitionViewAttributeNames = windowFunctionRankView.getPartitionViewAttributeName();
				if(partitionViewAttributeNames !=null){
					for (Iterator iterator = partitionViewAttributeNames.iterator(); iterator.hasNext();) {
		    			String partitionViewAttributeName = (String) iterator.next();
		    			// Partition names matching no element are dropped silently.
		    			Element partitionElement = rank.getElementByNameOrAlias(partitionViewAttributeName);
		    			if(partitionElement != null){
		    				windowFunctionRankNode.getPartitionElement().add(partitionElement);	
		    			}
					}
				}
				if(windowFunctionRankView.isSetDynamicPartitionAttributes()){
					windowFunctionRankNode.setDynamicPartitionElements(windowFunctionRankView.isDynamicPartitionAttributes());	
				}
				
				Parameterization rankThresholdRankView = windowFunctionRankView.getRankThreshold();
				if(rankThresholdRankView != null){
					// The threshold parameter is created in the context of the rank node.
					UDFParameter rankThresholdRankNode = createUDFParameterForParameterization(rankThresholdRankView, rank);
					windowFunctionRankNode.setRankThreshold(rankThresholdRankNode);
				}
				rank.setWindowFunction(windowFunctionRankNode);
				// The rank element is added only after the window function is set on the node; a
				// DataModelException is rethrown wrapped in TransformationException.
				if(windowFunctionRankView.getRankViewAttributeName() != null){
					try {
						rank.addRankElement(windowFunctionRankView.getRankViewAttributeName());
					} catch (DataModelException e) {
						throw new TransformationException(e);
					}
				} 
			}
	
			mapCVToViewNode.put(rankView, rank);
		}else{
			rank = (Rank) mapCVToViewNode.get(rankView);
		}
		return rank;
	}
	
	
	// Same create-once pattern: inputs first, then the node's content from the calculation view,
	// then the cache entry.
	public Projection createProjectionForCVProjectionView(ProjectionView cvProjectionView, ColumnView view, MeasureGroup logicalModel)
			throws TransformationException {
		Projection proj  = null;
		if(!mapCVToViewNode.containsKey(cvProjectionView)){
			proj = ViewFactory.eINSTANCE.createProjection();
			for (Iterator iterator = cvProjectionView.getInput().iterator(); iterator.hasNext();) {
				com.sap.ndb.studio.bi.model.calculation.Input cvInput = (com.sap.ndb.studio.bi.model.calculation.Input) iterator.next();
				createInputForCVInput(cvInput, proj,view, logicalModel);
			}
			setViewNodeFromCalculationView(view, proj, cvProjectionView, logicalModel);
			mapCVToViewNode.put(cvProjectionView, proj);
		}else{
			proj = (Projection) mapCVToViewNode.get(cvProjectionView);
		}
		return proj;
	}
	
	// Same create-once pattern as projections: inputs first, then node content, then the cache
	// entry.
	public Aggregation createAggregationForCVAggregationView(AggregationView cvAggrView, ColumnView view, MeasureGroup logicalModel) throws TransformationException{
		Aggregation aggr  = null;
		if(!mapCVToViewNode.containsKey(cvAggrView)){
			aggr = ViewFactory.eINSTANCE.createAggregation();
			for (Iterator iterator = cvAggrView.getInput().iterator(); iterator.hasNext();) {
				com.sap.ndb.studio.bi.model.calculation.Input cvInput = (com.sap.ndb.studio.bi.model.calculation.Input) iterator.next();
				createInputForCVInput(cvInput, aggr, view, logicalModel);
			}
			setViewNodeFromCalculationView(view, aggr, cvAggrView, logicalModel);
			mapCVToViewNode.put(cvAggrView, aggr);
		}else{
			aggr = (Aggregation) mapCVToViewNode.get(cvAggrView);
		}
		return aggr;
	}
	
	
}
