/*
 * Builds a debug data node from one JSON object. The factory creates an empty instance, fills it
 * with setProperties, then calls the inherited setVariables, and returns it only through the
 * interface. Primitive members become string properties, and primitive elements of array members
 * become source lines.
 */
package com.sap.ndb.planviz.calcview.model.calc.object.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcDebugNodeDataInfoNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalcDebugNodeDataInfoNode extends CalcAbstractGenericNode implements ICalcDebugNodeDataInfoNode
{
	private static final Logger logger = LoggerFactory.getLogger(CalcDebugNodeDataInfoNode.class.getName());
		
	private String description;
	private List<String> sourceLines;
  
	private CalcDebugNodeDataInfoNode()
	{	
	}
  	
	public static ICalcDebugNodeDataInfoNode createCalcDebugNodeDataInfo(JsonObject jsonObject)
	{	
		CalcDebugNodeDataInfoNode cDebugNodeDataInfo = new CalcDebugNodeDataInfoNode();
		
		cDebugNodeDataInfo.setProperties(jsonObject);
		cDebugNodeDataInfo.setVariables();
		
		return cDebugNodeDataInfo;
	}
	
	public String getNodeTypeName()
	{
		if (nodeTypeName != null)
		{
			return nodeTypeName;
		}
		else
		{
			return "";
		}	
	}

	public String getDescription()
	{
		if (description != null)
		{
			return description;
		}
		else
		{
			return "";
		}
	}

	/**
	 * Stays false when no array held a primitive element, because the list is only created by the
	 * first addSourceLine; an empty JSON array leaves it null.
	 */
	public boolean hasSourceLines()
	{
		if (sourceLines != null)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	    
	public List<String> getSourceLines()
	{
		return sourceLines;
	}
	    
	/**
	 * Creates the list on first use, so a null list means nothing was ever added.
	 */
	public void addSourceLine(String sourceLine)
	{
		if (sourceLines == null)
		{
			sourceLines = new ArrayList<>();
		}
		sourceLines.add(sourceLine);
	}

	@Override
	public boolean hasProperties()
	{
		if (properties != null)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	@Override
	public HashMap<String, String> getProperties()
	{
		return properties;
	}

	@Override
	public String getPropertyValueByName(String name)
	{
		// A missing key yields an empty string rather than null; properties is non-null once
		// setProperties has run.
		if (properties.containsKey(name))
		{
			return properties.get(name);
		}
		else
		{
			return "";
		}
	}

	protected void setProperties(JsonObject jObject)
	{
		try
		{
			if (properties == null)
			{
				properties = new HashMap<>();
			}
		
			Set<Map.Entry<String,JsonElement>> objSet = jObject.entrySet();
			Iterator<Map.Entry<String,JsonElement>> objItor = objSet.iterator();
		
			while(objItor.hasNext())
			{
				Map.Entry<String,JsonElement> entry = objItor.next();
			
				if(entry.getValue().isJsonPrimitive())
				{
					JsonPrimitive jPrimitive = entry.getValue().getAsJsonPrimitive();
				
					// Any key containing a double underscore is taken as the node type name; if
					// several match, the last one iterated wins, and the key is still stored as a
					// property.
					if(entry.getKey().contains("__"))
					{
						nodeTypeName = entry.getKey();
					}
				
					properties.put(entry.getKey(), jPrimitive.getAsString());
				}
				else if(entry.getValue().isJsonArray())
				{
					// Elements from every array member go into the same list, whatever the
					// member's key, and non-primitive elements are skipped. Object and null
					// members match neither branch and are ignored.
					JsonArray jArray = entry.getValue().getAsJsonArray();
					Iterator<JsonElement> arrItor = jArray.iterator();
				
					while(arrItor.hasNext())
					{
						JsonElement jElement = arrItor.next();
				
						if(jElement.isJsonPrimitive())
						{
							String sourceLine = jElement.getAsJsonPrimitive().getAsString();
							addSourceLine(sourceLine);
						}
					}					
				}
			}			
		}
		catch(Exception ex)
		{
			// A failure stops the scan but keeps what was already collected, and the factory still
			// returns the node.
			logger.error(ex.getMessage(), ex);
		}
	
	}
}
