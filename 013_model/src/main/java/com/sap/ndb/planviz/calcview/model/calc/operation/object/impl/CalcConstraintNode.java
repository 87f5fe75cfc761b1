/*
 * Builds a constraint entry from a JSON object through its static factory, which creates the
 * instance, loads properties from the JSON and then calls setVariables, in that order. Each string
 * field getter falls back to an empty string, so none of them returns null.
 */
package com.sap.ndb.planviz.calcview.model.calc.operation.object.impl;

import com.google.gson.JsonObject;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcConstraintNode;

import java.util.HashMap;

/**
 * This class represents the Calculation View node: Constraint object.
 * 
 *
 */

public class CalcConstraintNode extends CalcAbstractGenericNode implements ICalcConstraintNode {
	
	// *** Member variables ***
	private String name;
    private String inputName;
    private String attributeName;
    private String operator;
    private String value;
    private String specialType;
	
	
	// *** Constructor ***
	private CalcConstraintNode() {}
	
	
	public String getNodeTypeName() {
		if (nodeTypeName != null) 
			return nodeTypeName;
		return "";
	}	
	
	public String getName() {
		if (name != null) 
			return name;
		return "";
	}

    public String getInputName() {
		if (inputName != null) {
			return inputName;
		}
		return "";
	}
	
    public String getAttributeName() {
		if (attributeName != null) {
			return attributeName;
		}
		return "";
	}
	
    public String getOperator() {
		if (operator != null) {
			return operator;
		}
		return "";
	}
	
    public String getValue() {
		if (value != null) {
			return value;
		}
		return "";
	}
	
    public String getSpecialType() {
		if (specialType != null) {
			return specialType;
		}
		return "";
	}
	
    /**
     * True as soon as the inherited map exists, even when it holds no entries.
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
     * Precondition: properties must be non-null, or containsKey throws NullPointerException; a key
     * not in the map yields an empty string.
     */
    public String getPropertyValueByName(String name) {
		if (properties.containsKey(name)) { 
			return properties.get(name);
    	}
		return "";
	}

	/**
	 * The constructor is private, so this factory is the only way to get an instance, handed out
	 * only as ICalcConstraintNode.
	 */
	public static ICalcConstraintNode createCalcConstraintNode(JsonObject jsonObject) {
		CalcConstraintNode cConstraintNode;

		cConstraintNode = new CalcConstraintNode();
		cConstraintNode.setProperties(jsonObject);
		cConstraintNode.setVariables();
		
		return cConstraintNode;
	}
	

}
