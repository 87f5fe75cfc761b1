/*
 * Holds a plain property node built from one JSON object: createCalcPropertyNode fills the
 * inherited property map with the base class's setProperties, then runs the inherited
 * setVariables.
 */
package com.sap.ndb.planviz.calcview.model.calc.operation.object.impl;

import com.google.gson.JsonObject;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcPropertyNode;

import java.util.HashMap;

public class CalcPropertyNode extends CalcAbstractGenericNode implements ICalcPropertyNode {

	private CalcPropertyNode() {
		// Prohibit from instantiation; use createCalcPropertyNode()
	}

	/**
	 * Falls back to an empty string while no node type name has been recorded.
	 */
	@Override
	public String getNodeTypeName() {
		if (nodeTypeName != null) {
			return nodeTypeName;
		} else {
			return "";
		}
	}

	@Override
	public boolean hasProperties() {
		if (this.properties != null) {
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
	 * A name that is not in the map yields an empty string, not null.
	 */
	@Override
	public String getPropertyValueByName(String name) {
		if (properties.containsKey(name)) {
			return properties.get(name);
		}
		return "";
	}

	public static ICalcPropertyNode createCalcPropertyNode(final JsonObject jsonObject) {
		final CalcPropertyNode cPropertyNode = new CalcPropertyNode();
		cPropertyNode.setProperties(jsonObject);
		cPropertyNode.setVariables();
		return cPropertyNode;
	}

}
