/*
 * Abstract base for every node of the change tracking tree: each node keeps a parent link, an
 * ordered list of children and a per-node operation flag. Children enter only through addChild,
 * which sets the child's parent to this node. A node built as a leaf silently ignores every add.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.model;

import java.util.ArrayList;

/**
 * Generic tree node for the change tracking viewer.
 */
public abstract class ChangeTreeViewModelNode {
	private ChangeTreeViewModelNode parent;
	private final boolean isLeaf;
	private final ArrayList<ChangeTreeViewModelNode> children;
	/**
	 * Per-node mark set and read by callers; it starts false and nothing in this class changes it.
	 */
	private boolean opRequested;

	/**
	 * Tree Node for the repository change view model.
	 */
	public ChangeTreeViewModelNode(ChangeTreeViewModelNode parent, boolean isLeaf) {
		this.parent=parent;
		this.children= new ArrayList<ChangeTreeViewModelNode>();
		this.isLeaf = isLeaf;
		this.opRequested = false;
	}
	
	public ChangeTreeViewModelNode getParent() {
		return parent;
	}
	
	public void setParent(ChangeTreeViewModelNode parent) {
		this.parent = parent;
	}
	
	/**
	 * Returns a new array, so changing the array does not change this node's children.
	 */
	public ChangeTreeViewModelNode[] getChildren() {
		return children.toArray(new ChangeTreeViewModelNode[children.size()]);					
	}
	
	public ChangeTreeViewModelNode getChild(int index) {
		if (index < children.size()) {
			return children.get(index);
		}
		else {
			return null;
		}
	}	
	
	public void addChild(ChangeTreeViewModelNode node) {
		if (!isLeaf) {
			node.setParent(this);
			this.children.add(node);
		}
	}

	public void removeChild(int index) {
		if (index < children.size()) {
			children.remove(index);
		}
	}	

	public void removeChild(ChangeTreeViewModelNode node) {
		children.remove(node);
	}
	
	public boolean hasChildren() {
		if  (this.children.size() > 0) {
			return true;
		}
		else {
			return false;
		}
	}
	
	public void clear() {
		this.children.clear();
	}

	public boolean isOpRequested() {
		return opRequested;
	}

	public void setOpRequested(boolean opRequested) {
		this.opRequested = opRequested;
	}
}
