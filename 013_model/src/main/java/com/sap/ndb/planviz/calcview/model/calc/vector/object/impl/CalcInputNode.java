/*
 * Builds an input node from one JSON object. Its primitive entries become string properties, and
 * each object found inside any JSON array becomes a mapping node parented to this input. The
 * static factory parses first and then calls the inherited setVariables. Mappings live in a list
 * created on demand, which getChildren exposes as the node's children. String getters return an
 * empty string instead of null.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcInputNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcMappingNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.impl.CalcMappingNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalcInputNode extends CalcAbstractGenericNode implements ICalcInputNode {

	private static final Logger logger = LoggerFactory.getLogger(CalcInputNode.class.getName());
	
	private String name;
	private String outputName;
	private String canBeEmptyFlag;
	
	/**
	 * Null until the first mapping is added; order follows the sequence of addMappingNode calls,
	 * which during parsing is array order.
	 */
	private List<ICalcMappingNode> mappings;
	
	//for input, the parent is only one!
	private Object parent;
			
	/**
	 * Private, so the only way in is createCalcInputVecNode.
	 */
	private CalcInputNode() {}
	
	@Override
	public String getNodeTypeName() {
		if(nodeTypeName != null) {
			return nodeTypeName;
		}
		return "";
	}

	@Override
	public String getName() {
		if(name != null) {
			return name;
		}
		return "";
	}

	@Override
	public String getOutputName() {
		if(outputName != null) {
			return outputName;
		}
		return "";
	}

	/**
	 * Returns the flag's text as stored, not a boolean, or an empty string when it is unset.
	 */
	@Override
	public String getCanBeEmptyFlag() {
		if(canBeEmptyFlag != null) {
			return canBeEmptyFlag;
		}
		return "";
	}

	@Override
	public boolean hasMappings() {
		// Stays false for JSON with only empty arrays or arrays of non-objects, since the list is
		// never created then.
		if(mappings != null){
			return true;
		}
	
		return false;
	}

	@Override
	public List<ICalcMappingNode> getMappings() {
		return mappings;
	}

	/**
	 * Creates the list on first use. Unlike parsing, it leaves the mapping's parent as the caller
	 * set it.
	 */
	@Override
	public void addMappingNode(ICalcMappingNode cMappingNode) {
		if (mappings == null){
			mappings = new ArrayList<ICalcMappingNode>();
		}
		mappings.add( cMappingNode );		
	}
	
	@Override
	public boolean hasProperties() {
		// Always true after the factory, even for an empty JSON object, because setProperties
		// creates the map first.
		if( properties != null ){
			return true;
		}
		return false;
	}

	@Override
	public HashMap<String, String> getProperties() {
		return properties;
	}

	@Override
	public String getPropertyValueByName(String name) {
		
		// Expects the map that setProperties creates; for example, an absent key such as one never
		// present in the JSON returns an empty string.
		if(properties.containsKey(name)){
			return properties.get(name);
		}
		return "";
	}
	
	/**
	 * Parsing must precede setVariables, so setVariables runs on the filled properties map and
	 * nodeTypeName.
	 */
	public static ICalcInputNode createCalcInputVecNode( JsonObject jsonObject){
		
		CalcInputNode cInputVecNode = new CalcInputNode();
		cInputVecNode.setProperties(jsonObject);
		cInputVecNode.setVariables();
		return cInputVecNode;
	}
	
	@Override
	protected void setProperties(JsonObject jObject) {
		try{
			
			if(properties == null){
				properties = new HashMap<String, String>();
			}
			
			//set properties
			Set<Map.Entry<String, JsonElement>> objSet = jObject.entrySet();
			Iterator<Map.Entry<String, JsonElement>> objItor = objSet.iterator();
			
			while(objItor.hasNext()){
				
				Map.Entry<String, JsonElement> entry = objItor.next();
				
				if(entry.getValue().isJsonPrimitive()){
					JsonPrimitive jPrimitive = entry.getValue().getAsJsonPrimitive();
					
					// The last primitive key containing a double underscore becomes the node type;
					// the entry is still stored as a property.
					if(entry.getKey().contains("__")){
						nodeTypeName = entry.getKey();
					}
					
					properties.put(entry.getKey(), jPrimitive.getAsString());
					
				}else if(entry.getValue().isJsonArray()){
					JsonArray jArray = entry.getValue().getAsJsonArray();
					
					Iterator<JsonElement>arrItor = jArray.iterator();
					while(arrItor.hasNext()){
							
							JsonElement jElement = arrItor.next();
							if(jElement.isJsonObject()){
								JsonObject jsonObject = jElement.getAsJsonObject();
								
								ICalcMappingNode node = CalcMappingNode.createCalcMappingNode(jsonObject);
								// Linking the parent first means each parsed mapping refers to
								// this input when it enters the list.
								node.setParent(this);
								addMappingNode(node);														
							}
						}
				}
			}
		}catch(Exception ex){
			logger.error(ex.getMessage(), ex);
		}
	}

	@Override
	public Object getParent() {
		return this.parent;
	}

	@Override
	public void setParent(Object parent) {
		this.parent = parent;
	}

	@Override
	public Object[] getChildren() {
		// Copies the list into a new ICalcMappingNode array; returns null when nothing was ever
		// added.
		if (mappings != null) {
	        return mappings.toArray(new ICalcMappingNode[mappings.size()]);
	    }
		return null;
	}
}
