/*
 * Wraps one key-attribute JSON object: the factory runs the inherited setProperties and
 * setVariables steps, and the getters read the resulting type name and property map.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.impl;

import com.google.gson.JsonObject;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcKeyAttrNode;

import java.util.HashMap;

public class CalcKeyAttrNode extends CalcAbstractGenericNode implements ICalcKeyAttrNode {

	private CalcKeyAttrNode() {
	}
	
	public static ICalcKeyAttrNode createCalcKeyAttrNode(JsonObject jsonObject) {
		CalcKeyAttrNode cKeyAttrNode = new CalcKeyAttrNode();
		cKeyAttrNode.setProperties(jsonObject);
		cKeyAttrNode.setVariables();
		return cKeyAttrNode;
	}

	@Override
	public String getNodeTypeName() {
		// A null type name is reported as an empty string.
		if ( nodeTypeName != null ) {
			return nodeTypeName;
		} else {
			return "";
		}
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

	@Override
	public String getPropertyValueByName(String name) {
		// A missing name yields an empty string instead of null.
		if (properties.containsKey(name)) {
			return properties.get(name);
		} else {
			return "";
		}
	}

}
