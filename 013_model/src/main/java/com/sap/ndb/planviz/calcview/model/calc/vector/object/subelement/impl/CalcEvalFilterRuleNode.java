/*
 * Holds an eval filter rule node read from a Gson object. The factory creates an empty node and
 * runs the inherited setProperties and then setVariables, as this class overrides neither. Each
 * getter maps a null field to an empty string.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.impl;

import com.google.gson.JsonObject;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcEvalFilterRuleNode;

import java.util.HashMap;

public class CalcEvalFilterRuleNode extends CalcAbstractGenericNode
										implements ICalcEvalFilterRuleNode
{
	private String attribue;
	private String rule;

	private CalcEvalFilterRuleNode() {}
		
	@Override
	public String getNodeTypeName() 
	{
		if (nodeTypeName != null)
			return nodeTypeName;
		else 
			return "";
	}

	@Override
	public String getAttribute() 
	{
		// Backed by the attribue field; null gives an empty string.
		if (attribue != null)
			return attribue;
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
	 * Needs the properties map to exist; an absent key yields an empty string rather than null.
	 */
	public String getPropertyValueByName(String name)
	{
		if (properties.containsKey(name))
			return properties.get(name);
		else
			return "";
	}

	public static ICalcEvalFilterRuleNode createCalcEvalFilterRuleNode(
			JsonObject jsonObject)
	{
		CalcEvalFilterRuleNode cEvalFilterRuleNode
			= new CalcEvalFilterRuleNode();
		cEvalFilterRuleNode.setProperties(jsonObject);
		cEvalFilterRuleNode.setVariables();
		return cEvalFilterRuleNode;
	}
}
