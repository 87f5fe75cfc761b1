/*
 * Holds one calculation scenario as a set of registries: named nodes, named variable nodes, root
 * nodes, groups of member nodes and the other scenarios it references, plus a type, metadata and a
 * JSON string. Callers fill it through the add and put methods, which skip a null key or node, and
 * read it through getters that return the fields themselves, so a caller's changes to those
 * collections show up here.
 */
package com.sap.ndb.planviz.calcview.model.ce;

import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.calcview.model.calcnode.CalcScenarioMetaData;
import com.sap.ndb.planviz.calcview.model.calcnode.CalcVariableNode;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CalculationScenario {
	private String type;
	/**
	 * Hashtable rejects null values, so addNode with a non-null name but a null node throws
	 * NullPointerException.
	 */
	private Map<String, CalcAbstractObjectNode> nodeMap = new Hashtable<String, CalcAbstractObjectNode>();
	private Map<String, CalcVariableNode> varNodeMap = new Hashtable<String, CalcVariableNode>();
	private CalcScenarioMetaData metaData;
	/**
	 * Kept in insertion order, and the same node may be added more than once.
	 */
	private List<CalcAbstractObjectNode> rootCalcNodes = new ArrayList<CalcAbstractObjectNode>();
	private Map<String, List<CalcAbstractObjectNode>> groupNodeMap = new Hashtable<String, List<CalcAbstractObjectNode>>();
	/**
	 * Map between reference node id and reference scenario
	 */
	private Map<String, CalculationScenario> referenceScenarios = new Hashtable<String, CalculationScenario>();
	/**
	 * Map between root node id and reference scenario
	 */
	private Map<String, CalculationScenario> rootRefScenarios = new Hashtable<String, CalculationScenario>();
	
	private String jsonModel;
	
	public Map<String, CalcAbstractObjectNode> getNodeMap() {
		return nodeMap;
	}
	
	public Map<String, CalcVariableNode> getVarNodeMap() {
		return varNodeMap;
	}
	
	public List<CalcAbstractObjectNode> getRootCalcNodes() {
		return rootCalcNodes;
	}
	
	public Map<String, List<CalcAbstractObjectNode>> getGroupNodeMap() {
		return groupNodeMap;
	}
	
	public void addNode(String name, CalcAbstractObjectNode node) {
		if (name != null) {
			nodeMap.put(name, node);
		}
	}
	
	public void addVariableNode(String name, CalcVariableNode node) {
		if (name != null) {
			varNodeMap.put(name, node);
		}
	}
	
	public void addRootNode(CalcAbstractObjectNode node) {
		if (node != null) {
			rootCalcNodes.add(node);
		}
	}
	
	public void addGroup(String groupId, List<CalcAbstractObjectNode> memberList) {
		if (groupId != null) {
			groupNodeMap.put(groupId, memberList);
		}
	}
	
	/**
	 * Replaces the map object rather than merging it, so groups added earlier through addGroup are
	 * dropped and later addGroup calls write into the caller's map.
	 */
	public void setGroup(Map<String, List<CalcAbstractObjectNode>> groupMap) {
		if (groupMap != null) {
			groupNodeMap = groupMap;
		}
	}
	
	public String getType() {
		return type;
	}
	
	public void setType(String type) {
		this.type = type;
	}
	
	public CalcScenarioMetaData getMetaData() {
		return metaData;
	}
	
	public void setMetaData(CalcScenarioMetaData metaData) {
		this.metaData = metaData;
	}
	
	public void putReferenceScenario(String refId, CalculationScenario refScenario) {
		// Empty ids are skipped as well as null ones.
		if (refId != null && !"".equals(refId)) {
			referenceScenarios.put(refId, refScenario);
		}
	}
	
	public Map<String, CalculationScenario> getReferenceScenarios() {
		return referenceScenarios;
	}
	
	public Map<String, CalculationScenario> getRootRefScenarios() {
		return rootRefScenarios;
	}
	
	public CalculationScenario getReferenceScenario(String id) {
		CalculationScenario result = null;
		if (id != null && !"".equals(id)) {
			Set<String> set = referenceScenarios.keySet();
			// For id "A:B" the split gives key2 "B", so an entry keyed "A:B" or "B" matches; for
			// "A:B:C" key2 is still "B". If both keys exist, Hashtable key order decides which one
			// is returned.
			String[] strs = id.split(":");
			String key2 = null;
			if (strs.length > 1) {
				key2 = strs[1];
			}
			for (Iterator<String> i = set.iterator(); i.hasNext();) {
				String key = i.next();
				if (id.equals(key) || ((key2 != null) && key2.equals(key))) {
					result = referenceScenarios.get(key);
					break;
				}
			}
		}
		return result;
	}
	
	public String getJsonModel() {
		return jsonModel;
	}

	public void setJsonModel(String jsonModel) {
		this.jsonModel =	jsonModel;
	}
	
}
