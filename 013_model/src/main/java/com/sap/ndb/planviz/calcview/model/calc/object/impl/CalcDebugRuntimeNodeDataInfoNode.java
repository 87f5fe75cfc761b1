/*
 * Builds a runtime debug node from one JSON object and links it to its nested parts. The factory
 * runs setProperties and then the inherited setVariables. Primitive members become string
 * properties, and two of them are also copied into fields, while object members become either a
 * SourceModelInfoNode or a nested debug data node. The string getters in the upper half substitute
 * an empty string for null; the later getters return the field as it is.
 */
package com.sap.ndb.planviz.calcview.model.calc.object.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcDebugNodeDataInfoNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcDebugRuntimeNodeDataInfoNode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalcDebugRuntimeNodeDataInfoNode extends CalcAbstractGenericNode implements ICalcDebugRuntimeNodeDataInfoNode
{
	private static final Logger logger = LoggerFactory.getLogger(CalcDebugRuntimeNodeDataInfoNode.class.getName());
	
	private String originalNode;
	private String scenarioName;
	private ICalcDebugNodeDataInfoNode cDebugNodeDataInfoNode;

	private SourceModelInfoNode sourceModelInfoNode;

	private String nodeName;
	private String instantiateNodeName;
	private String createView;
	private String sqlQuery;
	private String sqlScriptFunctionName;

	private CalcDebugRuntimeNodeDataInfoNode()
	{
		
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
	
	public String getOriginalNodeName()
	{
		if (originalNode != null)
		{
			return originalNode;
		}
		else
		{
			return "";
		}		
	}
	
	public String getScenarioName()
	{
		if (scenarioName != null)
		{
			return scenarioName;
		}
		else
		{
			return "";
		}
	}
		
	public boolean hasDebugNodeDataInfoNode()
	{
		if (cDebugNodeDataInfoNode != null)
		{
			return true;
		}
		else
		{
			return false;
		}		
	}
	  
	public ICalcDebugNodeDataInfoNode getDebugNodeDataInfoNode()
	{
		return cDebugNodeDataInfoNode;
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

	public static ICalcDebugRuntimeNodeDataInfoNode createCalcDebugRuntimeNodeDataInfoNode(JsonObject jsonObject)
	{
		CalcDebugRuntimeNodeDataInfoNode cDebugRuntimeNodeDataInfoNode = new CalcDebugRuntimeNodeDataInfoNode();
		
		cDebugRuntimeNodeDataInfoNode.setProperties(jsonObject);
		cDebugRuntimeNodeDataInfoNode.setVariables();
		
		return cDebugRuntimeNodeDataInfoNode;
	}
	
	protected void setProperties(JsonObject jObject)
	{
	    try
	    {
	      if (properties == null)
	      {
	    	  properties = new HashMap<>();
	      }

	      Set<Map.Entry<String, JsonElement>> objSet = jObject.entrySet();
	      Iterator<Map.Entry<String, JsonElement>> objItor = objSet.iterator();
	       
	      while (objItor.hasNext()) 
	      {
	        Map.Entry<String, JsonElement> entry = objItor.next();
	        if (entry.getValue().isJsonPrimitive())
	        {
	          JsonPrimitive jPrimitive = entry.getValue().getAsJsonPrimitive();

	          // Keys containing a double underscore name the node type; the last such key wins,
	          // and the value is still stored in the map below.
	          if (entry.getKey().contains("__"))
	          {
	            this.nodeTypeName = entry.getKey();
	          }
	          
	          // Only create_view and sql_query are copied into fields, and they also stay in the
	          // property map; for example a sql_query member with value SELECT 1 sets sqlQuery to
	          // SELECT 1 and stores the same pair in properties.
	          if (entry.getKey().equals("create_view"))
	          {
	        	  createView = jPrimitive.getAsString();
	          }
	          else if (entry.getKey().equals("sql_query"))
	          {
	        	  sqlQuery = jPrimitive.getAsString();
	          }
	          
	          properties.put(entry.getKey(), jPrimitive.getAsString());
	        } 
	        else if (entry.getValue().isJsonObject())
	        {
	          JsonObject jsonObject = entry.getValue().getAsJsonObject();
	          
	          // An object holding a __SourceModelInfo__ member is parsed as source model info, and
	          // any other object as debug node data. Each assignment replaces the one before, so
	          // with two such objects only the last is kept. Array and null members match neither
	          // branch and are dropped.
	          if (jsonObject.has("__SourceModelInfo__"))
	          {
	        	  sourceModelInfoNode = SourceModelInfoNode.createSourceModelInfo(jsonObject);
	          }
	          else
	          {
	        	  cDebugNodeDataInfoNode = CalcDebugNodeDataInfoNode.createCalcDebugNodeDataInfo(jsonObject);
	          }
	        }
	      }
	    }
	    catch (Exception ex)
	    {
	      // Errors are logged, and the factory still returns the partly filled node.
	      logger.error(ex.getMessage(), ex);
	    }
	}

	/**
	 * Unlike getOriginalNodeName, this returns the raw field, which may be null.
	 */
	public String getOriginalNode()
	{
		return originalNode;
	}
	
	public SourceModelInfoNode getSourceModelInfoNode()
	{
		return sourceModelInfoNode;
	}

	public String getNodeName()
	{
		return nodeName;
	}

	public String getInstantiateNodeName()
	{
		return instantiateNodeName;
	}
	  
	/**
	 * setProperties sets this only from a create_view primitive member.
	 */
	public String getCreateView()
	{
		return createView;
	}
	  
	public String getSqlQuery()
	{
		return sqlQuery;
	}
	  
	public String getSqlScriptFunctionName()
	{
		return sqlScriptFunctionName;
	}

	@Override
	public String toString()
	{
		// Shows only the property map, so nested nodes do not appear; properties must be non-null,
		// which the factory ensures.
		String res = properties.toString();
		return res;
	}
}
