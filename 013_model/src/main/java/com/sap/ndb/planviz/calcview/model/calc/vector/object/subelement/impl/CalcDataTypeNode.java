/*
 * Builds a data-type node from one Gson object: the factory makes an empty node, runs
 * setProperties to copy primitive members into the inherited properties map, then calls the
 * inherited setVariables. The type and sqlType members pass through converters and are kept
 * converted in both their fields and the map. String getters return an empty string for null
 * fields.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcDataTypeNode;
import com.sap.ndb.planviz.calcview.model.types.CalcTypeConverters;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalcDataTypeNode extends CalcAbstractGenericNode 
									implements ICalcDataTypeNode
{
	private static final Logger logger = 
			LoggerFactory.getLogger(CalcDataTypeNode.class.getName());
	
	private String type;
	private String length;
	private String scale;
	private String sqlType;
	private String sqlLength;
	
	private CalcDataTypeNode() {}
		
	@Override
	public String getNodeTypeName() 
	{
		if (nodeTypeName != null)
			return nodeTypeName;
		else 
			return "";
	}

	@Override
	public String getType() 
	{
		if (type != null)
			return type;
		else
			return "";
	}

	@Override
	public String getLength() 
	{
		if (length != null)
			return length;
		else
			return "";
	}

	@Override
	public String getScale() 
	{
		if (scale != null)
			return scale;
		else
			return "";
	}
	
	@Override
	public String getSqlType() 
	{
		if (sqlType != null)
			return sqlType;
		else
			return "";
	}
	
	@Override
	public String getSqlLength() 
	{
		if (sqlLength != null)
			return sqlLength;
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

	public String getPropertyValueByName(String name)
	{
		// Requires the properties map to exist; a key absent from the map returns an empty string.
		if (properties.containsKey(name))
			return properties.get(name);
		else
			return "";
	}

	public static ICalcDataTypeNode createCalcDataTypeNode(
			JsonObject jsonObject)
	{
		CalcDataTypeNode cDataTypeNode
			= new CalcDataTypeNode();
		cDataTypeNode.setProperties(jsonObject);
		cDataTypeNode.setVariables();
		return cDataTypeNode;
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
				// Non-primitive members, JSON null included, are ignored.
				if (entry.getValue().isJsonPrimitive())
				{
					JsonPrimitive jPrimitive = entry.getValue().getAsJsonPrimitive();
					// Branch order matters: a key containing a double underscore only sets
					// nodeTypeName and never reaches the map, so "type__x" names the node instead
					// of setting type. Members other than type and sqlType are stored with each
					// double quote turned into a single quote, e.g. a"b becomes a'b; setProperties
					// leaves the length, scale and sqlLength fields unassigned.
					if (entry.getKey().contains("__"))
						nodeTypeName = entry.getKey();
					else if (entry.getKey().equals("type"))
					{
						type = CalcTypeConverters.DataType.
								getDataType(jPrimitive.getAsString());
						// The map holds the converted value rather than the JSON text.
						properties.put(entry.getKey(), type);
					}
					else if (entry.getKey().equals("sqlType"))
					{
						sqlType = CalcTypeConverters.SqlDataType.
								getSqlDataType(jPrimitive.getAsString());
						properties.put(entry.getKey(), sqlType);
					}
					else
						properties.put(entry.getKey(), jPrimitive.
						getAsString().replace("\"", "'"));
				}	
			}
		}
		catch(Exception ex)
		{
			// Logs and swallows any error, leaving the map with the entries read so far.
			logger.error(ex.getMessage(), ex);
		}
	}
}
