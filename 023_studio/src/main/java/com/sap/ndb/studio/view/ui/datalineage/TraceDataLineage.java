/*
 * Traces which view nodes and columns feed one column, walking from the column's own node down
 * through the inputs' element mappings. execute seeds the walk with that node and column.
 * traceDownwardsDataLineage then recurses into each view-node input whose mapping targets the
 * current column. It stops at calculated columns, constant mappings and entity inputs. Results are
 * kept per view node in the ordered list of visited nodes, a source-element map, a target-element
 * map and the list of entity inputs reached. Call execute before reading the getters; it recreates
 * both maps and both structure lists.
 */
package com.sap.ndb.studio.view.ui.datalineage;

import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.ConstantElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TraceDataLineage {
	
	private List<StructureType> dataLineageStructureList = new ArrayList<StructureType>();
	private List<StructureType> notDataLineageStructureList = new ArrayList<StructureType>();
	private Element dataLineageElement = null;
	/**
	 * Each map holds one element per view node; a later put for the same node replaces the earlier
	 * one.
	 */
	private Map<ViewNode, Element> nodeTargetElementMap = null;
	private Map<ViewNode, Element> nodeSourceElementMap = null;
	private List<Input> sourceInputList = new ArrayList<Input>();
	
	
	public TraceDataLineage(Element dataLineageElement) {
		this.dataLineageElement = dataLineageElement;
	}
	
	/**
	 * Example: column A in Projection_1 is mapped from Join_1.B, and Join_1.B from entity column
	 * C. The result is the list [Projection_1, Join_1], source map {Projection_1: Join_1.B,
	 * Join_1: C}, target map {Projection_1: A, Join_1: B} and one entry in the source input list.
	 */
	public void execute() {
		nodeTargetElementMap = new HashMap<ViewNode, Element>();
		nodeSourceElementMap = new HashMap<ViewNode, Element>();
		dataLineageStructureList = new ArrayList<StructureType>();
		notDataLineageStructureList = new ArrayList<StructureType>();
		ViewNode node = (ViewNode)dataLineageElement.eContainer();
		dataLineageStructureList.add(node);
		// Seeds the source map with the start column under its own node; the first matching
		// view-node mapping overwrites this entry with the upstream element.
		nodeSourceElementMap.put(node, dataLineageElement);
		traceDownwardsDataLineage(node, dataLineageElement);
	}

	private void traceDownwardsDataLineage(ViewNode viewNode, Element element) {
		// A column with a calculation definition has no mapped source, so it is recorded as the
		// node's target and this branch of the walk ends.
		if (element.getCalculationDefinition() != null) {
			nodeTargetElementMap.put(viewNode, element);
			return;
		}
		for (Input input : viewNode.getInputs()) {
			if (input.getViewNode() != null) {
				boolean sourceFound = false;
				// Mappings are matched by target name against the current column's name, e.g.
				// column AMOUNT follows the mapping whose target is AMOUNT into the input node's
				// source column.
				for (AbstractElementMapping mapping : input.getMappings()) {
					if (element.getName().equals(mapping.getTargetName())) {
						sourceFound = true;
						// Keys are view nodes already recorded as a source, such as the start
						// node, so a node met again keeps its earlier entries.
						if (!nodeSourceElementMap.containsKey(input.getViewNode())) {
							// A constant mapping has no source column, so only the target is
							// recorded and the walk does not descend through it.
							if (mapping instanceof ConstantElementMapping) {
								nodeTargetElementMap.put(viewNode, viewNode.getElementByName(mapping.getTargetName()));
								continue;
							}
							nodeSourceElementMap.put(viewNode, input.getViewNode().getElementByName(((ElementMapping)mapping).getSourceName()));
							nodeTargetElementMap.put(viewNode, viewNode.getElementByName(mapping.getTargetName()));
							if (input.getViewNode() != null && !dataLineageStructureList.contains(input.getViewNode())) {
								dataLineageStructureList.add(input.getViewNode());
							}
						}
						// Recurses into the input node with its column named by the mapping's
						// source name.
						traceDownwardsDataLineage(input.getViewNode(), input.getViewNode().getElementByName(((ElementMapping)mapping).getSourceName()));
					}
				}

                // check if ref element in
                // rank is the element under
                // consideration
				// no element mapping found but ref element in mapping doesn't have a source element
				// i.e. new column
				if (!sourceFound && viewNode instanceof Rank && element.eContainer().equals(viewNode)) {
					nodeTargetElementMap.put(viewNode, element);	
				}
			}
			// An input with an entity but no view node ends the lineage: matching mappings are
			// recorded and the input is collected, with no further recursion.
			if ((input.getViewNode() == null) && (input.getEntity() != null)) {
				// entity input
				// check if viewnode is rank and the element is a Ref element of this rank
				if (viewNode instanceof Rank && element.eContainer().equals(viewNode)) {
					nodeTargetElementMap.put(viewNode, element);
					return;
				}

				for (AbstractElementMapping mapping : input.getMappings()) {
					if (element.getName().equals(mapping.getTargetName())) {
						if (!nodeTargetElementMap.containsKey(input.getViewNode())) {
							if (mapping instanceof ConstantElementMapping) {
								nodeTargetElementMap.put(viewNode, viewNode.getElementByName(mapping.getTargetName()));
								continue;
							}
							// The source element comes from the input's structure, since there is
							// no view node to look it up in.
							nodeSourceElementMap.put(viewNode, input.getStructure().getElementByName(((ElementMapping)mapping).getSourceName()));
							nodeTargetElementMap.put(viewNode, viewNode.getElementByName(mapping.getTargetName()));
							sourceInputList.add(input);
						}
					}
				}
			}
		}		
	}

	public List<StructureType> getDataLineageStructureList() {
		return dataLineageStructureList;
	}

	public List<StructureType> getNotDataLineageStructureList() {
		return notDataLineageStructureList;
	}

	public Map<ViewNode, Element> getNodeTargetElementMap() {
		return nodeTargetElementMap;
	}

	public Map<ViewNode, Element> getNodeSourceElementMap() {
		return nodeSourceElementMap;
	}

	public List<Input> getSourceInputList() {
		return sourceInputList;
	}	
}
