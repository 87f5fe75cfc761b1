package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

import java.util.ArrayList;
import java.util.List;

public class ResponseGetBreakpoints extends Response
{

	/*
	 * This response is returned as a result to the get breakpoints request.
	 */

	public List<SQLScriptBreakpoint>	breakpoints;	// List with currently defined breakpoints


	public ResponseGetBreakpoints()
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.GET_BREAKPOINTS);
		// The list starts empty, so having no breakpoints defined reads as an empty list rather
		// than null.
		this.breakpoints = new ArrayList<>();
	}
}
