package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

import java.util.ArrayList;
import java.util.List;

public class ResponseStatus extends Response
{

	/*
	 * This response is returned as a result to the status request.
	 */

	// Response data
	public String	dateTime;		// ISO 8601 encoded string: date ; time
	public String	sessionId;
	public String	connectionType;	// Main or event
	public int		connectionId;	// Connection handle
	public List<SQLScriptBreakpoint>	breakpoints;	// List with currently defined breakpoints


	public ResponseStatus()
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.STATUS);
		// Breakpoints start empty. dateTime, sessionId and connectionType stay null and
		// connectionId stays 0 until filled in.
		this.breakpoints = new ArrayList<>();
	}
}
