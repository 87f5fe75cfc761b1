/*
 * Represents a variable mapping built from one JSON object: the factory fills the inherited
 * property map with the base class's setProperties, then calls the inherited setVariables. Target,
 * source and the mapping flag are read through getters that map null to an empty string.
 */
package com.sap.ndb.planviz.calcview.model.calc.operation.object.impl;

import com.google.gson.JsonObject;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcVariableMappingNode;

import java.util.HashMap;

public class CalcVariableMappingNode extends CalcAbstractGenericNode implements ICalcVariableMappingNode {

	/**
	 * These three fields are not assigned anywhere in this class.
	 */
	private String target;
	private String source;
	private String isVariableMapping;
	
	private CalcVariableMappingNode() {
		// Prohibit from instantiation; use createCalcVariableMappingNode()
	}

	@Override
	public String getNodeTypeName() {
		if (nodeTypeName != null) {
			return nodeTypeName;
		} else {
			return "";
		}
	}

	@Override
	public String getTarget() {
		if (target != null) {
			return target;
		} else {
			return "";
		}
	}

	@Override
	public String getSource() {
		if (source != null) {
			return source;
		} else {
			return "";
		}
	}

	@Override
	public String getIsVariableMapping() {
		if (isVariableMapping != null) {
			return isVariableMapping;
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
	 * An unknown name yields an empty string rather than null.
	 */
	@Override
	public String getPropertyValueByName(String name) {
		if (properties.containsKey(name)) {
			return properties.get(name);
		}
		return "";
	}

	/**
	 * Properties are loaded before setVariables runs, so the map is already filled at that point.
	 */
	public static ICalcVariableMappingNode createCalcVariableMappingNode(final JsonObject jsonObject) {
		final CalcVariableMappingNode cVariableMappingNode = new CalcVariableMappingNode();
		cVariableMappingNode.setProperties(jsonObject);
		cVariableMappingNode.setVariables();
		return cVariableMappingNode;
	}
	}
