package com.sap.ndb.studio.view.migration.services.impl;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.TemporalJoinProperties;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.ElementRefFilter;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.view.migration.ViewsMigrationActivator;
import com.sap.ndb.studio.view.migration.services.IOneViewTransformer;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class OneViewTransformer implements IOneViewTransformer {


	/**
	 * The cache used to store already migrated
	 * Join Nodes
	 *
	 */
	class JoinNodeCache {

		Map<String,Element> srcElementName2srcElement=new HashMap<String, Element>();
		Map<Input,JoinNode> srcInput2DestJoinNode=new HashMap<Input, JoinNode>();

		Map<Input,Input> srcInput2destInput=new HashMap<Input,Input>();
		Map<Input,List<Join>> srcInput2srcJoins=new HashMap<Input, List<Join>>();
		Map<Element,Element> srcElement2DestElement=new HashMap<Element, Element>();
		/**
		 * The element lineage<br>
		 * list is in the following order: oldest ancestor, aka first element of list has<br>
		 * no dependency and the last one is the latest as soon as this is linearized (eg: calculated columns)
		 */
		Map<Element,List<Element>> eltLineage=new HashMap<Element,List<Element>>();
		Map<ViewNode,Input> destNode2DestInput=new HashMap<ViewNode,Input>();
		String targetPackage;
		Map<String,String> sourceTargetMappings;


		/**
		 * Cache initialization. Just builds the link
		 * between element name and elements and ready
		 * the joins that cover each input
		 * @param srcJoinNode
		 */
		void initializeCache(JoinNode srcJoinNode){
			for(Element element: srcJoinNode.getElements())
				srcElementName2srcElement.put(element.getName(), element);

			// Each join is recorded under both of its inputs. addJoinToInput skips duplicates.
			for(Join join: srcJoinNode.getJoins()){
				Input left=join.getLeftInput();
				Input right=join.getRightInput();
				addJoinToInput(left, join);
				addJoinToInput(right, join);
			}
		}

		public JoinNodeCache(Map<String,String> sourceTargetMappings,String targetPackage) {
			this.sourceTargetMappings=sourceTargetMappings;
			this.targetPackage=targetPackage;
		}

		/**
		 * Add a join to a given input
		 * @param input
		 * @param join
		 */
		private void addJoinToInput(Input input, Join join) {
			List<Join> joins=srcInput2srcJoins.get(input);
			if (joins==null){
				joins=new ArrayList<Join>();
			}
			if (!joins.contains(join))
				joins.add(join);
			srcInput2srcJoins.put(input, joins);
		}

		/**
		 * One destination input per source input. Repeated calls return the same object, so a
		 * node's input list and its joins refer to the same inputs.
		 */
		Input copyInput(Input input){
			Input destinationInput=srcInput2destInput.get(input);
			if(destinationInput==null){
				destinationInput=(Input) EcoreUtil.copy(input);
				Entity entity=destinationInput.getEntity();
				if(entity!=null){
					// A column view entity is not copied. It is retargeted to the mapped package
					// and the calculation engine.
					if(!(entity instanceof ColumnView)){
						destinationInput.setEntity(copyEntity(entity));
					}else{
						((ColumnView)entity).setNameQualifier(getTargetPackage(entity.getNameQualifier()));
						((ColumnView)entity).getExecutionHints().setEngine(ColumnEngine.CALC);
					}
					checkName(destinationInput, entity);
				}
				// Layout is not carried into the new node graph.
				destinationInput.setLayout(null);
			}

			srcInput2destInput.put(input,destinationInput);
			return destinationInput;
		}

		private void checkName(Input input, Entity entity) {
			if(entity==null)
				return;
			String name=entity.getName();
			String alias=input.getAlias();
			if(alias==null){
				alias=name;
			}
			// Slashes and spaces become underscores, and the result is reserved through
			// getNewAlias. "a/b c" ends as "a_b_c". An alias equal to a mapping name gets a suffix
			// starting at _1.
			if(alias.indexOf('/')>=0){
				alias=alias.replaceAll("/", "_");
				input.setAlias(getNewAlias(alias,0));
			}
			if(alias.indexOf(' ')>=0){
				alias=alias.replaceAll(" ", "_");
				input.setAlias(getNewAlias(alias,0));
			}
			for(AbstractElementMapping map:input.getMappings()){
				if(alias.equals(map.getTargetName()))
					input.setAlias(getNewAlias(alias,1));
				else if(alias.equals(map.getDisplayName()))
					input.setAlias(getNewAlias(alias,1));
				else if(map instanceof ElementMapping){
					ElementMapping em=(ElementMapping) map;
					if(alias.equals(em.getSourceName()))
						input.setAlias(getNewAlias(alias,1));
				}
			}
		}

		private String getNewAlias(String proposedAlias, int index) {
			// Index 0 tries the name itself, then _1, _2 and so on: with "T" and "T_1" used, "T"
			// gives "T_2". The chosen name goes into usedAliases, which is only ever added to, so
			// it stays taken for later views transformed by this instance.
			String alias=proposedAlias;
			if (index>0)
				alias=proposedAlias+"_"+index;

			if(usedAliases.contains(alias)){
				return getNewAlias(proposedAlias,index+1);
			}else{
				usedAliases.add(alias);
			}


			return alias;
		}

		Element copyElement(Element srcElement){
			Element dest=srcElement2DestElement.get(srcElement);
			if(dest==null){
				// A proxy is rebuilt with only its aggregation behavior, default member, name and
				// a copied entity.
				if(srcElement instanceof ElementProxy){
					ElementProxy srcEltProxy=(ElementProxy) srcElement;
					dest =new ElementProxy();
					dest.setAggregationBehavior(srcEltProxy.getAggregationBehavior());
					dest.setAttributeHierarchyDefaultMember(srcEltProxy.getAttributeHierarchyDefaultMember());
					dest.setName(srcEltProxy.getName());
					Entity entity=srcEltProxy.getEntity();
					((ElementProxy) dest).setEntity(copyEntity(entity));

				}else{
					dest = (Element) EcoreUtil.copy(srcElement);
					if(dest.getRestrictions()!=null){
						dest.getRestrictions().clear();
						// A restriction is re-pointed to the destination copy of its element when
						// that element was already copied. Otherwise it keeps the source element.
						for(ElementRefFilter filter:srcElement.getRestrictions()){
							Element filteredElt=srcElement2DestElement.get(filter.getElement());
							ElementRefFilter copy = (ElementRefFilter) EcoreUtil.copy(filter);
							if (filteredElt!=null)
								copy.setElement(filteredElt);
							dest.getRestrictions().add(copy);
						}
					}
					// The label element goes through the cache, so elements sharing a label share
					// one copy.
					Element labelElement = dest.getLabelElement();
					if (labelElement!=null)
						dest.setLabelElement(copyElement(labelElement));
				}
			}
			srcElement2DestElement.put(srcElement,dest);
			addElementLineage(srcElement, dest);
			return dest;
		}

		Entity copyEntity(Entity entity){
			Entity ret=null;
			// A column view proxy is recreated in the target package with the calculation type,
			// and the source proxy is given the same qualifier and type.
			if(entity instanceof ColumnViewProxy){
				ColumnViewProxy cvp=(ColumnViewProxy)entity;
				String destinationQualifier=getTargetPackage(cvp.getNameQualifier());
				ret=ColumnViewProxy.createColumnViewProxyRepositoryObject(destinationQualifier,cvp.getName());
				ColumnEngine objType =ColumnEngine.CALC;
				((ColumnViewProxy)ret).setType(objType);
				entity.setNameQualifier(destinationQualifier);
				cvp.setType(objType);
			}else if(entity instanceof EntityProxy){
				EntityProxy ep=(EntityProxy) entity;
				ret=EntityProxy.createEntityProxyfromCatalogObject(ep.getNameQualifier(), ep.getName());
				ret.setTableType(entity.getTableType());
				ret.setReadOnly(entity.isReadOnly());
			}else{
				ret=(Entity) EcoreUtil.copy(entity);
			}
			return ret;
		}
		/**
		 * Update the lineage (from -> to)
		 * @param fromElement
		 * @param toElement
		 */
		void addElementLineage(Element fromElement, Element toElement) {
			// The lineage of toElement lists its sources oldest first. A first link puts the
			// lineage of fromElement in front of it: a→b gives b:[a], then b→c gives c:[a,b]. A
			// further link to an element that already has a lineage puts fromElement at the front
			// of a new list.
			List<Element> fElements=eltLineage.get(toElement);
			if (fElements==null){
				List<Element> elements=eltLineage.get(fromElement);
				fElements=new ArrayList<Element>();
				fElements.add(fromElement);
				eltLineage.put(toElement, fElements);
				if (elements!=null){
					fElements.addAll(0,elements);
				}
			}else{
				ArrayList<Element> newList=new ArrayList<Element>(fElements);
				newList.add(0,fromElement);
				eltLineage.put(toElement, newList);
			}


		}

		private String getTargetPackage(String sourceQualifier) {
			String ret=null;

			// Any key that is a prefix of sourceQualifier is replaced by its target: "a.b"→"x.y"
			// maps "a.b.c" to "x.y.c". When several keys match, the last one iterated wins.
			// Without a match, or without mappings, the default target package is used.
			if (sourceTargetMappings!=null)
				for(String srcPack:sourceTargetMappings.keySet()){
					if(sourceQualifier.startsWith(srcPack)){
						String targetPrefix=sourceTargetMappings.get(srcPack);
						ret=targetPrefix+sourceQualifier.substring(srcPack.length());
					}
				}

			if(ret==null){
				ret=targetPackage;
			}

			return ret;
		}

	}

	private Map<String,ColumnView> reqQualifiedName2View=new HashMap<String, ColumnView>();

	private Set<String> usedAliases=new HashSet<String>();

	private boolean isSP8UIFeatureSupported;

	@Override
	public void setSP8UIFeaturesSupported(boolean sp8uiFeaturesSupported) {
		this.isSP8UIFeatureSupported = sp8uiFeaturesSupported;
	}
	@Override
	public ColumnView transformAttributeToCalculation(ColumnView columnView,
			String newName, String newQualifierName) {

		initUsedAliases(columnView);
		ColumnView migratedView=createNewColumnView(columnView,newName,newQualifierName);
		JoinNode srcJoinNode=(JoinNode) columnView.getDefaultNode();
		// Captured before the filter handling, because mapFiltredElements adds helper elements to
		// the source join node. keepOnlyMappings later strips every mapping and element outside
		// this set from both the source node and the result.
		Set<String> initalElementNames=getElementNames(srcJoinNode);
		Projection projection=createProjection(migratedView,true);
		JoinNodeCache cache=new JoinNodeCache(null,newQualifierName);
		// Elements are migrated before keys, so migrateKeys gets the same copies back from the
		// cache.
		migrateElements(columnView,projection,cache);
		migrateKeys(srcJoinNode,projection,cache);
		// Keeps the elements copied by migrateElements when a join is added.
		if(srcJoinNode.getInputs().size()==1){ // No Join can exist
			migrateInputs(srcJoinNode,projection,null,cache);
		}else{
			cache.initializeCache(srcJoinNode);

			ViewNode top=migrateToBinaryJoins(srcJoinNode,migratedView,"Join_",cache,null);
			if (top!=null)
				insertAsInput(projection,top,srcJoinNode,cache);
		}

		updateRefs(migratedView,cache);

		boolean filterExist = isFilterExist(migratedView.getViewNodes());
		if( filterExist && srcJoinNode.getInputs().size()==1){ // There is a special case migrate filter to projection node
			Input sourceInput=srcJoinNode.getInputs().get(0);
			/* Map filtered elements */
			mapFiltredElements(srcJoinNode, sourceInput, projection, projection.getInputs().get(0), cache);
			/* Add a projection node to hold filters */
			Projection dup = duplicateProjectionNode(projection, cache);
			// The duplicate becomes the default node and reads the original projection, which is
			// renamed and keeps only the filters.
			migratedView.setDefaultNode(dup);
			migratedView.getViewNodes().add(dup);
			projection.setName("Projection Filters");
			migrateFilters(srcJoinNode, projection, cache, true);
		}

		keepOnlyMappings(srcJoinNode, initalElementNames);
		/** Sometimes we need to eliminate duplicate elements **/
		keepOnlyMappings(migratedView.getDefaultNode(), initalElementNames);

		return migratedView;
	}

	@Override
	public ColumnView transformAnalyticToCalculation(ColumnView columnView,String newViewName,String newQualifierName,Map<String,String> sourceTargetMappings) {
		initUsedAliases(columnView);

		ColumnView migratedView=createNewColumnView(columnView,newViewName, newQualifierName);
		JoinNode srcLogicalJoinNode=(JoinNode) columnView.getDefaultNode();
		JoinNode destLogicalJoinNode=null;
		Input srcDafoInput = null;
		JoinNode srcDafoJoinNode=null;
		// The data foundation is the join node other than the default node. If there are several,
		// the last one wins. The code below needs one to exist.
		for (ViewNode vn: columnView.getViewNodes()){
			if(vn instanceof JoinNode && ! vn.equals(srcLogicalJoinNode)  )
				srcDafoJoinNode= (JoinNode) vn;
		}

		JoinNodeCache cache=new JoinNodeCache(sourceTargetMappings,newQualifierName);
		for (Input input: srcLogicalJoinNode.getInputs()){
			if (srcDafoJoinNode.equals(input.getViewNode()))
				srcDafoInput=input;
		}
		// Data foundation with at most one input.
		if(srcDafoJoinNode.getInputs().size()<=1){
			if(srcLogicalJoinNode.getInputs().size()==1){ /* Entity plunged directly to LeftInput */
				if (isCalculatedColumnExist(srcLogicalJoinNode) || isFilterExist(srcDafoJoinNode)){
					createCubeCalculationView(migratedView,  columnView, srcDafoJoinNode, srcDafoInput, cache);
				}else{
					Projection projection=createProjection(migratedView,true);
					migrateElements(columnView,projection,cache);
					migrateKeys(srcLogicalJoinNode,projection,cache); // V2 Keys are the same of the logical Layer
					migrateInputs(srcDafoJoinNode,projection,null,cache); // V2 Inputs are the same of the logical Layer
				}
			}else{
				// The logical join has zero or several inputs here. The single data foundation
				// table becomes a projection that the star join will read.
				Input oneTableInput=srcDafoJoinNode.getInputs().get(0);
				Projection destinationNode=createProjection(migratedView,false);
				destinationNode.getInputs().add(cache.copyInput(oneTableInput));
				for (Element element: srcDafoJoinNode.getElements()){
					destinationNode.getElements().add((Element) EcoreUtil.copy(element));
				}
				if(isFilterExist(srcDafoJoinNode)){
					migrateFilters(srcDafoJoinNode,destinationNode,cache, false);
				}
				Input destDafoInput = ViewFactory.eINSTANCE.createInput();
				destDafoInput.setViewNode(destinationNode);

				for(AbstractElementMapping element: srcDafoInput.getMappings()){
					destDafoInput.getMappings().add((AbstractElementMapping) EcoreUtil.copy(element));
				}
				// Pre-seeding the cache makes the later copyInput of the star join return this
				// input, which reads from the new projection, instead of copying the original data
				// foundation input.
				cache.srcInput2destInput.put(srcDafoInput, destDafoInput);
			}

		}else {
			if(srcLogicalJoinNode.getInputs().size()==1){
				createCubeCalculationView(migratedView,  columnView, srcDafoJoinNode, srcDafoInput, cache);
			}else{
				cache.initializeCache(srcDafoJoinNode);
				JoinNode destDafoJoinNode = migrateToBinaryJoins(srcDafoJoinNode,migratedView,"DafoJoin_",cache,null);
				Projection destinationNode=createProjectionAndElements(migratedView, destDafoJoinNode,srcDafoJoinNode,cache);
				attachAsInput(destinationNode,destDafoJoinNode,cache,true);
				if(destDafoJoinNode!=null){
					Input destProjectionInput = migrateInput(srcDafoInput,destinationNode);
					// Same pre-seeding: the star join built below takes this input over the
					// projection in place of the original data foundation input.
					cache.srcInput2destInput.put(srcDafoInput,destProjectionInput);
				}
			}
		}

		if(srcLogicalJoinNode.getInputs().size()==0 || srcLogicalJoinNode.getInputs().size()>1){ // A Join or a Tabflat is the main Join node

			cache.initializeCache(srcLogicalJoinNode);
			migratedView.setDataCategory(DataCategory.CUBE);
			destLogicalJoinNode = migrateLogicalJoinToStarJoin(srcLogicalJoinNode,cache);
			migrateKeys(srcLogicalJoinNode, destLogicalJoinNode, cache);
			migratedView.setDefaultNode(destLogicalJoinNode);
			migratedView.getViewNodes().add(destLogicalJoinNode);
		}



		updateRefs(migratedView,cache);
		return migratedView;
	}

	/**
	 * Map the elements referenced by the filters of {@code sourceInput}
	 * that are not mapped yet, under a unique element name
	 * @param srcDafoNode
	 * @param sourceInput
	 * @param destinationNode
	 * @param destinationInput
	 * @param cache
	 */
	private void mapFiltredElements(ViewNode srcDafoNode, Input sourceInput,
			ViewNode destinationNode, Input destinationInput, JoinNodeCache cache) {

		for(ElementFilter filter:sourceInput.getElementFilters()){
			// The destination node is searched when given. Otherwise the source node is searched.
			Element elt=getViewElementByFilteredName(destinationNode!=null?destinationNode:srcDafoNode,sourceInput,filter.getElementName());
			if (elt==null){
				String elementName = filter.getElementName();
				// Tries the plain name first, then name_2, name_3 and so on. If "X" is taken, the
				// result is "X_2".
				String filtredElementName=getUniqueElementName(srcDafoNode,elementName,2);
				ElementMapping map=TypeFactory.eINSTANCE.createElementMapping();
				map.setSourceName(elementName);
				map.setTargetName(filtredElementName);

				// The source input and node get the mapping and element too, so later lookups on
				// the source resolve the filtered column.
				sourceInput.getMappings().add(map);
				Element celt=TypeFactory.eINSTANCE.createElement();
				celt.setName(filtredElementName);
				srcDafoNode.getElements().add(celt);
				destinationInput.getMappings().add((AbstractElementMapping) EcoreUtil.copy(map));
				if (destinationNode!=null)
					destinationNode.getElements().add(cache.copyElement(celt));
				cache.srcElementName2srcElement.put(filtredElementName, celt);
			}
		}

	}

	/**
	 * Calculates and return all element names of given viewNode
	 * @param viewNode
	 * @return
	 */
	private Set<String> getElementNames(ViewNode viewNode){
		Set<String> ret=new HashSet<String>();
		for (Element element: viewNode.getElements()){
			ret.add(element.getName());
		}

		return ret;
	}

	/**
	 * Collect the input names, aliases and mapped names already used in the given view
	 * @param columnView
	 */
	private void initUsedAliases(ColumnView columnView) {
		for (ViewNode node: columnView.getViewNodes()){
			for(Input input: node.getInputs()){
				String alias = input.getAlias();
				String name = input.getName();
				usedAliases.add(name);
				if(alias!=null)
					usedAliases.add(alias);
				for (AbstractElementMapping map: input.getMappings()){
					usedAliases.add(map.getTargetName());
					usedAliases.add(map.getDisplayName());
					if(map instanceof ElementMapping){
						ElementMapping em=(ElementMapping) map;
						usedAliases.add(em.getSourceName());
					}
				}

			}
		}
	}

	/**
	 * Keep only mappings and elements that match those defined
	 *
	 * @param viewNode
	 * @param keepMappingsAndElementNames
	 */
	private void keepOnlyMappings(ViewNode viewNode,Set<String> keepMappingsAndElementNames){

		Set<AbstractElementMapping> toRemove=new HashSet<AbstractElementMapping>();
		Set<Element> eltToRemove=new HashSet<Element>();
		for(Input input:viewNode.getInputs()){
			// Mappings are collected per input, while the elements to remove accumulate over all
			// inputs.
			toRemove.clear();
			for (AbstractElementMapping map: input.getMappings()){
				if (!keepMappingsAndElementNames.contains(map.getTargetName())){
					toRemove.add(map);
					Element elt=viewNode.getElementByName(map.getTargetName());
					if (elt!=null)
						eltToRemove.add(elt);
				}
			}
			input.getMappings().removeAll(toRemove);
			viewNode.getElements().removeAll(eltToRemove);
		}
	}


	/**
	 * Create the Cube calculation view transformation for an analytic view
	 * @param migratedView
	 * @param sourceView
	 * @param srcDafoJoinNode
	 * @param srcDafoInput
	 * @param cache
	 */
	private void createCubeCalculationView(ColumnView migratedView,
			ColumnView sourceView, JoinNode srcDafoJoinNode,
			Input srcDafoInput,JoinNodeCache cache) {
		JoinNode srcLogicalJoinNode=(JoinNode) sourceView.getDefaultNode();
		migratedView.setDataCategory(DataCategory.CUBE);
		/* Creation of an aggregation */
		Aggregation aggregation = createAggregation(migratedView,true);
		migrateKeys(srcLogicalJoinNode, aggregation, cache); // V2 Keys are the same of the logical Layer
		for (Element element: sourceView.getElements()){
			// A column calculated before aggregation is computed in the projection below. The
			// aggregation only sums the same-named column it receives.
			if(element.getCalculationDefinition()!=null && element.isCalculateBeforeAggregation()){ /* Let create a new element with the same name */
				Element skipedElement=TypeFactory.eINSTANCE.createElement();
				skipedElement.setName(element.getName());
				aggregation.getElements().add(skipedElement);
				skipedElement.setAggregationBehavior(AggregationBehavior.SUM);
			}else
				aggregation.getElements().add(cache.copyElement(element));
		}
		if (srcDafoJoinNode.getInputs().size()<=1){ /* Single table DAFO cube */

			Projection projection=createProjectionAndElements(migratedView, sourceView,srcDafoJoinNode,cache);
			migrateInputs(srcDafoJoinNode,projection,null,cache);
			mapFiltredElements(srcDafoJoinNode,srcDafoJoinNode.getInputs().get(0),projection,projection.getInputs().get(0),cache);
			migrateFilters(srcDafoJoinNode,projection,cache,true);

			Input inputOfAggregation = ViewFactory.eINSTANCE.createInput();
			inputOfAggregation.setViewNode(projection);
			aggregation.getInputs().add(inputOfAggregation);
			// Only names that the aggregation also has get a mapping, so columns calculated after
			// aggregation are not fed from the projection.
			for (Element element: projection.getElements()){ // We must add only common elements
				ElementMapping map=TypeFactory.eINSTANCE.createElementMapping();
				map.setSourceName(element.getName());
				map.setTargetName(element.getName());
				if (aggregation.getElementByName(element.getName())!=null)
					inputOfAggregation.getMappings().add(map);
			}
		}else{
			Projection projection=createProjectionAndElements(migratedView, sourceView,srcDafoJoinNode,cache);
			cache.initializeCache(srcDafoJoinNode);
			JoinNode destDafoJoinNode = migrateToBinaryJoins(srcDafoJoinNode,migratedView,"DafoJoin_",cache,null);
			attachAsInput(projection,destDafoJoinNode,cache,true);
			attachAsInput(aggregation,projection,cache,false);
		}

	}

	/**
	 * Migrate all filters defined in the given srcDafoJoinNode toward the destination node.
	 * If {@code useLineage} is equals to true then a filter is only added
	 * for the destination elements whose lineage contains the filtered element
	 * @param srcDafoJoinNode
	 * @param destinationNode
	 * @param cache
	 * @param useLineage
	 */
	private void migrateFilters(ViewNode srcDafoJoinNode,
			Projection destinationNode, JoinNodeCache cache, boolean useLineage) {

		Map<Element, ElementFilter>filteredElement=new HashMap<Element, ElementFilter>();
		for (Input input: srcDafoJoinNode.getInputs()){
			for(ElementFilter filter: input.getElementFilters()){
				Element elt=getViewElementByFilteredName(srcDafoJoinNode, input, filter.getElementName());
				ElementFilter cfilter=(ElementFilter) EcoreUtil.copy(filter);
				if (elt!=null){
					cfilter.setElementName(elt.getName());
					// A later filter on the same element replaces the earlier one in this map.
					filteredElement.put(elt,cfilter);
				}else{
					/* Filtered element is not mapped: keep the filter on a placeholder element */
					Element nelt=TypeFactory.eINSTANCE.createElement();
					nelt.setName(filter.getElementName());
					filteredElement.put(nelt,cfilter);
				}
			}
		}

		if (useLineage){
			for (Element element: destinationNode.getElements()){
				List<Element> lineage = cache.eltLineage.get(element);
				// Every destination element needs a lineage entry. Only filters on elements found
				// in some lineage are kept, so in this mode filters on the placeholder elements
				// created above are never matched and are dropped.
				for (Element lineageItem: lineage){
					if (filteredElement.containsKey(lineageItem)){
						ElementFilter filter = filteredElement.get(lineageItem);
						destinationNode.getElementFilters().add((ElementFilter)EcoreUtil.copy(filter));
					}
				}
			}
		}else{
			for (ElementFilter filter: filteredElement.values()){
				destinationNode.getElementFilters().add((ElementFilter)EcoreUtil.copy(filter));
			}
		}

	}

	/**
	 * Attach the  {@code attachedView} as input of  {@code topView}.<br>
	 * If {@code completeElementsFromAttached} equals to <code>true</code>
	 * Then {@code topView} get all struture's elements of {@code attachedView}
	 *
	 * @param topView
	 * @param attachedView
	 * @param cache
	 * @param completeElementsFromAttached
	 */
	private void attachAsInput(ViewNode topView, ViewNode attachedView, JoinNodeCache cache, boolean completeElementsFromAttached) {
		Input input = ViewFactory.eINSTANCE.createInput();
		input.setViewNode(attachedView);
		topView.getInputs().add(input);
		for(Element element: topView.getElements()){
			ElementMapping map = TypeFactory.eINSTANCE.createElementMapping();
			map.setSourceName(element.getName());
			map.setTargetName(element.getName());
			input.getMappings().add(map);
		}

		if(completeElementsFromAttached){
			for(Element element:attachedView.getAllElements()){
				Element elt=topView.getElementByName(element.getName());
				if (elt==null){
					topView.getElements().add(cache.copyElement(element));
					ElementMapping map = TypeFactory.eINSTANCE.createElementMapping();
					map.setSourceName(element.getName());
					map.setTargetName(element.getName());
					input.getMappings().add(map);
				}
			}
		}
	}

	/**
	 * Create a projection in the given columnView and create all elements
	 * that lie in the given elementsHolder filtred by Calcuated columns
	 * @param migratedView
	 * @param elementsHolder
	 * @param srcDafoJoinNode
	 * @param cache
	 * @return
	 */
	private Projection createProjectionAndElements(ColumnView migratedView,StructureType elementsHolder, JoinNode srcDafoJoinNode, JoinNodeCache cache){
		Projection projection=createProjection(migratedView,false);
		for(Element element:elementsHolder.getElements()){
			// Keeps plain columns and columns calculated before aggregation. Columns calculated
			// after aggregation are left to the node above.
			if(element.getCalculationDefinition()==null || element.isCalculateBeforeAggregation() ){
				Element copyElement=(Element) EcoreUtil.copy(element);
				Element dafoElement= srcDafoJoinNode.getElementByName(element.getName());
				if(dafoElement!=null){
					// Links view element → data foundation element → copy, so a filter set on the
					// data foundation column is found in the copy's lineage by migrateFilters.
					cache.addElementLineage(element, dafoElement);
					cache.addElementLineage(dafoElement, copyElement);
				}
				cache.addElementLineage(element, copyElement);
				projection.getElements().add(copyElement);
			}
		}
		return projection;
	}

	/**
	 * Return the element of {@code viewNode} that is the mapping target
	 * of the source element {@code elementName} in {@code input}
	 * @param viewNode
	 * @param input
	 * @param elementName
	 * @return
	 */
	private Element getViewElementByFilteredName(ViewNode viewNode, Input input,String elementName) {
		Element ret=null;
		for(AbstractElementMapping map: input.getMappings()){
			if( !(map instanceof ElementMapping))
				continue;
			ElementMapping emap=(ElementMapping)map;
			if (emap.getSourceName().equals(elementName)){
				ret=viewNode.getElementByName(emap.getTargetName());
				break;
			}
		}
		return ret;
	}
	/**
	 * Calculate a unique elementName in the ViewNode {@code viewNode}
	 * by incrementing an {@code index} after the {@code proposedName} till
	 * a not used name is found
	 * @param viewNode
	 * @param proposedName
	 * @param index
	 * @return
	 */
	private String getUniqueElementName(ViewNode viewNode, String proposedName,
			int index) {
		return getUniqueElementName(viewNode,proposedName,proposedName,index);
	}
	/**
	 * Calculate a unique elementName in the ViewNode {@code viewNode}
	 * by incrementing an {@code index} after the {@code proposedName} till
	 * a not used name is found
	 * @param viewNode
	 * @param initialProposition
	 * @param proposedName
	 * @param index
	 * @return
	 */
	private String getUniqueElementName(ViewNode viewNode,String initialProposition, String proposedName,
			int index) {
		// The suffix is always built on the initial name: "A" taken with index 1 tries "A_1", then
		// "A_2", never "A_1_2".
		Element ret=viewNode.getElementByName(proposedName);
		if (ret==null)
			return proposedName;
		return getUniqueElementName(viewNode,initialProposition,initialProposition+"_"+index,index+1);
	}

	/**
	 * Calculate a unique viewNode name
	 * @param columnView
	 * @param proposedName
	 * @param index
	 * @return
	 */
	private String getUniqueNodeName(ColumnView columnView, String proposedName, int index) {

		return getUniqueElementName(columnView,proposedName,proposedName,index);
	}
	/**
	 * Calculate a unique ViewNode name
	 * @param columnView
	 * @param initialProposition
	 * @param proposedName
	 * @param index
	 * @return
	 */
	private String getUniqueElementName(ColumnView columnView,
			String initialProposition, String proposedName, int index) {
		ViewNode ret=getViewNodeByName(columnView,proposedName);
		if (ret==null)
			return proposedName;
		return getUniqueElementName(columnView,initialProposition,initialProposition+"_"+index,index+1);
	}

	/**
	 * Return the ViewNode with the given name
	 * @param columnView
	 * @param name
	 * @return
	 */
	private ViewNode getViewNodeByName(ColumnView columnView, String name) {
		for (ViewNode viewNode:columnView.getViewNodes())
			if(name.equals(viewNode.getName()))
				return viewNode;
		return null;
	}

	/**
	 * Register a required attribute view by its full qualified name
	 *
	 * @param attributeColumnView
	 */
	@Override
	public void addRequiredAttributeView(ColumnView attributeColumnView) {
		reqQualifiedName2View.put(attributeColumnView.getFullQualifiedName(),attributeColumnView);
	}
	/**
	 * Update references of functionObjet in a calculation view
	 * Case 1: For all referenced elements of a function or a variable that refer to a column
	 * in an unchanged Entity, we remove the referenced element to a new one by
	 * calculating a copy.
	 * <br>
	 *
	 * Case 2: For all referenced parameters of a function/variable that refer to an initial element
	 * from an already transformed calculation view. Those references are updated by matching
	 * a new element from the new calculation view based on the same element name.<br>
	 *
	 * @param columnView
	 */
	private void updateRefs(ColumnView columnView, JoinNodeCache cache) {

		// Clearing makes updateRefOfElement produce new copies instead of returning elements
		// already placed in the view.
		cache.srcElement2DestElement.clear(); /* No need anymore */
		Map<String, Element> elementName2Element=new HashMap<String, Element>();
		Element refElement;
		for (Element element:columnView.getDefaultNode().getElements()){ // Mapping between all elements name and elements
			elementName2Element.put(element.getName(), element);
		}
		for (Parameter parameter: columnView.getParameters()){ // All paramters of calculation view
			Element element=parameter.getTypeOfElement();
			if (element!=null){
				refElement=elementName2Element.get(element.getName()); // Check if there is a new element with the same name
				boolean fromOutSide=false;
				// An element held by a node of another column view is never swapped for a
				// same-named element of this view.
				if (element.eContainer()!=null && element.eContainer() instanceof ViewNode){
					ViewNode viewNode=(ViewNode) element.eContainer();
					if (viewNode.eContainer() instanceof ColumnView){
						if (!columnView.equals(viewNode.eContainer())){
							fromOutSide=true; // This element is from another column view
						}
					}
				}
				if (refElement!=null && !fromOutSide){ // CASE 2
					parameter.setTypeOfElement(refElement);
				}else{ // CASE 1
					parameter.setTypeOfElement(updateRefOfElement(columnView,parameter,element,cache));
				}
			}
			if (parameter instanceof Variable){
				Variable variable=(Variable) parameter;
				List<Element> assigned=variable.getAssignedElements();
				List<Element> newAssigned=new ArrayList<Element>();
				for(Element elt:assigned){
					if (elt!=null){
						refElement=elementName2Element.get(elt.getName());
						boolean fromOutSide=false;
						if (elt.eContainer()!=null && elt.eContainer() instanceof ViewNode){
							ViewNode viewNode=(ViewNode) elt.eContainer();
							if (viewNode.eContainer() instanceof ColumnView){
								if (!columnView.equals(viewNode.eContainer())){
									fromOutSide=true; // This element is from another column view
								}
							}
						}

						if (refElement!=null && !fromOutSide){
							newAssigned.add(refElement);
						}else{
							newAssigned.add(updateRefOfElement(columnView,parameter,elt,cache));
						}
					}
				}

				variable.getAssignedElements().clear();
				variable.getAssignedElements().addAll(newAssigned);
			}
		}
	}

	/**
	 * Update the reference of a given element.<br>
	 * If the element holder is a column view used as input of the default node<br>
	 * of the transformed view, the element with the same name is taken from<br>
	 * that input, otherwise it's a copy.
	 *
	 * @param columnView
	 * @param parameter
	 * @param element
	 * @param cache
	 * @return
	 */
	private Element updateRefOfElement(ColumnView columnView,
			Parameter parameter, Element element,JoinNodeCache cache) {
		Element copy = cache.copyElement(element);
		Element ret=copy;
		if (element.eContainer()!=null && element.eContainer() instanceof ViewNode){
			ViewNode viewNode=(ViewNode) element.eContainer();
			if (viewNode.eContainer()!=null && viewNode.eContainer() instanceof ColumnView){
				ColumnView colview=(ColumnView) viewNode.eContainer();
				Input found=null;
				// The input is matched by entity name and by the target-mapped qualifier of the
				// view that holds the element.
				for(Input input:columnView.getDefaultNode().getInputs()){
					if (input.getEntity()!=null && input.getEntity() instanceof ColumnView){
						String rname=colview.getName();
						String rQualifName=cache.getTargetPackage(colview.getNameQualifier());
						String name=input.getEntity().getName();
						String qualifName=input.getEntity().getNameQualifier();
						if (name.equals(rname) && qualifName.equals(rQualifName)){
							found=input;
							break;
						}
					}
				}
				if (found!=null){
					// Substitute reference by element found in the new model
					Element elt=((ColumnView)(found.getEntity())).getDefaultNode().getElementByName(element.getName());
					if (elt!=null){
						ret=elt;
					}


				}


			}
		}

		return ret;
	}

	private JoinNode migrateLogicalJoinToStarJoin(JoinNode srcLogicalJoin,JoinNodeCache cache){

		JoinNode destStarJoin = (JoinNode) EcoreUtil.copy(srcLogicalJoin);
		destStarJoin.setName("Star Join");
		destStarJoin.getElements().clear();
		// Cleared so the star join gets its own copies rather than elements already used by the
		// nodes built before it.
		cache.srcElement2DestElement.clear();
		/* Copy all elements from logical Join Node */
		for(Element element:srcLogicalJoin.getElements()){
			destStarJoin.getElements().add(cache.copyElement(element));

		}
		/* This order must be observed Inputs then joins (layout too) */
		destStarJoin.getInputs().clear();
		destStarJoin.getJoins().clear();
		destStarJoin.setLayout(null); /* Layout info is no more consisten as it is */
		for (Input srcInput:srcLogicalJoin.getInputs()){
			Input destInput=cache.copyInput(srcInput); /* Parent input uses same name as source input */
			if (destInput.getEntity() instanceof EntityProxy)
				destInput.getMappings().clear(); /* do not map to Databases objects */
			destStarJoin.getInputs().add(destInput);
		}
		/* Migrate Joins */
		for(Join srcJoin: srcLogicalJoin.getJoins()){
			Join destJoin=getCopyWithoutInputs(srcJoin,true);
			destJoin.setLeftInput(cache.copyInput(srcJoin.getLeftInput()));
			destJoin.setRightInput(cache.copyInput(srcJoin.getRightInput()));
			migrateNames(srcJoin.getLeftElementNames(),destJoin.getLeftElementNames());
			migrateNames(srcJoin.getRightElementNames(),destJoin.getRightElementNames());
			destStarJoin.getJoins().add(destJoin);
		}
		return destStarJoin;
	}


	private Join getCopyWithoutInputs(Join sourceJoin,boolean isStarJoin) {

		Join destinationJoin = ViewFactory.eINSTANCE.createJoin();
		// referential joins become inner joins unless kept in a supported star join
		if(sourceJoin.getJoinType().equals(JoinType.REFERENTIAL) && (!isSP8UIFeatureSupported || !isStarJoin))
			destinationJoin.setJoinType(JoinType.INNER);
		else
			destinationJoin.setJoinType(sourceJoin.getJoinType());
		// The cardinality is copied through its literal, then unset again when the source never
		// set it, so an unset source does not become an explicit value.
		destinationJoin.setCardinality(Cardinality.get(sourceJoin.getCardinality().getLiteral()));
		if(!sourceJoin.isSetCardinality())
			destinationJoin.unsetCardinality();
		destinationJoin.setTextJoin(sourceJoin.isTextJoin());
		destinationJoin.setDynamic(sourceJoin.isDynamic());
		destinationJoin.setDimensionJoin(sourceJoin.isDimensionJoin());
		destinationJoin.setOptimizeJoinColumns(sourceJoin.isSetOptimizeJoinColumns());
		destinationJoin.setTextJoinLanguageElementName(sourceJoin.getTextJoinLanguageElementName());
		destinationJoin.setTemporalJoinProperties((TemporalJoinProperties) EcoreUtil.copy(sourceJoin.getTemporalJoinProperties()));

		return destinationJoin;
	}

	private Input migrateInput(Input srcInput, ViewNode newReference){
		Input ret =ViewFactory.eINSTANCE.createInput();
		ret.setLayout(null);
		ret.setViewNode(newReference);
		for(AbstractElementMapping map:srcInput.getMappings())
			ret.getMappings().add((AbstractElementMapping) EcoreUtil.copy(map));
		return ret;

	}

	private ColumnView createNewColumnView(ColumnView columnView, String newName, String newQualifierName) {
		// An attribute whose copy throws UnsupportedOperationException is logged and left out, so
		// that one attribute does not stop the whole view from being copied.
		EcoreUtil.Copier copier = new EcoreUtil.Copier(){

			private static final long serialVersionUID = 1L;
			@Override
			protected void copyAttribute(EAttribute eAttribute, EObject eObject, EObject copyEObject) {
				try {
					super.copyAttribute(eAttribute, eObject, copyEObject);
				} catch (UnsupportedOperationException e) {
					ViewsMigrationActivator.getDefault().getLogger().log("",e);
				}
			}

		};
		ColumnView ret = (ColumnView) copier.copy(columnView);
		// Must follow copy so references between copied objects point at the copies.
		copier.copyReferences();
		ret.setName(newName);
		ret.setNameQualifier(newQualifierName);
		ret.getExecutionHints().setEngine(ColumnEngine.CALC);
		EndUserTexts eut= BaseFactory.eINSTANCE.createEndUserTexts();
		eut.setLabel(newName);
		ret.setEndUserTexts(eut);
		ret.getElements().clear();
		ret.getViewNodes().clear();
		ret.setDefaultNode(null); // Will be calculated at the end of the transformation prcess
		ret.setSchemaVersion("2.3");
		return ret;
	}

	private JoinNode migrateToBinaryJoins(JoinNode srcJoinNode,
			ColumnView destView, String joinPrefixName, JoinNodeCache cache,
			Input skipInput) {

		List<JoinNode> toadd=new ArrayList<JoinNode>();
		int index=1;
		Map<JoinNode,JoinNode> joinToRoot=new HashMap<JoinNode,JoinNode>();
		for (Join join: srcJoinNode.getJoins()){
			// A null skipInput never equals an input, so every join is migrated.
			if (!join.getLeftInput().equals(skipInput)&& !join.getRightInput().equals(skipInput))
				toadd.add(createJoinNode(destView,srcJoinNode,join,index++,joinPrefixName,cache,joinToRoot));
		}
		destView.getViewNodes().addAll(toadd);
		if (toadd.size()==0)
			return null;
		// The last created node is taken as the top of the chain. The result is null when no join
		// was migrated.
		JoinNode top = toadd.get(toadd.size()-1);
		return top;
	}

	/**
	 * Insert a viewNode as an input of a given ViewNode
	 * @param toView
	 * @param top
	 * @param sourceViewNode
	 * @param cache
	 * @return
	 */
	private Input insertAsInput(ViewNode toView, ViewNode top,JoinNode sourceViewNode,JoinNodeCache cache) {
		Input input = ViewFactory.eINSTANCE.createInput();
		input.setViewNode(top);
		toView.getInputs().add(input);
		for (Element element: top.getElements()){
			// A column of the top join is brought up only when the source join node also has it.
			// It is mapped only when this node ends up holding that name.
			if (toView.getElementByName(element.getName())==null){ // Perhaps element cames from somewhere above join
				if  (sourceViewNode.getElementByName(element.getName())!=null){
					toView.getElements().add(cache.copyElement(element));
				}
			}
			if (toView.getElementByName(element.getName())!=null){ // In this case the element is mapped
				ElementMapping map=TypeFactory.eINSTANCE.createElementMapping();
				map.setSourceName(element.getName());
				map.setTargetName(element.getName());
				input.getMappings().add(map);
			}
		}
		return input;
	}

	private JoinNode createJoinNode(ColumnView columnView,JoinNode srcJoinNode, Join sourceJoin, int index, String joinPrefixName, JoinNodeCache cache,Map<JoinNode,JoinNode> joinToRoot) {
		Input destinationLeftInput;
		Input destinationRightInput;
		JoinNode destinationJoinNode= ViewFactory.eINSTANCE.createJoinNode();
		destinationJoinNode.setName(joinPrefixName+index);
		// Binary join nodes never count as star joins, so a referential join always becomes inner
		// here.
		Join destinationJoin=getCopyWithoutInputs(sourceJoin,false);
		destinationJoinNode.getJoins().add(destinationJoin);

		Input leftInput=sourceJoin.getLeftInput();
		Input rightInput=sourceJoin.getRightInput();
		destinationLeftInput=null;
		destinationRightInput=null;
		JoinNode leftContainer;
		JoinNode rightContainer;
		leftContainer=cache.srcInput2DestJoinNode.get(leftInput);
		rightContainer=cache.srcInput2DestJoinNode.get(rightInput);

		// An input already consumed by an earlier join is replaced by the topmost join node above
		// it. For joins A–B then B–C, the second node reads Join_1, or whatever node has since
		// absorbed Join_1, rather than table B.
		JoinNode leftroot = getRoot(leftContainer,joinToRoot);
		JoinNode rightroot = getRoot(rightContainer,joinToRoot);
		/* Search root node */
		if (leftContainer!=null && leftroot!=null)
			leftContainer=leftroot;
		if (rightContainer!=null && rightroot!=null)
			rightContainer=rightroot;


		// Left
		if (leftContainer!=null){
			destinationLeftInput=ViewFactory.eINSTANCE.createInput();
			copyAutoMappingElements(leftContainer,destinationJoinNode,destinationLeftInput,cache);
			destinationLeftInput.setViewNode(leftContainer);
			cache.destNode2DestInput.put(leftContainer,destinationLeftInput);
		}else{
			// Tables are copied through the cache, and their filters, mappings and join columns
			// are migrated into this node.
			destinationLeftInput=migrateSourceInput(columnView,destinationJoinNode,leftInput,srcJoinNode,rightInput,null,cache);
		}

		// Right
		if (rightContainer!=null){
			destinationRightInput=ViewFactory.eINSTANCE.createInput();
			copyAutoMappingElements(rightContainer,destinationJoinNode,destinationRightInput,cache);
			destinationRightInput.setViewNode(rightContainer);
			cache.destNode2DestInput.put(rightContainer,destinationRightInput);
		}else{
			destinationRightInput=migrateSourceInput(columnView,destinationJoinNode,rightInput,srcJoinNode,leftInput,destinationLeftInput,cache);
		}
		destinationJoinNode.getInputs().add(destinationLeftInput);
		destinationJoinNode.getInputs().add(destinationRightInput);

		/* left */
		destinationJoin.setLeftInput(destinationLeftInput);
		// Join column names are translated from the leaf input's mappings up through every
		// intermediate node, so they name columns of this join node.
		migrateNames(getJoinElementNames(srcJoinNode,leftInput,rightInput,destinationLeftInput,destinationJoinNode,cache),destinationJoin.getLeftElementNames());
		/* right */
		destinationJoin.setRightInput(destinationRightInput);
		migrateNames(getJoinElementNames(srcJoinNode,rightInput,leftInput,destinationRightInput,destinationJoinNode,cache),destinationJoin.getRightElementNames());
		cache.srcInput2DestJoinNode.put(leftInput,destinationJoinNode);
		cache.srcInput2DestJoinNode.put(rightInput,destinationJoinNode);

		/* Mapping between original Join Nodes and New ones */
		if(leftContainer!=null)
			joinToRoot.put(leftContainer, destinationJoinNode);
		if (rightContainer!=null)
			joinToRoot.put(rightContainer, destinationJoinNode);
		/* TEXT TABLE : remove join elements from right input */
		if (destinationJoin.getJoinType().equals(JoinType.TEXT_TABLE)){
			List<String> elementNames=destinationJoin.getRightElementNames();
			Set<AbstractElementMapping> toReomve=new HashSet<AbstractElementMapping>();
			for (AbstractElementMapping map:destinationJoin.getRightInput().getMappings()){
				if (map instanceof ElementMapping){
					ElementMapping emap=(ElementMapping)map;
					if (elementNames.contains(emap.getSourceName()))
						toReomve.add(map);
				}
			}
			destinationJoin.getRightInput().getMappings().removeAll(toReomve);
		}
		return destinationJoinNode;
	}

	/**
	 * Migrate srcInput and optionally create another view when
	 * elementFilters are define
	 * @param destinationView
	 * @param destinationJoinNode
	 *
	 *
	 * @param sourceInput
	 * @param srcJoinNode
	 * @param otherInput
	 * @param otherDestinationInput
	 * @param cache
	 * @return
	 */
	private Input migrateSourceInput(ColumnView destinationView,JoinNode destinationJoinNode, Input sourceInput, JoinNode srcJoinNode, Input otherInput, Input otherDestinationInput, JoinNodeCache cache) {
		Input ret=null;

		Input destinationInput=cache.copyInput(sourceInput);
		List<ElementFilter> filters=sourceInput.getElementFilters();
		// A filtered input gets its own projection between the table and the join node, and the
		// filters move there.
		if ( filters!=null && filters.size()>0 ){
			Projection projection=ViewFactory.eINSTANCE.createProjection();
			destinationView.getViewNodes().add(projection);
			projection.setName(getUniqueNodeName(destinationView,"Projection",1));
			migrateMappingsAndElements(srcJoinNode,sourceInput, destinationInput, projection,otherInput,otherDestinationInput,cache);
			projection.getInputs().add(destinationInput);
			Input projInput=ViewFactory.eINSTANCE.createInput();
			projection.getInputs().add(destinationInput);
			projInput.setViewNode(projection);
			for (ElementFilter filter:sourceInput.getElementFilters()){
				ElementFilter cfilter=(ElementFilter) EcoreUtil.copy(filter);
				String elementFilter = cfilter.getElementName();
				if (projection.getElementByName(elementFilter)==null){
					String newName=null;
					for (AbstractElementMapping map:destinationInput.getMappings()){ // Check mappings
						if (map instanceof ElementMapping){
							if (((ElementMapping)map).getSourceName().equals(elementFilter)){
								newName=map.getTargetName();
								break;
							}
						}
					}
					// A filter on a column that is not mapped gets an identity mapping and a new
					// element, so the projection can filter on it.
					if (newName==null){
						ElementMapping newmap =TypeFactory.eINSTANCE.createElementMapping(); // Create a new map
						newmap.setSourceName(elementFilter);
						newmap.setTargetName(elementFilter);
						Element elt=TypeFactory.eINSTANCE.createElement();
						elt.setName(elementFilter);
						projection.getElements().add(elt);
						destinationInput.getMappings().add(newmap);
					}else cfilter.setElementName(newName);

				}

				projection.getElementFilters().add(cfilter);
			}
			cache.destNode2DestInput.put(projection,projInput);
			for (Element element:projection.getElements()){
				if (destinationJoinNode.getElementByName(element.getName())==null){
					ElementMapping newmap=TypeFactory.eINSTANCE.createElementMapping();
					newmap.setSourceName(element.getName());
					newmap.setTargetName(element.getName());
					projInput.getMappings().add(newmap);
					destinationJoinNode.getElements().add(cache.copyElement(element));
				}else{
					/* must create a new element name and map it from source */
					String uniqueName = getUniqueElementName(destinationJoinNode, element.getName(), 1);
					ElementMapping newmap=TypeFactory.eINSTANCE.createElementMapping();
					newmap.setSourceName(element.getName());
					newmap.setTargetName(uniqueName);
					projInput.getMappings().add(newmap);
					Element newElt = cache.copyElement(element);
					newElt.setName(uniqueName);
					destinationJoinNode.getElements().add(newElt);
				}
			}
			// The filters now live on the projection and must not be applied twice.
			destinationInput.getElementFilters().clear();
			ret=projInput;
		}else{
			ret=destinationInput;
			migrateMappingsAndElements(srcJoinNode,sourceInput,destinationInput,destinationJoinNode,otherInput,otherDestinationInput,cache);

		}
		cache.checkName(destinationInput, destinationInput.getEntity());
		return ret ;
	}

	/**
	 * Lookup for the root
	 * @param container
	 * @param map
	 * @return
	 */
	private JoinNode getRoot(JoinNode container,
			Map<JoinNode, JoinNode> map) {
		// Follows the links from a node to the node that absorbed it, up to the last one. Returns
		// null when container has no link, including a null container.
		JoinNode ret=map.get(container);
		if (ret!=null){
			JoinNode topRoot=getRoot(ret, map);
			if (topRoot!=null)
				ret=topRoot;
		}
		return ret;
	}

	/**
	 * Treat src join with src input
	 * @param srcJoinNode
	 * @param srcElementsInput
	 * @param srcInput
	 * @param destinationInput
	 * @param destinationNode
	 * @param cache
	 * @return
	 */
	private List<String> getJoinElementNames(JoinNode srcJoinNode,Input srcElementsInput,Input srcInput,Input destinationInput,ViewNode destinationNode,JoinNodeCache cache) {
		for(Join join: srcJoinNode.getJoins()){
			if (join.getLeftInput().equals(srcElementsInput) && join.getRightInput().equals(srcInput)){
				Input leafDestInput = cache.srcInput2destInput.get(srcElementsInput);
				EList<String> leftElementNames = join.getLeftElementNames();

				// Returns the names from the side of the join where srcElementsInput sits. The
				// result is null when no join connects the two inputs.
				return getElements(leafDestInput,leftElementNames,destinationNode,cache);
			}
			if (join.getLeftInput().equals(srcInput) && join.getRightInput().equals(srcElementsInput)){
				Input leafDestInput = cache.srcInput2destInput.get(srcElementsInput);
				EList<String> rightElementNames = join.getRightElementNames();
				return getElements(leafDestInput, rightElementNames, destinationNode, cache);
			}
		}
		return null;
	}

	/**
	 * Calculate elements from leaf Input to top input
	 * @param leafInput
	 * @param elementNames
	 * @param top
	 * @param cache
	 * @return
	 */
	private List<String> getElements(Input leafInput, List<String> elementNames,ViewNode top, JoinNodeCache cache){
		List<String> ret=new ArrayList<String>();

		// Walks up one node per call. Names are renamed by this input's mappings, and names
		// without a mapping pass through unchanged. The input that feeds this node upward then
		// comes from destNode2DestInput, so every node between leaf and top must be registered
		// there. The walk stops when the input's node is top.
		ViewNode viewNode = (ViewNode) leafInput.eContainer();
		if (top.equals(viewNode))
			return elementNames;
		for(String elt:elementNames){
			ret.add(getElementMappingFromSource(leafInput.getMappings(),elt));
		}
		return getElements(cache.destNode2DestInput.get(viewNode),ret,top,cache);
	}

	/**
	 * Lookup of the elementMapping target element name
	 * @param mappings
	 * @param sourceElement
	 * @return
	 */
	private String getElementMappingFromSource(List<AbstractElementMapping>mappings, String sourceElement){
		for(AbstractElementMapping map:mappings){
			if(map instanceof ElementMapping){
				ElementMapping elementMapping=(ElementMapping)map;
				if(elementMapping.getSourceName().equals(sourceElement))
					return elementMapping.getTargetName();
			}
		}
		return sourceElement;
	}
	private ElementMapping getElementMappingFromTarget(List<AbstractElementMapping>mappings, String targetElement){
		for(AbstractElementMapping map:mappings){
			if(map instanceof ElementMapping){
				ElementMapping elementMapping=(ElementMapping)map;
				if(elementMapping.getTargetName().equals(targetElement))
					return elementMapping;
			}
		}
		return null;
	}

	private void migrateNames(List<String> srcElementNames, EList<String> destinationElementNames) {
		for(String elementName: srcElementNames)
			destinationElementNames.add(elementName);
	}


	/**
	 * Copy elements from copyFrom to copyTo and if there are no calculcated element
	 * They are auto mapped by copyToInput. Calculated elements are skipped.<br>
	 *
	 * Precond : copyToInput connects copyFrom and copyTo.
	 * @param copyFrom
	 * @param copyTo
	 * @param copyToInput
	 * @param cache
	 */
	private void copyAutoMappingElements(JoinNode copyFrom, JoinNode copyTo,Input copyToInput,JoinNodeCache cache)
	{
		// Cleared so every element added to copyTo is a fresh copy, not an instance that an
		// earlier cached copyElement already placed in another node.
		cache.srcElement2DestElement.clear(); /* No more use */
		for (Element element: copyFrom.getElements()){
			if ( (copyTo.getElementByName(element.getName())==null) && element.getCalculationDefinition()==null){
				copyTo.getElements().add(cache.copyElement(element));
				ElementMapping map = TypeFactory.eINSTANCE.createElementMapping();
				map.setSourceName(element.getName());
				map.setTargetName(element.getName());
				copyToInput.getMappings().add(map);
			}
		}
	}
	/**
	 * migrate elements referenced by srcJoinNode Join elements to the destinationJoinNode
	 * @param elementNames
	 * @param destinationInput
	 * @param destinationJoinNode
	 * @param cache
	 */
	private void migrateMappingAndElements(List<String> elementNames,Input destinationInput, ViewNode destinationJoinNode, JoinNodeCache cache){

		// Cleared for the same reason: elements added below must be new copies, not ones already
		// placed in earlier nodes.
		cache.srcElement2DestElement.clear(); /* No more use */
		for (String elementName: elementNames){ // Add mappings for elements used in joinElementNames
			if (destinationJoinNode.getElementByName(elementName)==null){ // If the element name is no more used change the mapping
				boolean alreadyMapped=false;
				for (AbstractElementMapping map: destinationInput.getMappings()){
					if (map instanceof ElementMapping){
						if (((ElementMapping)map).getSourceName().equals(elementName)){
							alreadyMapped=true;
							break;
						}
					}
				}
				// A join column missing from the node gets an identity mapping and an element: the
				// declared source element when known, otherwise a new one with that name.
				if (!alreadyMapped){
					Element element =cache.srcElementName2srcElement.get(elementName); /* Element Has been declared */
					if (element==null){
						element =TypeFactory.eINSTANCE.createElement();
						element.setName(elementName);
					}
					ElementMapping map=TypeFactory.eINSTANCE.createElementMapping();
					map.setSourceName(element.getName());
					map.setTargetName(element.getName());
					destinationJoinNode.getElements().add(cache.copyElement(element));
					destinationInput.getMappings().add(map);
				}
			}else{ // the element name is already used find a juicy name for the element in question
				boolean alreadyMapped=false;
				for (AbstractElementMapping map: destinationInput.getMappings()){
					if (map.getTargetName().equals(elementName)){
						alreadyMapped=true;
						break;
					}
				}
				// The name is taken by another column, so the join column is mapped to a unique
				// name, which is also recorded as declared.
				if (!alreadyMapped){ // Reaffect mapping
					String uniqueName=getUniqueElementName(destinationJoinNode,elementName,1);
					Element element=TypeFactory.eINSTANCE.createElement();
					element.setName(uniqueName);
					cache.srcElementName2srcElement.put(uniqueName, element);
					ElementMapping map=TypeFactory.eINSTANCE.createElementMapping();
					map.setSourceName(elementName);
					map.setTargetName(uniqueName);
					destinationJoinNode.getElements().add(cache.copyElement(element));
					destinationInput.getMappings().add(map);
				}
			}
		}

	}

	/**
	 * migrate mappings for all joins that use input {@code sourceInput}
	 * in the destination {@code destinationInput} if target mapped is used<br>
	 * in another input, a rename is done and the other mapping is updated
	 * according to the new name.
	 *
	 * @param srcDafoNode
	 * @param sourceInput
	 * @param destinationInput
	 * @param destinationJoinNode
	 * @param otherInput
	 * @param otherDestinationInput
	 * @param cache
	 */
	private void migrateMappingsAndElements(JoinNode srcDafoNode,
			Input sourceInput, Input destinationInput,
			ViewNode destinationJoinNode, Input otherInput,
			Input otherDestinationInput, JoinNodeCache cache) {

		// Cleared so the copies added to destinationJoinNode are not elements already placed in
		// another node.
		cache.srcElement2DestElement.clear();
		for (AbstractElementMapping mapping:destinationInput.getMappings()){
			String targetElementName=mapping.getTargetName();
			Element elementByName = destinationJoinNode.getElementByName(targetElementName);
			if (elementByName==null){ // Check if element exists in source
				Element targetElement = cache.srcElementName2srcElement.get(targetElementName);
				if (targetElement!=null) /* it Exist then copy it to destination */
					destinationJoinNode.getElements().add(cache.copyElement(targetElement));
			} else{ // TODO check if is another element has the same name in the other input
				// Name clash. The target stays on this input, and the other input's mapping to the
				// same name is moved to a new unique name. This needs otherDestinationInput to
				// hold such a mapping.
				AbstractElementMapping otheMap = getElementMappingFromTarget(otherDestinationInput.getMappings(), targetElementName);
				String uniqueName=getUniqueElementName(destinationJoinNode,targetElementName,1);
				Element skipedElement=TypeFactory.eINSTANCE.createElement();
				skipedElement.setName(uniqueName);
				destinationJoinNode.getElements().add(skipedElement);
				mapping.setTargetName(targetElementName);
				otheMap.setTargetName(uniqueName);
			}
		}

		// Every input passed here must have its joins registered by initializeCache. For a text
		// table join, only the left side's join columns are added.
		List<Join> allsrcJoins=cache.srcInput2srcJoins.get(sourceInput);
		for (Join srcJoin:allsrcJoins){
			if(srcJoin.getLeftInput().equals(sourceInput))
				migrateMappingAndElements(srcJoin.getLeftElementNames(),destinationInput,destinationJoinNode,cache);
			else if (!srcJoin.getJoinType().equals(JoinType.TEXT_TABLE))
				migrateMappingAndElements(srcJoin.getRightElementNames(),destinationInput,destinationJoinNode,cache);
		}
	}
	private void migrateElements(StructureType sourceElements, StructureType destinationElements,JoinNodeCache cache){
		for(Element element:sourceElements.getElements()){
			destinationElements.getElements().add(cache.copyElement(element));
		}

	}
	private void migrateKeys(ViewNode sourceNode, ViewNode targetNode,JoinNodeCache cache){
		targetNode.getKeyElements().clear();
		for (Element element:sourceNode.getKeyElements()){
			// copyElement returns the cached copy, so keys are the very elements already added
			// when the cache was not cleared in between.
			targetNode.getKeyElements().add(cache.copyElement(element));
		}

	}
	private Projection createProjection(ColumnView columnView, boolean isDefault) {
		Projection projection = ViewFactory.eINSTANCE.createProjection();
		// Gives "Projection", then "Projection_1", "Projection_2" as nodes accumulate.
		projection.setName(getUniqueNodeName(columnView,"Projection",1));
		columnView.getViewNodes().add(projection);
		if (isDefault)
			columnView.setDefaultNode(projection);
		return projection;
	}
	private Aggregation createAggregation(ColumnView columnView, boolean isDefault) {
		Aggregation aggregation = ViewFactory.eINSTANCE.createAggregation();
		// The name is fixed and not checked for uniqueness.
		aggregation.setName("Aggregation");
		columnView.getViewNodes().add(aggregation);
		if (isDefault)
			columnView.setDefaultNode(aggregation);
		return aggregation;
	}
	private void migrateInputs(ViewNode sourceInputs,ViewNode destinationInputs, Input skipInput,JoinNodeCache cache ){
		for (Input input:sourceInputs.getInputs()){
			if (input.equals(skipInput))
				continue;
			destinationInputs.getInputs().add(cache.copyInput(input));
		}
	}

	/**
	 * Reports a filter on any input of any node of the list.
	 */
	private boolean isFilterExist(List<ViewNode> nodes){
		for(ViewNode node:nodes){
			for (Input input:node.getInputs()){
				if (input.getElementFilters() !=null && input.getElementFilters().size()>0)
					return true;
			}
		}
		return false;
	}
	/**
	 * Check if there is a calcualted column defined in viewNode
	 * @param viewNode
	 * @return true if calculated column exists for viewNode {@code viewNode}
	 */
	private boolean isCalculatedColumnExist(ViewNode viewNode){
		for (Element element:viewNode.getElements()){
			if (element.getCalculationDefinition()!=null)
				return true;
		}
		return false;
	}
	/**
	 * Check if there is a filter defined in  <code>viewNode</code> NODE
	 * @param viewNode
	 * @return true a filter exist in the viewNode
	 */
	private boolean isFilterExist(ViewNode viewNode){
		for (Input input: viewNode.getInputs()){
			if (input.getElementFilters().size()>0)
				return true;
		}
		return false;
	}

	/**
	 * A copy of <code>projection</code> is done and the copy is returned.
	 * The copy reads from <code>projection</code>, whose calculated columns are removed.
	 *
	 * @param projection
	 * @param cache
	 * @return
	 */
	private Projection duplicateProjectionNode(Projection projection, JoinNodeCache cache) {
		Projection ret = (Projection) EcoreUtil.copy(projection);
		ret.getElements().clear();
		ret.getInputs().clear();
		Input projInput=ViewFactory.eINSTANCE.createInput();
		for(Element element: projection.getElements()){
			ret.getElements().add(cache.copyElement(element));
			ElementMapping map=TypeFactory.eINSTANCE.createElementMapping();
			map.setSourceName(element.getName());
			map.setTargetName(element.getName());
			projInput.getMappings().add(map);
		}
		// The duplicate reads every column of the original projection under the same name.
		projInput.setViewNode(projection);
		ret.getKeyElements().clear();
		for(Element elt:projection.getKeyElements()){
			// Keys are resolved by name, so they point at the duplicate's own elements.
			Element xelt=ret.getElementByName(elt.getName());
			ret.getKeyElements().add(xelt);
		}
		ret.getInputs().add(projInput);
		Set<Element> toRemove=new HashSet<Element>();
		// Calculated columns are removed from the original only after they were copied, so they
		// are computed only in the duplicate.
		for(Element element:projection.getElements()){
			if(element.getCalculationDefinition()!=null)
				toRemove.add(element);
		}
		projection.getElements().removeAll(toRemove);
		return ret;
	}
}
