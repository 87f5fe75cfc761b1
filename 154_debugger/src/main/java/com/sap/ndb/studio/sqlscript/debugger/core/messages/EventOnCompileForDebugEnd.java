package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

import java.util.ArrayList;
import java.util.List;

public class EventOnCompileForDebugEnd extends Event {
	
	/*
	 * Compilation status code
	 */
	public int statusCode;
	/*
	 * Compilation status message
	 */
	public String statusMessage;
	/*
	 * list of source code handles that trigger the command on_compile_for_debug_end
	 */
	public List<String> handlesWithSuccess;
	public List<String> handlesWithFailure;
	
	public EventOnCompileForDebugEnd() 
	{
		super(); // initialize the event type
		// Both lists start empty rather than null, so handles can be added straight away.
		handlesWithSuccess = new ArrayList<String>();
		handlesWithFailure = new ArrayList<String>();
		setName(ProtocolCommand.ON_COMPILE_FOR_DEBUG_END);
	}
}
