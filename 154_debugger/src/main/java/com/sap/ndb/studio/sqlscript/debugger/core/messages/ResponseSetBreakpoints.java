package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ResponseSetBreakpoints extends Response
{

	/*
	 * This response is returned as a result to the set breakpoint request.
	 */

	// Response data
	public List<SQLScriptBreakpoint>	breakpoints;	// List with currently defined breakpoints


	public ResponseSetBreakpoints()
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.SET_BREAKPOINTS);
		// A copy-on-write list lets readers iterate while entries are added. It starts empty
		// rather than null.
		this.breakpoints = new CopyOnWriteArrayList<>();
	}
}
