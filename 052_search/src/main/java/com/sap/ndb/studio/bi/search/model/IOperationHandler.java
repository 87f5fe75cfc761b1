package com.sap.ndb.studio.bi.search.model;

import java.util.Map;

/**
 * Interface for the operation handler called when invoking the context menu operation 
 * for a search result.
 *
 */
public interface IOperationHandler {
	
	/**
	 * Executes the selected operation.
	 * 
	 * @param oprn		Selected Operation
	 * @param params	list of parameter-value pairs required for the operation
	 * @return true if operation executes success, else false
	 */
	public boolean executeOperation(Operation oprn, Map<String, String> params);
}
