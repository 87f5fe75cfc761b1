/*
 * Represents a scalar parameter built from one JSON object: the factory fills the inherited
 * property map with the base class's setProperties, then calls the inherited setVariables. The
 * getters for name, value, data type and null flag map an unset field to an empty string.
 */
package com.sap.ndb.planviz.calcview.model.calc.operation.object.impl;

import com.google.gson.JsonObject;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcScalarParameterNode;

import java.util.HashMap;

public class CalcScalarParameterNode extends CalcAbstractGenericNode implements ICalcScalarParameterNode {

	/**
	 * None of these four fields is assigned in this class; callers see them only through the
	 * getters.
	 */
	private String name;
	private String value; 
	private String datatype;
	private String isNullFlag;

	private CalcScalarParameterNode() {
		// Prohibit from instantiation; use createCalcScalarParameterNode()
	}
	
	@Override
	public String getNodeTypeName() {
		if(nodeTypeName != null){
			return nodeTypeName;
		}
		else{
			return "";
		}	}

	@Override
	public String getName() {
		if (name != null) {
			return name;
		} else {
			return "";
		}
	}

	@Override
	public String getValue() {
		if (value != null) {
			return value;
		} else {
			return "";
		}
	}

	@Override
	public String getDataType() {
		if (datatype != null) {
			return datatype;
		} else {
			return "";
		}
	}

	@Override
	public String getIsNullFlag() {
		if (isNullFlag != null) {
			return isNullFlag;
		} else {
			return "";
		}
	}

	@Override
	public boolean hasProperties() {
		if(this.properties != null){
			return true;
		}
		else{
			return false;
		}
	}

	@Override
	public HashMap<String, String> getProperties() {
		return properties;
	}

	/**
	 * Returns null for an unknown name, whereas the field getters return an empty string.
	 */
	@Override
	public String getPropertyValueByName(String name) {
		if (properties.containsKey(name)) {
			return properties.get(name);
		}
		return null;	
		}	

	/**
	 * setProperties runs before setVariables so the map is filled first.
	 */
	public static ICalcScalarParameterNode createCalcScalarParameterNode(final JsonObject jsonObject) {
		final CalcScalarParameterNode cScalarParameterNode = new CalcScalarParameterNode();
		cScalarParameterNode.setProperties(jsonObject);
		cScalarParameterNode.setVariables();
		return cScalarParameterNode;	}

}
