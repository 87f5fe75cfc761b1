package com.sap.ndb.planviz.calcview.model.calc.object.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcOptimizerHintsNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcDependentAttributeNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.impl.CalcDependentAttributeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * This class represents the Calculation View node: OptimizerHints object.
 *
 */
public class CalcOptimizerHintsNode extends CalcAbstractGenericNode implements ICalcOptimizerHintsNode {

	private static final Logger logger = LoggerFactory.getLogger(CalcOptimizerHintsNode.class.getName());

	// *** Member variables ***

	private String flags;

	// Dependent attributes parsed from the array entries
	private List <ICalcDependentAttributeNode> dependentAttributes;
	
	// *** Constructor ***
	private CalcOptimizerHintsNode() {}
	
	// *** Factory method
	public static ICalcOptimizerHintsNode createCalcOptimizerHintsNode(JsonObject jsonObject) {
		CalcOptimizerHintsNode cOptimizerHintsNode;
		
		// Builds the node from one JSON object. setProperties runs before setVariables, so the
		// property map and the dependent attributes are already filled when setVariables is
		// called.
		cOptimizerHintsNode = new CalcOptimizerHintsNode();
		cOptimizerHintsNode.setProperties(jsonObject);
		cOptimizerHintsNode.setVariables();
		
		return cOptimizerHintsNode;
	}
	
	/**
     * Gets name of the node: OptimizerHints.
     *
     * @return the node type name.
     */
    @Override
	public String getNodeTypeName() {
		// Returns null, not "", when the JSON had no key containing "__".
		if (nodeTypeName != null) 
			return nodeTypeName;
		return null;
	}
	
    /**
     * Returns the value of flags variable.
     *
     * @return the flag.
     */
    @Override
	public String getFlags() {
		// An unset flags value is reported as "", so callers cannot tell it apart from an empty
		// string.
		if (flags != null) {
			return flags;
		}
		return "";
	}

    /**
     * Returns the value of dependentAttributes variable.
     * 
     * List of calc dependent attribute vector objects.
     * 
     * Vector objects are added to the list after parsing the JSON object.
     *
     * @return the list.
     */
    @Override
	public List<ICalcDependentAttributeNode> getDependentAttributes() {
		// Stays null until the first dependent attribute is added. An empty array, or one without
		// objects, leaves it null, so check hasDependentAttributes before iterating.
		return dependentAttributes;
	}
	
    /**
     * Checks if the node has dependentAttributes, i.e. the dependent attribute list has been created.
     *
     * @return the boolean value whether or not has dependent attributes.
     */
    @Override
	public boolean hasDependentAttributes() {
		// In this class the list is only created by the first add. True therefore means non-empty,
		// unless a caller removed entries through the returned list.
		if (dependentAttributes != null) {
			return true;
		}
		return false;
	}
	
    /**
     * Adds calc dependent attribute vector object to the dependent attribute list.
     *
     * @param cDependentAttributeNode the calc dependent attribute vector object.
     */
    @Override
	public void addDependentAttribute(ICalcDependentAttributeNode cDependentAttributeNode) {
		// Created lazily on the first add. Insertion order is kept, and duplicates, including
		// null, are stored as given.
		if (dependentAttributes == null) {
			dependentAttributes = new ArrayList<ICalcDependentAttributeNode>();
		}

		dependentAttributes.add(cDependentAttributeNode);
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
		// A missing key and a key stored with an empty value both yield "".
		if (properties.containsKey(name)) { 
			return properties.get(name);
    	}
		return "";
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
				
				// Only primitives are stored; JSON null and nested objects are skipped.
				// getAsString turns numbers and booleans into text, e.g. 3 becomes "3" and true
				// becomes "true".
				if (entry.getValue().isJsonPrimitive()) {
					
					// Validate the element to ensure it is of type JsonPrimitive
					JsonPrimitive jPrimitive = entry.getValue().getAsJsonPrimitive();
							
					// Check type of node
					if (entry.getKey().contains("__")) {
						// If several keys contain "__", the last one in iteration order wins. The
						// key is still stored in properties below.
						nodeTypeName = entry.getKey();
					}
					
					properties.put(entry.getKey(), jPrimitive.getAsString());			
				} else if (entry.getValue().isJsonArray()) {
					
					// Every object in an array is parsed as a dependent attribute
					JsonArray jArray = entry.getValue().getAsJsonArray();
					// Every array is read this way, whatever its key. Non-object elements are
					// skipped, and objects from several arrays end up in one list in encounter
					// order.
					Iterator<JsonElement> arrItor = jArray.iterator();
					
					while (arrItor.hasNext()) {
						JsonElement jElement = arrItor.next();
						if (jElement.isJsonObject()) {				
							
								JsonObject jsonObject = jElement.getAsJsonObject();
								addDependentAttribute(CalcDependentAttributeNode.createCalcDependentAttributeNode(jsonObject));
						 } 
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
