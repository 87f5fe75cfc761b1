/*
 * Tree node holding a display name and an ordered list of children, used as the model for the
 * function and operator trees.
 */
package com.sap.ndb.studio.expressioneditor.inputs;

import java.util.ArrayList;
import java.util.List;

public class Input {
	private String name;
	private List<Object> children;
	private Input parent; 
	
	public Input(String name)
	{
		this.name=name;
		children = new ArrayList<Object>();
	}
	public String getInputName() {
		return name;
	}
	
	protected void setParent(Input parent)
	{
		this.parent= parent;
	}
	protected Input getParent()
	{
		return this.parent;
	}
	/**
	 * Appends without setting the child's parent and returns this for chaining; addElement does
	 * the same for any object.
	 */
	public Input addChild(Input child)
	{
		children.add(child);
		return this;
	}

	public List<Object> getChildren() {
		return children;
	}
	
	@Override
	public String toString()
	
	{
		return name;
	}
	public Input addElement(Object element)
	{
		children.add(element);
		return this;
	}
	
}
