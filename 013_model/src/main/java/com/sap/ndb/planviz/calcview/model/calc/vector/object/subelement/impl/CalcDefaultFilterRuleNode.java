/*
 * Holds a default filter rule node read from a Gson object. The factory builds an empty node and
 * calls the inherited setProperties and then setVariables, since this class defines neither.
 * Getters turn null fields into empty strings.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.impl;

import com.google.gson.JsonObject;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcDefaultFilterRuleNode;

import java.util.HashMap;

public class CalcDefaultFilterRuleNode extends CalcAbstractGenericNode
										implements ICalcDefaultFilterRuleNode
{
	private String operandMask;
	private String rule;

	private CalcDefaultFilterRuleNode() {}
		
	@Override
	public String getNodeTypeName() 
	{
		if (nodeTypeName != null)
			return nodeTypeName;
		else 
			return "";
	}

	@Override
	public String getOperandMask()
	{
		if (operandMask != null)
			return operandMask;
		else
			return "";
	}

	@Override
	public String getRule() 
	{
		if (rule != null)
			return rule;
		else
			return "";
	}
	
	/**
	 * Reports whether the map exists, not whether it holds entries.
	 */
	@Override
	public boolean hasProperties() 
	{
		if (properties != null)	
			return true;
		else 
			return false;
	}

	@Override
	public HashMap<String, String> getProperties() 
	{
		return properties;  
	}

	/**
	 * Reads properties without a null check, so the map must already exist; a missing key gives an
	 * empty string.
	 */
	public String getPropertyValueByName(String name)
	{
		if (properties.containsKey(name))
			return properties.get(name);
		else
			return "";
	}

	public static ICalcDefaultFilterRuleNode createCalcDefaultFilterRuleNode(
			JsonObject jsonObject)
	{
		CalcDefaultFilterRuleNode cDefaultFilterRuleNode
			= new CalcDefaultFilterRuleNode();
		cDefaultFilterRuleNode.setProperties(jsonObject);
		cDefaultFilterRuleNode.setVariables();
		return cDefaultFilterRuleNode;
	}
}
