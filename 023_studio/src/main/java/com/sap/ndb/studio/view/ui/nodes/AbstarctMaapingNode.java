package com.sap.ndb.studio.view.ui.nodes;

/**
 * Base of the nodes of the input parameter mapping tree. A node wraps one model object (its value),
 * knows the node above it and keeps the children the subclass builds, so that they are built once.
 */
public abstract class AbstarctMaapingNode implements IMappingNode {

	protected Object value;
	protected Object parent;
	protected Object[] children;

	public AbstarctMaapingNode(Object value) {
		this.value = value;
	}

	@Override
	public Object getValue() {
		return value;
	}

	@Override
	public void setValue(Object value) {
		this.value = value;
	}

	@Override
	public Object getParent() {
		return parent;
	}

	@Override
	public void setParent(Object parent) {
		this.parent = parent;
	}

	@Override
	public void setChildren(Object[] children) {
		this.children = children;
	}
}
