/*
 * Supports replacing the data source of a node in a column view. It gathers candidate upstream
 * nodes, rebinds an input to the chosen view node or entity, and rebuilds that input's element
 * mappings. adjustNewInputMappings first traces mappings through the intermediate nodes
 * (tracePath, getViewNodesForTracePath, getMappingsForTracepath, traceMappings). If that yields
 * nothing, it falls back to matching names against inputs of the chosen structure. The selection
 * is read from the ReplaceViewNodeWizardPage singleton, so that page must exist and hold a
 * selection. newInputmap is static state: cacheProbableNewInputs sets it, getNewInputmap returns
 * it, and it is null until the first cache call.
 */
package com.sap.ndb.studio.view.ui.nodes.restructure;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.ConstantElementMapping;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ndb.studio.view.ui.wizards.pages.ReplaceViewNodeWizardPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class contains the utility methods for the Replace as View Node wizard
 * 
 */
public class ReplaceNodeUtil {

	/* stores the possible input nodes that are there in combo box*/
	private static Map<String,Input> newInputmap = null;
 	
	
	/**
	 * This method sets new input view node based on the existing mappings
	 * 
	 * @param selectedNode
	 *            - Replace with input
	 * @param selectedInput
	 *            - input node of Replace node
	 * @param selectedInputText
	 *            - selected item from combo box (Replace with Node)
	 * @return
	 */
	public static Input setViewNodeInput(ViewNode selectedNode,Input selectedInput,StructureType selectedInputText) {
		Input input = null;
		// The loop has no break, so if several inputs share the chosen structure's name, the last
		// one is used.
		for (Input inputViewNode : selectedInput.getViewNode().getInputs()) {
			if (selectedInputText.getName().equals(inputViewNode.getStructure().getName())) {
				input = inputViewNode;
			}
		}
		if (selectedInput != null) {
			for (int i = 0; i < selectedNode.getInputs().size(); i++) {
				// Only the first input of selectedNode whose name equals the replaced view node's
				// name is rebound and returned.
				if (selectedInput.getViewNode() != null
						&& selectedInput.getViewNode().getName().equals(selectedNode.getInputs().get(i).getName())
						&& selectedInput.getViewNode().getInputs().size() > 0) {
					// An entity takes priority; either way the other reference is cleared, so the
					// input points at exactly one structure.
					if (input != null && input.getEntity() != null) {
						selectedNode.getInputs().get(i).setEntity(input.getEntity());
						selectedNode.getInputs().get(i).setViewNode(null);
					} else if (input != null) {
						selectedNode.getInputs().get(i).setViewNode(input.getViewNode());
						selectedNode.getInputs().get(i).setEntity(null);

					}
					// If no matching input was found, the input is returned without being rebound.
					return selectedNode.getInputs().get(i);
				}
			}
		} else {
			return null;
		}
		// Returns null when no input of selectedNode carries the replaced view node's name.
		return null;
	}

	/**
	 * This method returns all the input nodes and entities of selected ViewNode
	 * 
	 * @param selectedNode
	 *            - ViewNode to be replaced
	 * @param selectedInput
	 *            - input of view node to be replaced
	 * @return list of View Nodes
	 */
	public static List<StructureType> fetchInputViewNodes(ViewNode selectedNode, Input selectedInput) {
		/* get all input nodes of selected node */
		List<StructureType> nodeList = new ArrayList<StructureType>();
		List<StructureType> viewNodeList = new ArrayList<StructureType>();
		List<ViewNode> excludeViewNodesList = new ArrayList<ViewNode>();
		/*get all the parent view nodes of selected node which should not be considered in 
		 * give list of replace data source combo box 
		 */
		for(Input eachInput:selectedNode.getInputs()){
			if(eachInput.getViewNode() != null){
				excludeViewNodesList.add(eachInput.getViewNode());
			}
		}
		// For example, node A has inputs B and an entity, B has input C, and C has input D; the
		// result is C and D.
		nodeList.addAll(fetchAllViewNodes(selectedNode, viewNodeList,excludeViewNodesList));
		
		// For the default node of a star join, column views running on the OLAP or JOIN engine and
		// catalog-only entities are removed.
		if(Util.isDefaultNode(selectedNode) && (Util.isStarJoin((ColumnView)selectedNode.eContainer()))){
			Iterator<StructureType> itr = nodeList.iterator();
			while(itr.hasNext()){
				StructureType structureType =  itr.next();
				if(structureType instanceof ColumnView){
					if(((ColumnView) structureType).getExecutionHints().getEngine().equals(ColumnEngine.OLAP) || 
							((ColumnView) structureType).getExecutionHints().getEngine().equals(ColumnEngine.JOIN)){
						itr.remove();
					}
				}else{
					if((structureType instanceof Entity) && ((Entity)structureType).isCatalogOnly()){
						itr.remove();
					}
				}
			}
			
			return nodeList;
		}
		return nodeList;
	}

	/* fetch all viewnodes */
	private static List<StructureType> fetchAllViewNodes(ViewNode selectedNode, List<StructureType> viewNodeList,List<ViewNode> excludeViewNodesList) {
		for (Input input : selectedNode.getInputs()) {
			// The contains check adds a node reached by several paths only once and stops repeated
			// recursion into it.
			if (input.getViewNode() != null && !viewNodeList.contains(input.getViewNode())) {
				viewNodeList.add(input.getViewNode());
				fetchAllViewNodes(input.getViewNode(), viewNodeList,excludeViewNodesList);
			}
		}
		// The exclusion pass runs at every recursion level on the shared list; the cast holds
		// because only view nodes are added.
		Iterator<StructureType> itr = viewNodeList.iterator();
		while(itr.hasNext()){
			ViewNode node = (ViewNode) itr.next();
			if(excludeViewNodesList.contains(node)){
				itr.remove();
			}
		}
		
		return viewNodeList;
	}

	/* fetch all entities */
	private static List<StructureType> fetchEntities(ViewNode selectedNode, Input selectedInput) {
		List<StructureType> entityList = new ArrayList<StructureType>();
		for (Input inputNodes : selectedNode.getInputs()) {
			// The comparison is by identity, so only the same Input object matches, not an equal
			// one.
			if (inputNodes == selectedInput && inputNodes.getViewNode() != null) {
				for (Input input : inputNodes.getViewNode().getInputs()) {
					if (input.getEntity() != null) {
						entityList.add(input.getEntity());
					}
				}
				// Returns the entities feeding that input's view node, or an empty list if no
				// input matches.
				return entityList;
			}
		}
		return entityList;
	}

	/**
	 * This method sets the input node of replace node
	 * 
	 * @param comboText
	 *            : ComboText selected in replace NS combo box
	 * @param selectedInput
	 *            : Input of selected view node
	 * @return {@link Input} node
	 */
	public static Input fetchAndAddSelectedInput(final ViewNode viewNode, final Input selectedInput, String comboText,
			Input input) {
		// If the combo text resolves to neither a view node nor an entity, the input is returned
		// unchanged.
		StructureType viewnode = fethcViewNode(comboText, selectedInput);
		if (viewnode instanceof ViewNode) {
			input.setViewNode((ViewNode) viewnode);
			input.setEntity(null);
		} else if (viewnode instanceof Entity) {
			input.setEntity((Entity) viewnode);
			input.setViewNode(null);
		}

		return input;
	}
	
	public static void cacheProbableNewInputs(final Input selectedInput){
		// The map is replaced on every call and keyed by view node name, so a later input with the
		// same name overwrites an earlier one; entity inputs are skipped.
		newInputmap = new HashMap<String, Input>();
		ViewNode currentNode = selectedInput.getViewNode();
		for (Input input : currentNode.getInputs()) {
			if (input.getViewNode() != null) {
				newInputmap.put(input.getViewNode().getName(), input);
			}
		}
	}
	
	public static void adjustNewInputMappings(final ViewNode selectedNode, final Input selectedInput) {
		List<AbstractElementMapping> mappingsForNewInput = new ArrayList<AbstractElementMapping>();
		StructureType structureType = (StructureType)ReplaceViewNodeWizardPage.getInstance().getInputNodeCbx().getSelectedElement();
		// Entities are keyed by their fully qualified name and other structures by name; the same
		// key is compared later when matching inputs.
		String inputComboText = structureType instanceof Entity ? ((Entity)structureType).getFullQualifiedName() : structureType.getName();
		// The selected input is contained in a view node, which is in turn contained in the column
		// view.
		ColumnView columnView = (ColumnView)((ViewNode) selectedInput.eContainer()).eContainer();
		mappingsForNewInput = tracePath(columnView, inputComboText, selectedInput, selectedNode);
		// The fallback runs only when tracing produced no mapping.
		if (mappingsForNewInput.size() == 0) { // fallback logic

			for (AbstractElementMapping selectedMapping : selectedInput.getMappings()) {
				boolean isElementMappingFound = false;
				if (selectedMapping instanceof ElementMapping) {
					for (ViewNode viewNode : columnView.getViewNodes()) {
						for (Input input : viewNode.getInputs()) {
							String fqn = input.getStructure() instanceof Entity ? ((Entity)input.getStructure()).getFullQualifiedName(): input.getStructure().getName();
							if (inputComboText.equals(fqn)) {
								for (AbstractElementMapping inputMapping : input.getMappings()) {
									if (inputMapping instanceof ElementMapping) {
										// For example, a selected mapping with source X and target
										// Y, plus an input mapping from P to X, yields a new
										// mapping from P to Y. One mapping is created for each
										// such match in every view node.
										if (((ElementMapping) selectedMapping).getSourceName().equals(inputMapping.getTargetName())) {
											isElementMappingFound = true;
											ElementMapping eleMapping = TypeFactory.eINSTANCE.createElementMapping();
											eleMapping.setSourceName(((ElementMapping) inputMapping).getSourceName());
											eleMapping.setTargetName(selectedMapping.getTargetName());
											mappingsForNewInput.add(eleMapping);
										}
									}
								}
							}
						}
					}
				}
				 // A constant mapping also counts as unmatched here, so in a union it is replaced
				 // by a null constant with an empty value on the same target.
				 if(!isElementMappingFound && selectedNode instanceof Union){
					 ConstantElementMapping constantMapping = TypeFactory.eINSTANCE.createConstantElementMapping();
					 constantMapping.setTargetName(selectedMapping.getTargetName());
					 constantMapping.setValue("");
					 constantMapping.setNull(true);
					 mappingsForNewInput.add(constantMapping);
				 }
			}
		}

		// Every input of selectedNode whose structure key matches gets the new list; an empty list
		// clears its mappings.
		for (Input input : selectedNode.getInputs()) {
			String fqn = input.getStructure() instanceof Entity ? ((Entity)input.getStructure()).getFullQualifiedName() : input.getStructure().getName();
			if (inputComboText.equals(fqn)) {
				input.getMappings().clear();
				input.getMappings().addAll(mappingsForNewInput);
			}
		}
	}

	/**
	 * View nodes of the column view are matched by name first, then structures of the selected
	 * input's view node by fully qualified name; otherwise the result is null.
	 */
	public static StructureType fethcViewNode(String comboText, Input selectedInput) {
		StructureType viewNode = null;
		ColumnView topNode = (ColumnView)((ViewNode) selectedInput.eContainer()).eContainer();
		for (StructureType node : topNode.getViewNodes()) {
			if (comboText.equals(node.getName())) {
				return node;
			}
		}
		for (Input input : selectedInput.getViewNode().getInputs()) {
			if (comboText.equals(input.getStructure().getFullQualifiedName())) {
				return input.getStructure();
			}
		}
		return viewNode;
	}
	
	public static Map<String, Input> getNewInputmap(){
		return newInputmap;
	}
	
	/**
	 * For a union node, removes the constant mappings of the input whose
	 * target also has an element mapping
	 * @param endNode
	 * @param input
	 */
	public static void removeConstantMappingIfEleMappingsPresent(final ViewNode endNode, final Input input){
		if(!(endNode instanceof Union)){
			return;
		}
		List<String> elementMappingsTargetList = new ArrayList<String>();
		AbstractElementMapping mapping = null;

		// collect the targets of the element mappings
		for(int i = input.getMappings().size()-1; i >= 0; i--){
			mapping = input.getMappings().get(i);
			if(mapping instanceof ElementMapping){
				elementMappingsTargetList.add(mapping.getTargetName());
			}
		}
		
		// remove constant mapping if element mappings are present
		for(int i = input.getMappings().size()-1; i >= 0; i--){
			mapping = input.getMappings().get(i);
			if((mapping instanceof ConstantElementMapping) && elementMappingsTargetList.contains(mapping.getTargetName())){
				input.getMappings().remove(i);
			}
		}
	}
	
	
	/* ***********************Start of tracePath methods************************* */
	/*this method will get all the viewnodes till user selected viewnode is not found*/
	private static List<AbstractElementMapping> tracePath(ColumnView columnView, final String inputNodeSelected, final Input selectedInput, final ViewNode selectedNode) {
		List<ViewNode> viewNodesList = new ArrayList<ViewNode>();
		List<AbstractElementMapping> elementMappingsList = new ArrayList<AbstractElementMapping>();
		// Collects every node that consumes the chosen node, directly or through other nodes, and
		// then the chosen node itself.
		getViewNodesForTracePath(columnView, inputNodeSelected, viewNodesList);
		ViewNode userSelectedNode = null;
		for (ViewNode viewNode : columnView.getViewNodes()) {
			if((inputNodeSelected.equals(viewNode.getName()))){
				viewNodesList.add(viewNode);
				userSelectedNode = viewNode;
			}
		}
		// The walk starts from the node selected on the wizard page.
		getMappingsForTracepath(selectedInput,ReplaceViewNodeWizardPage.getInstance().getSelectedNode(),userSelectedNode,viewNodesList,elementMappingsList);
		return elementMappingsList;
	}
	
	private static  void getMappingsForTracepath(Input selectedInput,ViewNode originalNode,ViewNode userSelectedNode,List<ViewNode> viewNodesList,List<AbstractElementMapping> elementMappingsList ) {
		Input nextSelectedInput = null;
		// Only the first input whose view node lies on the collected path is followed.
		for (Input input1 : originalNode.getInputs()) {
			if(nextSelectedInput != null){
				continue;
			}
			if((input1.getViewNode() != null) && viewNodesList.contains(input1.getViewNode())){
				nextSelectedInput = input1;
				break;
			}
		}
		// With no input on the path, no mapping is traced and the caller falls back to name
		// matching.
		if(nextSelectedInput == null){
			return;
		}
		
		// Constant mappings are skipped; each element mapping is copied, so tracing rewrites the
		// copy's source name and not the model.
		for(AbstractElementMapping mapping :  nextSelectedInput.getMappings()){
			if(mapping instanceof ConstantElementMapping){
				continue;
			}
			ElementMapping ele = (ElementMapping) mapping;
			ElementMapping eleMapping = TypeFactory.eINSTANCE.createElementMapping();
			eleMapping.setSourceName(ele.getSourceName());
			eleMapping.setTargetName(ele.getTargetName());
			traceMappings(nextSelectedInput.getViewNode(), userSelectedNode, viewNodesList, eleMapping, elementMappingsList);
		}	
	}

	/**
	 * Walks down the inputs recursively. For each input on the path, the first element mapping
	 * whose target equals the current source replaces the source with its own source name. For
	 * example, with the copy from X to Y and an input mapping from P to X, the source becomes P.
	 */
	private static void traceMappings(ViewNode viewNode,ViewNode userSelectedNode,List<ViewNode> viewNodesList,ElementMapping eleMapping,List<AbstractElementMapping> elementMappingsList){
		boolean isMappingFoundinUserSelectedNode = false;
		// Entity inputs pass a null view node, which ends the recursion.
		if(viewNode != null){
			for(Input input: viewNode.getInputs()){
				if((input.getViewNode() != null) && viewNodesList.contains(input.getViewNode())){
					for(AbstractElementMapping mapping:input.getMappings()){
						if(mapping instanceof ConstantElementMapping){
							continue;
						}
						if(eleMapping.getSourceName().equals(mapping.getTargetName())){
							eleMapping.setSourceName(((ElementMapping)mapping).getSourceName());
							if(input.getViewNode() == userSelectedNode ){
								isMappingFoundinUserSelectedNode = true;
							}
							break;
						}
					}
				}
				// The recursion also descends through inputs that are not on the path.
				traceMappings(input.getViewNode(), userSelectedNode, viewNodesList, eleMapping, elementMappingsList);
			}
		} 
		// The flag is local, so only the call whose own inputs include the chosen node adds the
		// traced mapping.
		if(isMappingFoundinUserSelectedNode){
			elementMappingsList.add(eleMapping);
		}
	}

	/* get all the viewnodes in the current path*/
	private static void getViewNodesForTracePath(final ColumnView columnView, final String viewNodeName,List<ViewNode> viewNodesList) {
		for (ViewNode node : columnView.getViewNodes()) {
			for (Input input : node.getInputs()) {
				// The contains check keeps each consuming node once and stops endless recursion
				// through nodes already collected.
				if((input.getViewNode() != null) && viewNodeName.equals(input.getViewNode().getName()) && (!viewNodesList.contains(node))){							
					viewNodesList.add(node);
					getViewNodesForTracePath(columnView, node.getName(), viewNodesList);
				}	
			}
		}
	}
	/*********************** End of tracePath methods************************* */			
}
