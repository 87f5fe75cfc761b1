/*
 * Wraps a JSON object as a plain property node. The factory uses the setProperties and
 * setVariables inherited from CalcAbstractGenericNode, in that order, and this class adds only
 * read access to the resulting map and type name.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.impl;

import com.google.gson.JsonObject;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcPropertyNode;

import java.util.HashMap;

public class CalcPropertyNode extends CalcAbstractGenericNode implements ICalcPropertyNode {

	private CalcPropertyNode(){	}

	public static ICalcPropertyNode createPropertyNode( JsonObject jsonObject){
		
		CalcPropertyNode cPropertyNode = new CalcPropertyNode();
		cPropertyNode.setProperties(jsonObject);
		cPropertyNode.setVariables();
		return cPropertyNode;
	}
	
	@Override
	public String getNodeTypeName() {
		if(nodeTypeName != null) {
			return nodeTypeName;
		}
		return "";
	}
	
	@Override
	public boolean hasProperties() {
		if( properties != null ){
			return true;
		}
		return false;
	}

	@Override
	public HashMap<String, String> getProperties() {
		return properties;
	}

	@Override
	public String getPropertyValueByName(String name) {
		
		// Expects the properties map to exist; an absent key returns an empty string.
		if(properties.containsKey(name)){
			return properties.get(name);
		}
		return "";
	}
}
