/*
 * Builds a sort-attribute node from one Gson object and exposes it read-only. The static factory
 * creates an empty node, runs setProperties to copy the object's primitive members into the
 * inherited properties map and pick out the node type name and sort direction, then calls the
 * inherited setVariables. String getters return an empty string in place of a null field.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcSortAttributeNode;
import com.sap.ndb.planviz.calcview.model.types.CalcTypeConverters;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalcSortAttributeNode extends CalcAbstractGenericNode 
									implements ICalcSortAttributeNode
{
	private static final Logger logger = 
			LoggerFactory.getLogger(CalcSortAttributeNode.class.getName());
	
	private String attribute;
	private String direction;

	private CalcSortAttributeNode() {}
		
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
		if (attribute != null)
			return attribute;
		else
			return "";
	}

	@Override
	public String getDirection() 
	{
		if (direction != null)
			return direction;
		else
			return "";
	}
	
	/**
	 * True once the properties map exists, even if it is empty; setProperties creates the map
	 * before reading any entry.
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

	public String getPropertyValueByName(String name)
	{
		if (properties.containsKey(name))
			return properties.get(name);
		else
			return "";
	}

	public static CalcSortAttributeNode createCalcSortAttributeVecNode(
			JsonObject jsonObject)
	{
		CalcSortAttributeNode cSortAttributeVecNode
			= new CalcSortAttributeNode();
		cSortAttributeVecNode.setProperties(jsonObject);
		cSortAttributeVecNode.setVariables();
		return cSortAttributeVecNode;
	}
	
	protected void setProperties(JsonObject jObject) 
	{
		try
		{
			if (properties == null)
				properties = new HashMap<String,String>();
			
			Set<Map.Entry<String, JsonElement>> objSet = jObject.entrySet();
			Iterator<Map.Entry<String, JsonElement>> objItor = objSet.iterator();
			
			while(objItor.hasNext())
			{
				Map.Entry<String, JsonElement> entry = objItor.next();
				if (entry.getValue().isJsonPrimitive())
				{
					JsonPrimitive jPrimitive = entry.getValue().getAsJsonPrimitive();
					// The key itself, not its value, becomes nodeTypeName, and a later such key
					// replaces an earlier one.
					if (entry.getKey().contains("__"))
						nodeTypeName = entry.getKey();
					else if (entry.getKey().equals("direction"))
						direction = CalcTypeConverters.SortDirection.
								getSortDirection(jPrimitive.getAsString());
					// Every primitive, the node-naming key included, is stored with its raw text,
					// so "direction" keeps the unconverted value here while the field holds the
					// converted one; setProperties puts an "attribute" entry only into this map.
					properties.put(entry.getKey(), jPrimitive.getAsString());
				}	
			}
		}
		catch(Exception ex)
		{
			// Errors are logged and swallowed; entries read before the failure stay in the map.
			logger.error(ex.getMessage(), ex);
		}
	}
}
