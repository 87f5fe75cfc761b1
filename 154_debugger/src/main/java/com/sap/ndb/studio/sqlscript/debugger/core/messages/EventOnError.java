/*
 * Event for on_error messages; it carries the reported SQL error in an exception object that the
 * constructor creates empty.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

/**
 * <event name="on_error" t="event" sess="…">
 */
public class EventOnError extends Event {

    public SQLException exception;
    
	public EventOnError() {
		super();
		setName(ProtocolCommand.ON_ERROR);
		exception = new SQLException ();
	}
}
