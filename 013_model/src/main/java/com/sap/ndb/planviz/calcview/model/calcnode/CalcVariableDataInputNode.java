package com.sap.ndb.planviz.calcview.model.calcnode;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model data for variable data input node
 * 
 */

public class CalcVariableDataInputNode extends CalcAbstractObjectNode{

	/*
	 * Logger class for issuing traces, warnings, debug messages etc.
	 */
	private static final Logger logger = LoggerFactory.getLogger(CalcVariableDataInputNode.class.getName());

	/**
	 * Both getters map null to "".
	 */
	private String node;
	private String attribute;
	
	public CalcVariableDataInputNode(){
		
		super();
	}

	/**
	 * Get node for variable data input node
	 * 
	 * @return node for input data
	 */
	public String getNode(){
		
		if( node != null ){
			
			return node;
		}
		
		return "";
	}

	/**
	 * Get attribute for variable data input node
	 * 
	 * @return attribute for input data
	 */
	public String getAttribute(){
		
		if( attribute != null ){
			
			return attribute;
		}
		
		return "";
	}

	/**
	 * Creation of CalcVariableDataInputNode data model and set properties
	 * 
	 * @param jsonObject
	 * @return new CalcVariableDataInputNode
	 */
	public static CalcVariableDataInputNode createCalcVariableDataInputNode( JsonObject jsonObject ){
		
		CalcVariableDataInputNode cVariableDataInputNode = new CalcVariableDataInputNode();
		// Properties are parsed before setVariables is called on the new node.
		cVariableDataInputNode.setProperties(jsonObject);
		cVariableDataInputNode.setVariables();
		
		return cVariableDataInputNode;
	}
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode#setProperties(com.google.gson.JsonObject)
	 */
	@Override
	protected void setProperties( JsonObject jObject ) {
		
		try{
			
			if( properties == null ){
				
				properties = new HashMap<>();
			}
			
			Set<Map.Entry<String, JsonElement>> objSet 			= jObject.entrySet();
			Iterator<Map.Entry<String, JsonElement>> objItor 	= objSet.iterator();
			JsonPrimitive 	jPrimitive;
			Map.Entry<String, JsonElement> 	entry;

			while( objItor.hasNext() ){
				
				entry = objItor.next();
				
				// Only primitive values are read. Objects, arrays and JSON null are ignored.
				if( entry.getValue().isJsonPrimitive() ){
					
					jPrimitive = entry.getValue().getAsJsonPrimitive();
					
					// Unlike the other nodes, the "__" key is also put into properties with its
					// value.
					if( entry.getKey().contains("__") ){
						
						nodeTypeName = entry.getKey();
					}
					
					// Values are stored as-is, without replacing double quotes.
					properties.put(entry.getKey(), jPrimitive.getAsString());
				}
			}
			
		}catch( Exception ex ){
			
			// Logged only. A partly filled map is kept and the node is still returned.
			logger.error(ex.getMessage(), ex);
		}
	}
}
