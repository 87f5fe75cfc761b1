/*
 * Tree node that holds string key/value pairs, a parent link, a list of children and a depth. The
 * caller must link both directions, because addChildren does not set the child's parent and
 * setParent does not add the node as a child.
 */
package com.sap.ndb.planviz.model.memory;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

public class StmtMemStatistics {
    private StmtMemStatistics parent = null;
    private List<StmtMemStatistics> children = Lists.newArrayList();
    private Map<String, String> keyValuePair = Maps.newHashMap();
    private int depth = -1;//-1 until a depth is set
	public String getValue(String key) {
		// Returns null for any key that was never added.
		return keyValuePair.get(key);
	}
	public void addKeyValue(String key, String value){
		// Adding a key again overwrites its earlier value.
		this.keyValuePair.put(key, value);
	}
	public int getDepth() {
		return depth;
	}
	public void setDepth(int depth) {
		this.depth = depth;
	}
	public List<StmtMemStatistics> getChildren() {
		// The live list is returned, so changing it changes this node's children.
		return children;
	}
	public void addChildren(StmtMemStatistics child) {
		this.children.add(child);
	}
	public StmtMemStatistics getParent() {
		return parent;
	}
	public void setParent(StmtMemStatistics parent) {
		this.parent = parent;
	}
    
}
