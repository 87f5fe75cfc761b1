/*
 * Holds the state of the input parameter mapping dialog: the view's target parameters, the mapping
 * lists, the view, the target mappings, and a map from each source mapping node to its parameter
 * mappings. Setting that map sorts its keys into procedure, external-view, attribute and data
 * source node lists, which the getters return as fresh arrays. The add and remove methods edit the
 * per-node lists inside the map in place, so the caller's map sees every change.
 */
package com.sap.ndb.studio.view.ui.nodes.dialogs;

import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.view.model.param.DerivedParameter;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.nodes.IMappingNode;
import com.sap.ndb.studio.view.ui.nodes.MappingAttributeNode;
import com.sap.ndb.studio.view.ui.nodes.MappingInputParameterNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.impl.EObjectImpl;

public class CreateInputParameterMappingDialogData extends EObjectImpl {

	/**
	 * First target list, kept as an unmodifiable view. Later setTargetList calls never replace it,
	 * but changes made to the underlying list still show through it.
	 */
	private List<Parameter> ORIGINAL_TARGET_LIST = null;

	private List<Parameter> targetList; // target Parameters belonging to the
										// View

	private List<AbstractParameterMapping> mappingList;
	
	private ColumnView view;

	private Map<Object, List<Object>> targetMappings;

	private List<IMappingNode> dataSourceNodes = new ArrayList<IMappingNode>();

	private List<IMappingNode> externalViewNodes = new ArrayList<IMappingNode>();
	
	private List<IMappingNode> attributeNodes = new ArrayList<IMappingNode>();


	private List<IMappingNode> procedureMappingsNode = new ArrayList<IMappingNode>();

	
	
	private InputParameterMappingDialog.ViewType viewType;
	
	/**
	 * This map contains key=Columnview/Table Node, and the List of parameter
	 * mappings for each node
	 */
	Map<IMappingNode, List<AbstractParameterMapping>> inputParameterMappingNode;

	public IMappingNode[] getDataSourceNodes() {

		return dataSourceNodes.toArray(new IMappingNode[0]);

	}

	public IMappingNode[] getExternalViewNodes() {

		return externalViewNodes.toArray(new IMappingNode[0]);

	}

	
	
	
	/**
	 * The order follows the key set of whatever map implementation was supplied.
	 */
	public IMappingNode[] getAllNodes() {

		return getInputParameterMappingNode().keySet().toArray(
				new IMappingNode[0]);

	}

	public Map<IMappingNode, List<AbstractParameterMapping>> getInputParameterMappingNode() {
		return inputParameterMappingNode;
	}

	
	
	/**
	 * The order of checks matters. An input parameter node whose value is a DerivedParameter goes
	 * to the procedure list, other input parameter nodes go to the external-view list, attribute
	 * nodes go to the attribute list, and every other key counts as a data source.
	 */
	private void seperateSourceNodes() {
		Iterator<IMappingNode> iterator = getInputParameterMappingNode()
				.keySet().iterator();
		while (iterator.hasNext()) {
			IMappingNode mappingNode = iterator.next();
			if(mappingNode instanceof MappingInputParameterNode) {
				MappingInputParameterNode inputParameterNode = (MappingInputParameterNode) mappingNode;
				if (inputParameterNode.getValue() instanceof DerivedParameter) {
					// This is the source node which belong to the procedure
					// parameter mappings
					procedureMappingsNode.add(mappingNode);
				} else {
					externalViewNodes.add(mappingNode);
				}

			} 
			else if (mappingNode instanceof MappingAttributeNode){
				attributeNodes.add(mappingNode);
			}
			else
			{
				dataSourceNodes.add(mappingNode);
			}
		}
	}

	public List<Parameter> getTargetList() {
		return targetList;
	}

	public void setTargetList(List<Parameter> targetList) {
		// Example: setTargetList(a) then setTargetList(b) leaves targetList at b, while
		// getOriginalTargetList still wraps a.
		if (ORIGINAL_TARGET_LIST == null) {
			ORIGINAL_TARGET_LIST = Collections.unmodifiableList(targetList);
		}
		this.targetList = targetList;
	}

	public List<AbstractParameterMapping> getMappingList() {
		return mappingList;
	}

	public void setMappingList(List<AbstractParameterMapping> mappingList) {
		this.mappingList = mappingList;
	}

	public ColumnView getView() {
		return view;
	}

	public void setView(ColumnView scenario) {
		this.view = scenario;
	}

	public List<Parameter> getOriginalTargetList() {
		return ORIGINAL_TARGET_LIST;
	}

	
	
	public Map<Object, List<Object>> getTargetMappings() {
		return targetMappings;
	}

	public void setTargetMappings(Map<Object, List<Object>> targetMappings) {
		this.targetMappings = targetMappings;
	}

	public void setViewType(InputParameterMappingDialog.ViewType viewType) {
		this.viewType = viewType;
	}

	public InputParameterMappingDialog.ViewType getViewType() {
		return viewType;
	}

	/**
	 * Returns an empty array for a null node or one absent from the map; the array is a copy, so
	 * editing it does not touch the map.
	 */
	public AbstractParameterMapping[] getMappingList(IMappingNode mappingNode){
		if(mappingNode!=null){
			List<AbstractParameterMapping> parameterMappings = getInputParameterMappingNode()
					.get(mappingNode);
			if (parameterMappings != null) {
				return parameterMappings
						.toArray(new AbstractParameterMapping[0]);
			}
		}
		return new AbstractParameterMapping[0];
	}


	/**
	 * Does nothing for a null or unknown node; List.remove drops only the first equal mapping.
	 */
	public void removeMapping(IMappingNode mappingNode,
			AbstractParameterMapping existedMapping) {
		if(mappingNode!=null){
			List<AbstractParameterMapping> parameterMappings = getInputParameterMappingNode()
					.get(mappingNode);
			if (parameterMappings != null) {
				parameterMappings.remove(existedMapping);
			}
		}
	}


	/**
	 * A node not already in the map is not added, so its mapping is silently dropped.
	 */
	public void addMapping(IMappingNode mappingNode,
			AbstractParameterMapping newMapping) {
		if(mappingNode!=null){
			List<AbstractParameterMapping> parameterMappings = getInputParameterMappingNode()
					.get(mappingNode);
			if (parameterMappings != null) {
				parameterMappings.add(newMapping);
			}
		}
	}


	/**
	 * removeAll drops every occurrence of each listed mapping.
	 */
	public void removeMapping(IMappingNode mappingNode,
			List<AbstractParameterMapping> removableMappings) {
		if(mappingNode!=null){
			List<AbstractParameterMapping> parameterMappings = getInputParameterMappingNode()
					.get(mappingNode);
			if (parameterMappings != null) {
				parameterMappings.removeAll(removableMappings);
			}
		}

	}

	public IMappingNode[] getAttributeNodes() {
		return attributeNodes.toArray(new IMappingNode[0]);
	}

	/**
	 * Replaces the list that later sorting appends attribute nodes to.
	 */
	public void setAttributeNodes(List<IMappingNode> attributeNodes) {
		this.attributeNodes = attributeNodes;
	}

	/**
	 * @param inputParameterMappingNode the inputParameterMappingNode to set
	 */
	public void setInputParameterMappingNode(Map<IMappingNode, List<AbstractParameterMapping>> inputParameterMappingNode) {
		this.inputParameterMappingNode = inputParameterMappingNode;
		// Each call appends the new map's keys to the four node lists without clearing them first.
		seperateSourceNodes();
	}
	
	public IMappingNode[] getExternalViewNodesForProcedures() {

		return procedureMappingsNode.toArray(new IMappingNode[0]);

	}
	
}
