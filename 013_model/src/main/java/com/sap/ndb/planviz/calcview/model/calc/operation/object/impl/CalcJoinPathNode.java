package com.sap.ndb.planviz.calcview.model.calc.operation.object.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcConditionNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcJoinPathNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcAttributeNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.impl.CalcAttributeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class represents the Calculation View node: joinPath vector object.
 * 
 * Easily extract the individual elements and store it to map(generic approach)
 * Easily implement if other elements are to accomodate. 
 * 
 *
 */

public class CalcJoinPathNode extends CalcAbstractGenericNode implements ICalcJoinPathNode {
	
	private static final Logger logger = LoggerFactory.getLogger(CalcJoinPathNode.class.getName());

	// *** Member variables ***
	private String name;
	
	// 'joinPathVec' has 'calcCondtionVec' array
	private List<ICalcConditionNode> condtionNodes;
	
	// 'joinPathVec' has 'calcAttributeVec' array
	private List<ICalcAttributeNode> attributeNode;
	
	// *** Constructor ***
	private CalcJoinPathNode() {}
	
	/**
     * Gets name of the node: JoinPath.
     *
     * @return the node type name.
     */
    @Override
	public String getNodeTypeName() {
		if (nodeTypeName != null) 
			return nodeTypeName;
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
		if (name != null) 
			return name;
		return "";
	}
	
	/**
	 * Checks if condition nodes have been added.
	 */
    @Override
	public boolean hasCalcCondtionNodes() {
		if (condtionNodes != null) {
			return true;
		}
		return false;
	} 
	
    /**
	 * Returns the list of condition nodes.
     */
    @Override
	public List<ICalcConditionNode> getCalcConditionNodes() {
		// Stays null after parsing, since setProperties never adds condition nodes. Check
		// hasCalcCondtionNodes first.
		return condtionNodes;
	}

    /**
	 * Adds a condition node.
     */
    @Override
	public void addCalcConditionNode(ICalcConditionNode cConditionNode) {
		// Created lazily on the first add. Order is kept, and duplicates are stored as given.
		if (condtionNodes == null) {
			condtionNodes = new ArrayList<ICalcConditionNode>();
		}

		condtionNodes.add(cConditionNode);
	}
    
	/**
	 * Checks if attribute nodes have been added.
	 */
    @Override
	public boolean hasCalcAttributeNodes() {
		if (attributeNode != null) {
			return true;
		}
		return false;
	} 
	
    /**
	 * Returns the list of attribute nodes.
     */
    @Override
	public List<ICalcAttributeNode> getCalcAttributeNodes() {
		// Null until the first attribute is added. After parsing it holds the viewAttributeVec
		// objects in array order, or stays null if there were none.
		return attributeNode;
	}

    /**
	 * Adds an attribute node.
     */
    @Override
	public void addCalcAttributeNodes(ICalcAttributeNode cAttributeNode) {
		// Created lazily on the first add. Order is kept, and duplicates are stored as given.
		if (attributeNode == null) {
			attributeNode = new ArrayList<ICalcAttributeNode>();
		}

		attributeNode.add(cAttributeNode);
	}	
	
    /**
     * Checks if the node has properties.
     * 
     * Properties are key value pairs that holds respective properties of the node.
     *
     * @return the boolean value whether or not has properties
     */
    @Override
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
    @Override
    public HashMap<String, String> getProperties() {    
		return properties;
	}
    
    /**
     * Gets the value of property by passing its key.
     *
     * @param name the name (key) of the property
     * @return the value of respective property
     */
    @Override
    public String getPropertyValueByName(String name) {
		// Returns "" for a missing key. Use getProperties().containsKey to tell a missing key from
		// an empty stored value.
		if (properties.containsKey(name)) { 
			return properties.get(name);
    	}
		return "";
	}

	public static ICalcJoinPathNode createCalcJoinPathNode(JsonObject jsonObject) {
		CalcJoinPathNode cJoinPathNode;
		// setProperties runs before setVariables, so the attribute nodes and properties exist when
		// setVariables is called.
		cJoinPathNode = new CalcJoinPathNode();
		cJoinPathNode.setProperties(jsonObject);
		cJoinPathNode.setVariables();
		
		return cJoinPathNode;
	}
	
	@Override
    protected void setProperties(JsonObject jObject) {
    	    	
    	try {
	    						
			// An existing map is reused, so a second call merges into it and also appends
			// attribute nodes again.
			if (properties == null) {
				properties = new HashMap<String, String>();
			}
			
			// Create objSet/objItor; iterate over all key-value pairs of the Json Object 
			Set<Map.Entry<String, JsonElement>> objSet = jObject.entrySet(); 
			Iterator<Map.Entry<String, JsonElement>> objItor = objSet.iterator(); 
			while (objItor.hasNext()) {
				Map.Entry<String, JsonElement> entry = objItor.next();
				
				// Only primitives go into the map; JSON null and nested objects are skipped.
				// Numbers and booleans are stored as their text.
				if (entry.getValue().isJsonPrimitive()) {
					
					// Validate the element to ensure it is of type JsonPrimitive
					JsonPrimitive jPrimitive = entry.getValue().getAsJsonPrimitive();
							
					// Check type of node
					if (entry.getKey().contains("__")) {
						// If several keys contain "__", the last one wins. The key is also written
						// to properties below.
						nodeTypeName = entry.getKey();
					}  
					
					// Write 'key-value' pairs to hashmap
					properties.put(entry.getKey(), jPrimitive.getAsString());
					
				} else if (entry.getValue().isJsonArray()) {
					
					JsonArray jArray = entry.getValue().getAsJsonArray();
					Iterator<JsonElement> arrItor = jArray.iterator();
					
					while (arrItor.hasNext()) {
						// Only viewAttributeVec objects become attribute nodes. joinConditionVec
						// and any other array key are ignored, as are non-object elements.
						JsonElement jElement = arrItor.next();
					
						// Join Condition						
						if (entry.getKey().equals("joinConditionVec")) {
							// Join conditions are not parsed
						}
						// View Attributes
						else if (entry.getKey().equals("viewAttributeVec")) {
							if (jElement.isJsonObject()) {
								JsonObject jsonObject = jElement.getAsJsonObject();
								addCalcAttributeNodes(CalcAttributeNode.createCalcAttributeVecNode(jsonObject));
							}
						} 
									
					} // while (arrItor.hasNext())
				} // else if (entry.getValue().isJsonArray())
						
			} // while (objItor.hasNext())
		} // try
		catch (Exception ex) {
			// Any exception is logged and swallowed, so attributes added before the failure remain
			// and the factory still returns the node.
			logger.error(ex.getMessage(), ex);
		}
    }

}
