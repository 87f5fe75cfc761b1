package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

import java.util.ArrayList;
import java.util.List;

public class ResponseDeleteBreakpoints extends Response
{

	/*
	 * This response is returned as a result to the delete breakpoints request.
	 */

	public List<SQLScriptBreakpoint>	breakpoints;	// List with currently defined breakpoints


	public ResponseDeleteBreakpoints()
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.DELETE_BREAKPOINTS);
		// The list starts empty, so a reply with no breakpoints reads as an empty list rather than
		// null.
		this.breakpoints = new ArrayList<>();
	}
}
