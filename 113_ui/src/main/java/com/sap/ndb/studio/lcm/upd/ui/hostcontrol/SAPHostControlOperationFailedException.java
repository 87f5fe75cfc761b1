/*
 * A SAPHostControlException subtype that also keeps an exit code and the last messages returned by
 * the operation. hasMessages is false for both a null list and an empty one. The base error code
 * stays 0, while getExitCode returns the value passed in.
 */
package com.sap.ndb.studio.lcm.upd.ui.hostcontrol;

import java.util.List;

public class SAPHostControlOperationFailedException extends SAPHostControlException{

	private static final long serialVersionUID = -7803657827089689451L;
	
	private List<SAPHostControlMessage> lastMessages = null;
	private int exitCode = -1;
	
	public SAPHostControlOperationFailedException(String message, Throwable throwable, List<SAPHostControlMessage> messages, int exitCode){
		super(message, throwable);
		this.lastMessages = messages;
		this.exitCode = exitCode;
	}
	
	public int getExitCode(){
		return exitCode;
	}
	
	public boolean hasMessages(){
		if (this.lastMessages == null || this.lastMessages.isEmpty()){
			return false;
		}
		return true;
	}
	
	public List<SAPHostControlMessage> getLastMessages() {
		return lastMessages;
	}
}
