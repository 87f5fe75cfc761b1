package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.elements.Type;

/*
 * One message send by DbgE or by Eclipwe client.All message 
 * have the name attribute in common
 * 
 * Message has formattedMessage field which will be the final value sent
 */

public class Message {
	/**
	 * Must be set before getDirectionType, which dereferences it. Request and Event set it in
	 * their constructors.
	 */
	private Type directionType; // Events, Requests, Responses
	/**
	 * The final text sent for this message; null until setFormattedMessage runs.
	 */
	private String formattedMessage;
	private ProtocolCommand name;
	private int sequence;
	private String sessionId; //sess_id
	private String contextId;
	
	public Message(){
	}
	
	public String getFormattedMessage() {
		return formattedMessage;
	}
	public void setFormattedMessage(String formattedMessage) {
		this.formattedMessage = formattedMessage;
	}
	
	/**
	 * Throws NullPointerException if no direction was set.
	 */
	public String getDirectionType(){
		return directionType.getType();
	}
	
	public void setDirectionType(Type newType){
		directionType = newType;
	}
	
	public ProtocolCommand getName(){
		return name;
	}
	
	public void setName(ProtocolCommand myName){
		name = myName;
	}
	
	/**
	 * Returns 0 until setSequence runs.
	 */
	public int getSequeunce() {
		return sequence;
	}

	public void setSequence(int newSeq) {
		sequence = newSeq;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId( String sessionId) {
		this.sessionId = sessionId;
	}

	public String getContextId() {
		return contextId;
	}

	public void setContextId( String contextId) {
		this.contextId = contextId;
	}
}
