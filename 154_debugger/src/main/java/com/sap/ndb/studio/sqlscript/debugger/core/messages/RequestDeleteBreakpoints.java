package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

import java.util.List;

public class RequestDeleteBreakpoints extends Request
{

	/*
	 * This request is used to delete a set of breakpoints.
	 */

	public List<SQLScriptBreakpoint>	breakpoints;


	public RequestDeleteBreakpoints(final int newSeq, final List<SQLScriptBreakpoint> listBreakpoints, final String sessionId)
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.DELETE_BREAKPOINTS);
		super.setSequence(newSeq);
		super.setSessionId(sessionId);
		// The list is stored as given. Unlike the set-breakpoints request, a null list is not
		// replaced by an empty one.
		this.breakpoints = listBreakpoints;
	}
}
