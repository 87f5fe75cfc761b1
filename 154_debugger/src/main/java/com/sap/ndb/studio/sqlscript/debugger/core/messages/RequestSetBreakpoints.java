package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

import java.util.ArrayList;
import java.util.List;

public class RequestSetBreakpoints extends Request
{

	/*
	 * This request is used to set breakpoints.
	 */

	public List<SQLScriptBreakpoint>	breakpoints;


	public RequestSetBreakpoints(final int newSeq, List<SQLScriptBreakpoint> breakpoints, final String sessionId)
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.SET_BREAKPOINTS);
		super.setSequence(newSeq);
		super.setSessionId(sessionId);
		// After this check the field is never null from the constructor. A non-null list is kept
		// by reference, not copied.
		if (breakpoints == null)
		{
			// Send an empty breakpoint list
			breakpoints = new ArrayList<>();
		}
		this.breakpoints = breakpoints;
	}
}
