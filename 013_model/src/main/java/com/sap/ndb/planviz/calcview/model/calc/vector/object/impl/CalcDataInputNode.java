/*
 * Builds a data-input node from one JSON object. Its primitive entries become string properties,
 * and each object inside any JSON array becomes a mapping node and one of its children. The
 * factory parses first and calls the inherited setVariables afterwards. The mapping list is
 * created on the first added mapping, so a node without mappings keeps it null and reports no
 * children. Each mapping created during parsing gets this node as its parent.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcDataInputNode;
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

public class CalcDataInputNode extends CalcAbstractGenericNode implements ICalcDataInputNode {

	private static final Logger logger = LoggerFactory.getLogger(CalcDataInputNode.class.getName());
	
	private String name;
	private String outputName;
	
	/**
	 * Null until the first addMappingNode call; after that it holds mappings in insertion order,
	 * which during parsing is JSON array order.
	 */
	private List<ICalcMappingNode> mappings;
	
	private Object parent;
	
	/**
	 * Private, so construction goes through createCalcInputVecNode.
	 */
	private CalcDataInputNode() {}
	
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
	 * False both when the JSON had no array and when its arrays held no objects, because the list
	 * is created only on an add.
	 */
	@Override
	public boolean hasMappings() {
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
	 * Callers may add mappings after construction too; this method does not set the mapping's
	 * parent, whereas the parsing path does.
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
		
		// Expects the map that setProperties creates; an absent key gives an empty string.
		if(properties.containsKey(name)){
			return properties.get(name);
		}
		return "";
	}
	
	/**
	 * setProperties runs before setVariables, so setVariables runs on a filled map and type name.
	 */
	public static ICalcDataInputNode createCalcInputVecNode( JsonObject jsonObject){
		
		CalcDataInputNode cDataInputVecNode = new CalcDataInputNode();
		cDataInputVecNode.setProperties(jsonObject);
		cDataInputVecNode.setVariables();
		return cDataInputVecNode;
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
				
				// Primitives are stored verbatim, double quotes included, unlike in the attribute
				// node.
				if(entry.getValue().isJsonPrimitive()){
					JsonPrimitive jPrimitive = entry.getValue().getAsJsonPrimitive();
					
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
								// The parent is set before adding, so every parsed mapping points
								// back at this node.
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
		// Returns a fresh array copy, so editing the array leaves the list untouched. The result
		// is null, not an empty array, when no mapping was ever added.
		if (mappings != null) {
	        return mappings.toArray(new ICalcMappingNode[mappings.size()]);
	    }
		return null;
	}
}
