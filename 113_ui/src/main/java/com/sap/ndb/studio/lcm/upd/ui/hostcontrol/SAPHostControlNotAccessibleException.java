/*
 * A SAPHostControlException subtype whose only constructor takes a message and a cause, leaving
 * the error code at 0.
 */
package com.sap.ndb.studio.lcm.upd.ui.hostcontrol;

public class SAPHostControlNotAccessibleException extends SAPHostControlException{

	
	private static final long serialVersionUID = -6258997820206547122L;

	public SAPHostControlNotAccessibleException(String message, Exception exception){
		super(message, exception);
	}
}
