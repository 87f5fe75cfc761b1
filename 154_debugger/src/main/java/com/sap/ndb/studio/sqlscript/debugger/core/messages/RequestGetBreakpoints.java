package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

/**
 * This request carries no payload beyond the inherited name, sequence and session ID.
 */
public class RequestGetBreakpoints extends Request
{

	/*
	 * This request is used to get all active breakpoints.
	 */

	public RequestGetBreakpoints(final int newSeq, final String sessionId)
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.GET_BREAKPOINTS);
		super.setSessionId(sessionId);
		super.setSequence(newSeq);
	}
}
