package com.sap.ndb.planviz.calcview.model.calc.operation.object.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcHierarchyInfoNode;
import com.sap.ndb.planviz.calcview.model.types.CalcTypeConverters;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class represents the Calculation View node: HierarchyInfo object.
 * 
 * 
 */

public class CalcHierarchyInfoNode extends CalcAbstractGenericNode implements ICalcHierarchyInfoNode {
	
	private static final Logger logger = LoggerFactory.getLogger(CalcHierarchyInfoNode.class.getName());
	
	// *** Member variables ***

	private String hierarchyType;
	private String name;
	private String sourceNodeJoinAttr;
	private String hierarchyJoinAttr;
	private String nodeAndLevels;
	
	// *** Constructor ***
	private CalcHierarchyInfoNode() {}
	
	
	/**
     * Gets name of the node: HierarchyInfo.
     *
     * @return the node type name.
     */
    @Override
    public String getNodeTypeName() {
    	// Each getter in this class maps an unset field to "", so an empty result may mean the
    	// value was never set.
    	if (nodeTypeName != null) 
			return nodeTypeName;
		return "";
    }
    
	/**
     * Returns the value of hierarchyType variable.
     *
     *
     * @return the hierarchyType.
     */
    @Override
    public String getHierarchyType() {
    	if (hierarchyType != null) {
			return hierarchyType;
		}
		return "";
    }
    
	/**
     * Returns the value of name variable.
     *
     *
     * @return the name.
     */
    @Override
    public String getName() {
    	if (name != null) {
			return name;
		}
		return "";
    }
    
	/**
     * Returns the value of sourceNodeJoinAttr variable.
     *
     *
     * @return the sourceNodeJoinAttr.
     */
    @Override
    public String getSourceNodeJoinAttr() {
    	if (sourceNodeJoinAttr != null) {
			return sourceNodeJoinAttr;
		}
		return "";
    }
    
	/**
     * Returns the value of hierarchyJoinAttr variable.
     *
     *
     * @return the hierarchyJoinAttr.
     */
    @Override
    public String getHierarchyJoinAttr() {
    	if (hierarchyJoinAttr != null) {
			return hierarchyJoinAttr;
		}
		return "";
    }
    
	/**
     * Returns the value of nodeAndLevels variable.
     *
     *
     * @return the nodeAndLevels.
     */
    @Override
    public String getNodeAndLevels() {
    	if (nodeAndLevels != null) {
			return nodeAndLevels;
		}
		return "";
    }
	

    /**
     * Checks if the node has properties.
     * 
     * Properties are key value pairs that holds respective properties of the node.
     *
     * @return the boolean value whether or not has properties
     */
    public boolean hasProperties() {
    	if (properties != null) {
    		return true;
    	}
    	return false;
    }    
    
    /**
     * Returns the properties object.
     *
     * @return the properties object.
     */
    public HashMap<String, String> getProperties() {    
		return properties;
	}
    
    /**
     * Gets the value of property by passing its key.
     *
     * @param name the name (key) of the property
     * @return the value of respective property
     */
    public String getPropertyValueByName(String name) {
		// Returns "" for a missing key. Use getProperties().containsKey to tell a missing key from
		// an empty stored value.
		if (properties.containsKey(name)) { 
			return properties.get(name);
    	}
		return "";
	}

	public static ICalcHierarchyInfoNode createCalcHierarchyInfoNode(JsonObject jsonObject) {
		CalcHierarchyInfoNode cHierarchyInfoNode;
		// setProperties runs before setVariables, so the converted hierarchyType is already in the
		// map.
		cHierarchyInfoNode = new CalcHierarchyInfoNode();
		cHierarchyInfoNode.setProperties(jsonObject);
		cHierarchyInfoNode.setVariables();
		
		return cHierarchyInfoNode;
	}
	
	@Override
    protected void setProperties(JsonObject jObject) {
    	    	
    	try {
	    						
			// An existing map is reused, so a second call merges into it and a repeated key takes
			// the newer value.
			if (properties == null) {
				properties = new HashMap<String, String>();
			}
			
			// Create objSet/objItor; iterate over all key-value pairs of the Json Object 
			Set<Map.Entry<String, JsonElement>> objSet = jObject.entrySet(); 
			Iterator<Map.Entry<String, JsonElement>> objItor = objSet.iterator(); 
			while (objItor.hasNext()) {
				Map.Entry<String, JsonElement> entry = objItor.next();
				
				// Only primitives go into the map; JSON null and nested objects are skipped.
				if (entry.getValue().isJsonPrimitive()) {
					
					// Validate the element to ensure it is of type JsonPrimitive
					JsonPrimitive jPrimitive = entry.getValue().getAsJsonPrimitive();
							
					// Check type of node
					if (entry.getKey().contains("__")) {
						// Unlike the join path and optimizer hints nodes, the "__" key is not
						// stored in properties here, because the branches below are exclusive. If
						// several such keys appear, the last one wins.
						nodeTypeName = entry.getKey();
					}  else if (entry.getKey().equals("hierarchyType")) {
						// Type of hierarchy
						String key = entry.getKey();
						// The converted value, not the raw JSON text, is what later reads of
						// "hierarchyType" return.
						String value = CalcTypeConverters.HierarchyType.getHierarchyType(jPrimitive.getAsString());
						properties.put(key, value);
					} 

					// Write 'key-value' pairs to hashmap
					else {
						// getAsString turns numbers and booleans into text, e.g. 2 becomes "2".
						properties.put(entry.getKey(), jPrimitive.getAsString());
					}
					
				} else if (entry.getValue().isJsonArray()) {
					
					// Array values add nothing to the property map or to any field of this node.
					JsonArray jArray = entry.getValue().getAsJsonArray();
					Iterator<JsonElement> arrItor = jArray.iterator();
					
					while (arrItor.hasNext()) {
						arrItor.next();
					
						// Hierarchy table entries are not parsed
						entry.getKey().equals("hierarchyTableVec");
					} // while (arrItor.hasNext())
				} // else if (entry.getValue().isJsonArray())
						
			} // while (objItor.hasNext())
		} // try
		catch (Exception ex) {
			// Any exception is logged and swallowed. The node keeps whatever was parsed before the
			// failure, and the factory still returns it.
			logger.error(ex.getMessage(), ex);
		}
    }

}
