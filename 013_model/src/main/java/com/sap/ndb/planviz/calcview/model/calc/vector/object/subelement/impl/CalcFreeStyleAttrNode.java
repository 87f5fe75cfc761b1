/*
 * Leaf node for a free-style attribute: the factory fills it through the inherited setProperties
 * and setVariables steps, and it holds a parent reference that callers set afterwards.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.impl;

import com.google.gson.JsonObject;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcFreeStyleAttrNode;

import java.util.HashMap;

public class CalcFreeStyleAttrNode extends CalcAbstractGenericNode implements
		ICalcFreeStyleAttrNode {

	/**
	 * Not set by the factory; stays null until setParent is called.
	 */
	private Object parent;

	private CalcFreeStyleAttrNode() {
	}

	public static ICalcFreeStyleAttrNode createCalcFreeStyleAttrNode( JsonObject jsonObject) {
		CalcFreeStyleAttrNode cFreeStyleAttrNode = new CalcFreeStyleAttrNode();
		cFreeStyleAttrNode.setProperties(jsonObject);
		cFreeStyleAttrNode.setVariables();
		return cFreeStyleAttrNode;
	}

	@Override
	public String getNodeTypeName() {
		if (nodeTypeName != null) {
			return nodeTypeName;
		} else {
			return "";
		}
	}

	/**
	 * Always returns null, so callers must handle null rather than an empty array.
	 */
	@Override
	public Object[] getChildren() {
		return null;
	}

	@Override
	public boolean hasProperties() {
		if (properties != null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public HashMap<String, String> getProperties() {
		return properties;
	}

	/**
	 * Unlike the sibling node classes, a missing name yields null, not an empty string.
	 */
	@Override
	public String getPropertyValueByName(String name) {
		if (this.properties.containsKey(name)) {
			return this.properties.get(name);
		} else {
			return null;
		}
	}

	@Override
	public Object getParent() {
		return parent;
	}

	@Override
	public void setParent(Object parent) {
		this.parent = parent;

	}

}
