/*
 * A named tree node whose children list may hold other Inputs, Element objects or any other
 * object; toString returns the name.
 */
package com.sap.ndb.studio.view.ui.expressioneditor;

import com.sap.ndb.studio.model.data.type.Element;

import java.util.ArrayList;
import java.util.List;

public class Input {
	private String name;
	private List<Object> children = new ArrayList<Object>();
	private Input parent;

	public Input(String n) {
		this.name = n;
	}

	public String getInputName() {
		return this.name;
	}

	protected void setParent(Input parent) {
		this.parent = parent;
	}

	protected Object getParent() {
		return parent;
	}

	/**
	 * Adds the child and returns this node for chaining. The child's parent is not set here, and
	 * getChildren exposes the live list.
	 */
	public Input addChild(Input child) {
		children.add(child);
		return this;
	}

	public List<Object> getChildren() {
		return children;
	}

	@Override
	public String toString() {
		return name;
	}

	public Input addElement(Element element) {
		children.add(element);
		return this;
	}
	
	public Input addElement(Object element) {
		children.add(element);
		return this;
	}
}
