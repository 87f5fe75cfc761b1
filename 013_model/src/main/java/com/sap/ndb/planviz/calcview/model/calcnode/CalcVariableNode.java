package com.sap.ndb.planviz.calcview.model.calcnode;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.calcview.model.types.CalcTypeConverters;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model data for variable node
 * 
 */
public class CalcVariableNode extends CalcAbstractObjectNode{

	/*
	 * Logger class for issuing traces, warnings, debug messages etc.
	 */
	private static final Logger logger = LoggerFactory.getLogger(CalcVariableNode.class.getName());

	/**
	 * String getters map null to "".
	 */
	private String typeMask;
	private String defaultValue;
	private String usage;
	private String isGlobal;
	private CalcVariableDataInputNode dataInput;
	
	public CalcVariableNode(){
		
		super();
	}

	/**
	 * Get type mask for variable node
	 * 
	 * @return type mask for variable node
	 */
	public String getTypeMask(){
		
		if( typeMask != null ){
			
			return typeMask;
		}
		
		return "";
	}

	/**
	 * Get default value for variable node
	 * 
	 * @return default value for variable node
	 */
	public String getDefaultValue(){
		
		if( defaultValue != null ){
			
			return defaultValue;
		}
		
		return "";
	}

	/**
	 * Get usage for variable node
	 * 
	 * @return usage for variable node
	 */
	public String getUsage(){
		
		if( usage != null ){
			
			// usage already holds the value converted in setProperties, and it passes through the
			// converter once more here.
			return CalcTypeConverters.VariableUsageType.getVariableUsageType(usage);
		}
		
		return "";
	}

	/**
	 * Get isGlobal for variable node
	 * 
	 * @return isGlobal for variable node
	 */
	public String getIsGlobal(){
		
		if( isGlobal != null ){
			
			return isGlobal;
		}
		
		return "";
	}

	/**
	 * Check if variable node has DataInputNode
	 * 
	 * @return true if variable node has DataInputNode otherwise false
	 */
	public boolean hasDataInputNode(){
		
		// False until dataInput is assigned. setProperties in this class does not set it.
		if( dataInput != null ){
			
			return true;
		}
		
		return false;
	}


	/**
	 * Get DataInputNode of variable node
	 * 
	 * @return DataInputNode of variable node
	 */
	public CalcVariableDataInputNode getDataInputNode(){
		
		return dataInput;
	}

	/**
	 * Creation of CalcVariableNode data model and set properties
	 * 
	 * @param jsonObject
	 * @return new CalcVariableNode
	 */
	public static CalcVariableNode createCalcVariableNode( JsonObject jsonObject ){
		
		CalcVariableNode cVariableNode = new CalcVariableNode();
		// Properties are parsed before setVariables is called on the new node.
		cVariableNode.setProperties(jsonObject);
		cVariableNode.setVariables();
		
		return cVariableNode;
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
					
					// The "__" key becomes nodeTypeName and is not stored in properties.
					if( entry.getKey().contains("__") ){
						
						nodeTypeName = entry.getKey();
					}else if( entry.getKey().equals("usage") ){
						
						// Field and map entry both hold the converted usage string.
						usage	= CalcTypeConverters.VariableUsageType.getVariableUsageType(jPrimitive.getAsString());
						properties.put(entry.getKey(), usage);
					}else if( entry.getKey().equals("name") ){
						
						// The name field keeps the raw string, while the map copy has double
						// quotes replaced. For a"b, name is a"b and the property is a'b.
						name = jPrimitive.getAsString();
						properties.put(entry.getKey(), jPrimitive.getAsString().replace("\"", "'"));
					}else{
						
						properties.put(entry.getKey(), jPrimitive.getAsString().replace("\"", "'"));
					}
				}
			}
			
		}catch( Exception ex ){
			
			// Logged only. Entries read before the failure stay in the map.
			logger.error(ex.getMessage(), ex);
		}
	}
}
