package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

public class EventOnBreak extends Event {
	
	/*
	 * connection Id for the debug session
	 */
	public int id;
	/*
	 * Line number
	 */
	public int lineNumber;
	/*
	 * SQLScript resource name space
	 */
	public String namespace;
	/*
	 * SQLScript resource name
	 */
	public String name;
	/*
	 * SQLScript resource type
	 */
	public String type;
	/*
	 * SQLScript resource version
	 */
	public int version;
	/*
	 * SQLScript execution location handle
	 */
	public int handle;
	/*
	 * Program language
	 */
	public String language;
	
	/**
	 * All fields start at 0 or null. Only the event name is set here.
	 */
	public EventOnBreak() {
		super(); // initialize the event type
		setName(ProtocolCommand.ON_BREAK);
	}
}
