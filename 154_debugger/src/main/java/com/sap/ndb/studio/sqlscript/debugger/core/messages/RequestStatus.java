package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

/**
 * Carries only the inherited name, sequence and session ID, with no context ID.
 */
public class RequestStatus extends Request
{

	/*
	 * This request is used to get the current debug status.
	 */

	public RequestStatus(final int newSeq, final String sessionId)
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.STATUS);
		super.setSequence(newSeq);
		super.setSessionId(sessionId);
	}
}
