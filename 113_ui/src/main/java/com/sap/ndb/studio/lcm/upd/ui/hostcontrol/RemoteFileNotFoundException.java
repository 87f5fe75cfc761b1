/*
 * A SAPHostControlException subtype with only message and message-plus-cause constructors, so
 * callers can catch it on its own.
 */
package com.sap.ndb.studio.lcm.upd.ui.hostcontrol;

public class RemoteFileNotFoundException extends SAPHostControlException{
	
	private static final long serialVersionUID = 1169222381050427092L;

	public RemoteFileNotFoundException(String message){
		super(message);
	}

	public RemoteFileNotFoundException(String message, Throwable throwable){
		super(message, throwable);
	}
}
