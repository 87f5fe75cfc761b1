package com.sap.ndb.studio.bi.search.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Model class for Operations.
 *
 */
public class Operation {
	
	public String name;
	public String description;
	public IOperationHandler handler;
	
	/**
	 * This member holds a map of the parameter name as key and the corresponding
	 * search attribute (column name) in Search Result as the value.
	 * 
	 */
	public Map<String,String> paramAtrMapping = new HashMap<String,String>();
	
	/**
	 * Executes the operation
	 * 
	 * @param result Search Result
	 */
	public boolean execute(SearchResult result){
		Map<String,String> paramVals = null;
		
		// return false if the handler is null
		if(this.handler == null)
			return false;
		
		// Set the values for the required parameters taking the values from search result.
		// If no value for a required parameter exists in the search result, that value is not added to the parameter map.
		paramVals = new HashMap<String,String>(this.paramAtrMapping.size());
		// Keys are parameter names; values are the attribute names looked up in the result.
		for(Map.Entry<String,String> paramAtr : this.paramAtrMapping.entrySet()){
			if(result.atrValues.containsKey(paramAtr.getValue())){
				String param = paramAtr.getKey(); 
				// Only the first value is passed, even for a multi-valued attribute: values [S1,
				// S2] give S1.
				String value = result.atrValues.get(paramAtr.getValue()).get(0);
				paramVals.put(param,value);
			}
		}
		
		// calls the operation with the parameters
		return this.handler.executeOperation(this, paramVals);
	}
}
