/*
 * Execution-start event; it only sets the protocol name and inherits language sql and an empty
 * script resource.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

public class EventOnExecutionStart extends EventOnExecutionStartEnd {
	
	public EventOnExecutionStart() 
	{
		super(); 
		setName(ProtocolCommand.ON_EXECUTION_START);
	}
}
