/*
 * Builds a data variable mapping entry from a JSON object via its static factory, which runs
 * setProperties on the JSON before setVariables. The getters expose source, target and the two
 * mapping flags as strings, and generic property access reads the properties map inherited from
 * the base node.
 */
package com.sap.ndb.planviz.calcview.model.calc.operation.object.impl;

import com.google.gson.JsonObject;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcDataVariableMappingNode;

import java.util.HashMap;

/**
 * This class represents the Calculation View node: DataVariableMapping object.
 * 
 * 
 */

public class CalcDataVariableMappingNode extends CalcAbstractGenericNode implements ICalcDataVariableMappingNode {
	
	// *** Member variables ***
	
	private String source;
	private String target;
	private String isConstantMapping;
	private String isDirectMapping;
	
	// *** Constructor ***
	private CalcDataVariableMappingNode() {}
	
	
	// ***Methods ****
	public String getNodeTypeName() {
		if (nodeTypeName != null) 
			return nodeTypeName;
		return "";
	}	
	
	public String getSource() {
		if (source != null) 
			return source;
		return "";
	}	
	
	public String getTarget() {
		if (target != null) 
			return target;
		return "";
	}	
	public String getIsConstantMapping() {
		if (isConstantMapping != null) 
			return isConstantMapping;
		return "";
	}	
	public String getIsDirectMapping() {
		if (isDirectMapping != null) {
			return isDirectMapping;
		}
		return null;
	}
	
	
    /**
     * Reports only whether the inherited map was created, not whether it has entries.
     */
    public boolean hasProperties() {
    	if (properties != null) {
    		return true;
    	}
    	return false;
    }    
    public HashMap<String, String> getProperties() {    
		return properties;
	}
    /**
     * Precondition: properties must be non-null, or containsKey throws NullPointerException; a
     * missing key gives an empty string.
     */
    public String getPropertyValueByName(String name) {
		if (properties.containsKey(name)) { 
			return properties.get(name);
    	}
		return "";
	}

	/**
	 * Only way to obtain an instance, because the constructor is private; the result is exposed
	 * only through ICalcDataVariableMappingNode.
	 */
	public static ICalcDataVariableMappingNode createCalcDataVariableMappingNode(JsonObject jsonObject) {
		CalcDataVariableMappingNode cDataVariableMappingNode;

		cDataVariableMappingNode = new CalcDataVariableMappingNode();
		cDataVariableMappingNode.setProperties(jsonObject);
		cDataVariableMappingNode.setVariables();
		
		return cDataVariableMappingNode;
	}

	

}
