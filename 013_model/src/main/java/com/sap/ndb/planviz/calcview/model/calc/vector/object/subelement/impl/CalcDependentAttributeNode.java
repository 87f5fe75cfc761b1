/*
 * Builds a tree of dependent-attribute nodes from nested Gson objects. The factory creates an
 * empty node, runs setProperties and then the inherited setVariables. setProperties copies
 * primitive members into the inherited properties map and walks array members. Objects under
 * "keyAttrVec" become key-attribute children, and objects under "dependentAttrVec" become
 * dependent-attribute children built by calling the factory again. Each child is fully built, its
 * own setVariables included, before it is added.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcDependentAttributeNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcKeyAttrNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalcDependentAttributeNode extends CalcAbstractGenericNode
											implements ICalcDependentAttributeNode
{
	private static final Logger logger = 
			LoggerFactory.getLogger(CalcDependentAttributeNode.class.getName());
	
	/**
	 * Both child lists are created lazily by the add methods and stay null until the first child
	 * is added.
	 */
	private List<ICalcKeyAttrNode> keyAttributes;
	private List<ICalcDependentAttributeNode> dependentAttributes;

	private CalcDependentAttributeNode() {}

	@Override
	public String getNodeTypeName() 
	{
		if (nodeTypeName != null)
			return nodeTypeName;
		else 
			return "";
	}

	/**
	 * True only after a key attribute was added; an array with no object elements leaves the list
	 * null.
	 */
	@Override
	public boolean hasKeyAttributes()
	{
		if (keyAttributes != null)	
			return true;
		else
			return false;
	}
	
	@Override
	public boolean hasDependentAttributes()
	{
		if (dependentAttributes != null)	
			return true;
		else
			return false;
	}
	
	/**
	 * Returns the live list, or null when none were added; check hasKeyAttributes first.
	 */
	@Override
	public List<ICalcKeyAttrNode> getKeyAttributes() 
	{
		return keyAttributes;
	}

	@Override
	public List<ICalcDependentAttributeNode> getDependentAttributes() 
	{
		return dependentAttributes;
	}

	@Override
	public void addKeyAttribute(ICalcKeyAttrNode cKeyAttrNode) 
	{
		if (keyAttributes == null)
			keyAttributes = new ArrayList<ICalcKeyAttrNode>();
		
		keyAttributes.add(cKeyAttrNode);
	}

	@Override
	public void addDependentAttributeNode(
			ICalcDependentAttributeNode cDependentAttributeNode) 
	{
		if (dependentAttributes == null)
			dependentAttributes = new ArrayList<ICalcDependentAttributeNode>();
		
		dependentAttributes.add(cDependentAttributeNode);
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
		if (properties.containsKey(name))
			return properties.get(name);
		else
			return "";
	}

	public static ICalcDependentAttributeNode createCalcDependentAttributeNode(
			JsonObject jsonObject)
	{
		CalcDependentAttributeNode cDependentAttributeNode
			= new CalcDependentAttributeNode();
		cDependentAttributeNode.setProperties(jsonObject);
		cDependentAttributeNode.setVariables();
		return cDependentAttributeNode;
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
					// The key itself, not its value, becomes nodeTypeName, and the member is still
					// stored in the map with double quotes replaced by single quotes, as every
					// primitive is.
					if (entry.getKey().contains("__"))
						nodeTypeName = entry.getKey();
					properties.put(entry.getKey(), jPrimitive.
							getAsString().replace("\"", "'"));
				}	
				else if(entry.getValue().isJsonArray())
				{
					// Arrays are walked element by element; non-object elements and arrays under
					// other keys are skipped.
					JsonArray jArray = entry.getValue().getAsJsonArray();
					Iterator<JsonElement> arrItor = jArray.iterator();
					while(arrItor.hasNext())
					{
						JsonElement jElement = arrItor.next(); 
						if (jElement.isJsonObject())
						{
							JsonObject jsonObject = jElement.getAsJsonObject();
							String key = entry.getKey();
							// Dependent children recurse through the factory, so the tree is as
							// deep as the JSON nesting; a failure inside a child is logged by that
							// child's own setProperties and the partly filled child is still
							// added.
							if (key.equals("keyAttrVec"))
								addKeyAttribute(CalcKeyAttrNode.createCalcKeyAttrNode(
									jsonObject));
							else if (key.equals("dependentAttrVec"))
								addDependentAttributeNode(createCalcDependentAttributeNode(
									jsonObject));
						}
					}
				}	
			}
		}
		catch(Exception ex)
		{
			// An error here stops reading the rest of this node's members; entries and children
			// gathered so far remain.
			logger.error(ex.getMessage(), ex);
		}
	}
}
