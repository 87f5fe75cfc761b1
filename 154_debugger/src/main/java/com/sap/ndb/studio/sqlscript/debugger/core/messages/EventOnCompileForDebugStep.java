package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

public class EventOnCompileForDebugStep extends Event {
	
	/*
	 * Compilation status code
	 */
	public int statusCode;
	/*
	 * Compilation status message
	 */
	public String statusMessage;
	/*
	 * source code handles that triggered the on_compile_for_debug_step command
	 */
	public int handle;
	/*
	 * program language
	 */
	public String language;

	/**
	 * Not created here. It stays null until assigned, unlike in EventOnExecutionStartEnd.
	 */
	public SQLScriptResource scriptResource; // nested

	public EventOnCompileForDebugStep() {
		super(); // initialize the event type
		setName(ProtocolCommand.ON_COMPILE_FOR_DEBUG_STEP);
	}

}
