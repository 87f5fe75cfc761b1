package com.sap.ndb.studio.sqlscript.debugger.core.base.json;

/**
 * An exception class thrown using the JSONObject classes 
 */
public class JSONException extends Exception {

	private static final long serialVersionUID = 6313118371227931056L;

	public JSONException(String message) {
		super(message);
	}
	
	/**
	 * This form takes the cause's toString as its message.
	 */
	public JSONException(Throwable t) {
		super(t);
	}

}
