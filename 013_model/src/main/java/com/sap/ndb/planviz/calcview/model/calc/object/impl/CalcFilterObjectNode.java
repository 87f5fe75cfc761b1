/*
 * Builds a filter node from one JSON object and links its query entries back to it as children.
 * The factory runs setProperties and then the inherited setVariables. Primitive members become
 * properties: the type value is converted, and other values have double quotes swapped for single
 * quotes. Object elements of array members become CalcQueryEntryNode children whose parent is set
 * to this node. getParent, setParent and getChildren expose the result as a parent/child tree.
 */
package com.sap.ndb.planviz.calcview.model.calc.object.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcFilterObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcQueryEntryNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.impl.CalcQueryEntryNode;
import com.sap.ndb.planviz.calcview.model.types.CalcTypeConverters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalcFilterObjectNode extends CalcAbstractGenericNode implements ICalcFilterObjectNode
{
	private static final Logger logger = LoggerFactory.getLogger(CalcFilterObjectNode.class.getName());

	private String type;
	private String expression;
	private List<ICalcQueryEntryNode> queryEntries;

	private Object parent;

	private CalcFilterObjectNode()
	{
		
	}
	
	public static ICalcFilterObjectNode createFilterObjectNode(JsonObject jsonObject)
	{
		CalcFilterObjectNode cFilterObjectNode = new CalcFilterObjectNode();
		
		cFilterObjectNode.setProperties(jsonObject);
		cFilterObjectNode.setVariables();
		
		return cFilterObjectNode;
	}
	
	public String getType()
	{
		if (type != null)
		{
			return type;
		}
		else
		{
			return "";
		}		
	}

	public String getExpression()
	{
		if (expression != null)
		{
			return expression;
		}
		else
		{
			return "";
		}		
	}
	
	public boolean hasQueryEntries()
	{
		if (queryEntries != null)
		{
			return true;
		}
		else
		{
			return false;
		}	
	}

	public List<ICalcQueryEntryNode> getQueryEntries()
	{
		return queryEntries;		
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
			if(properties ==  null)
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
		    		
		    		// The double-underscore check comes first, so such a key sets the node type
		    		// name and, unlike in the debug nodes, is not stored as a property.
		    		if(entry.getKey().contains("__"))
		    		{
		    			nodeTypeName = entry.getKey();
		    		}
		    		else if(entry.getKey().equals("type"))
	    			{
		    			// The raw type string goes through
		    			// CalcTypeConverters.FilterType.getFilterType, and the converted value is
		    			// kept both in the field and under the type key.
		    			type = CalcTypeConverters.FilterType.getFilterType(jPrimitive.getAsString());
		    			properties.put(entry.getKey(), type);
	    			}
		    		else
		    		{
		    			// Double quotes become single quotes, so a value of a"b is stored as a'b.
		    			properties.put(entry.getKey(), jPrimitive.getAsString().replace("\"", "'"));
		    		}
		    	}
		    	else if(entry.getValue().isJsonArray())
		    	{	      
		    		JsonArray jArray = entry.getValue().getAsJsonArray();
		    		Iterator<JsonElement> arrItor = jArray.iterator();

		    		while(arrItor.hasNext())
		    		{
		    			JsonElement jElement = arrItor.next();
		    			
		    			// Every array member, whatever its key, feeds the same entry list; only
		    			// object elements are parsed, and each one gets this node as parent before
		    			// it is appended.
		    			if(jElement.isJsonObject())
		    			{
		    				JsonObject jsonObject = jElement.getAsJsonObject();
		    				ICalcQueryEntryNode node = CalcQueryEntryNode.createCalcQueryEntryNode(jsonObject);
		    				node.setParent(this);
		    				addQueryEntry(node);
		    			}
		    		}
		    	}
		    }		    
		}
		catch(Exception ex)
		{
			// A failure ends parsing but keeps the entries read so far.
			logger.error(ex.getMessage(), ex);
		}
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

	public void addQueryEntry(ICalcQueryEntryNode cQueryEntryNode)
	{
		if(queryEntries == null)
		{
			queryEntries = new ArrayList<>();
		}
		queryEntries.add(cQueryEntryNode);
	}

	@Override
	public Object getParent()
	{
		return parent;
	}

	@Override
	public void setParent(Object parent)
	{
		this.parent = parent;
	}

	@Override
	public Object[] getChildren()
	{
		// Returns a new array typed as ICalcQueryEntryNode[], or null rather than an empty array
		// when no entry was ever added.
		if(queryEntries != null)
		{
			return queryEntries.toArray(new ICalcQueryEntryNode[queryEntries.size()]);
		}
		
		return null;
	}
}
