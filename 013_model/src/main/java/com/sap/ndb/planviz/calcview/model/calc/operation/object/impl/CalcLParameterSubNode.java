/*
 * Wraps one JSON array as a parameter node: createCalcLParameterNode hands the array to
 * setParamters, which splits its elements into a list of plain strings and an optional data type
 * node, and then calls the inherited setVariables. The node type name and the property map are
 * inherited fields, and this class never fills them itself.
 */
package com.sap.ndb.planviz.calcview.model.calc.operation.object.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcLParameterSubNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcDataTypeNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.impl.CalcDataTypeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class CalcLParameterSubNode extends CalcAbstractGenericNode implements ICalcLParameterSubNode {

	/**
	 * Created lazily by addLStringParameter, so it stays null until the first string is added,
	 * which is exactly what hasLStringParameterVectors tests.
	 */
	private List<String> LStringParameterVector;
	
	private ICalcDataTypeNode cDataTypeNode; 

	private CalcLParameterSubNode() {
		// Prohibit from instantiation; use createCalcLParameterNode()
	}

	public static ICalcLParameterSubNode createCalcLParameterNode(final JsonElement jsonElement) {
		final CalcLParameterSubNode cLParameterNode = new CalcLParameterSubNode();
		cLParameterNode.setParamters(jsonElement);
		cLParameterNode.setVariables();
		return cLParameterNode;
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
	public boolean hasLStringParameterVectors() {
		if (LStringParameterVector != null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public List<String> getLStringParameterVectors() {
		// Returns the list itself rather than a copy, so a caller that changes it changes this
		// node; it may be null.
		return LStringParameterVector;
	}

	@Override
	public void addLStringParameter(String parameter) {
		if (this.LStringParameterVector == null) {
			this.LStringParameterVector = new ArrayList<String>();
		}
		this.LStringParameterVector.add(parameter);
	}
	
	@Override
	public boolean hasDataTypeNode() {
		if (this.cDataTypeNode != null) {
			return true;
		}
		return false;
	}

	@Override
	public ICalcDataTypeNode getDataTypeNode() {
		return cDataTypeNode;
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
	 * Unlike most sibling nodes, a missing name yields null rather than an empty string.
	 */
	@Override
	public String getPropertyValueByName(String name) {
		if (properties.containsKey(name)) {
			return properties.get(name);
		}
		return null;
	}

	/**
	 * Input that is not an array leaves both the list and the data type node null. For example,
	 * ["A", 3, {...}] adds "A" and "3" in that order and builds one data type node, while nested
	 * arrays and JSON nulls are skipped.
	 */
	protected void setParamters(final JsonElement jsonElement) {
		if (jsonElement.isJsonArray()) {
			Iterator<JsonElement> arrItor = jsonElement.getAsJsonArray().iterator();
			while (arrItor.hasNext()) {
				JsonElement subElement = arrItor.next();
				if (subElement.isJsonPrimitive()) {
					final JsonPrimitive jPrimitive = subElement.getAsJsonPrimitive();
					final String parameter = jPrimitive.getAsString();
					this.addLStringParameter(parameter);
				} else if(subElement.isJsonObject()){
					final JsonObject jsonObject = subElement.getAsJsonObject();
					// Each object element replaces the one before, so only the last object in the
					// array is kept.
					cDataTypeNode = CalcDataTypeNode.createCalcDataTypeNode(jsonObject);
				}
			}
		}
	}
}
