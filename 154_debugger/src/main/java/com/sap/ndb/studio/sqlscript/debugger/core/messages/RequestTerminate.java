package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

/**
 * Session-scoped only: there is no context ID and no payload beyond name, sequence and session ID.
 */
public class RequestTerminate extends Request
{

	/*
	 * This request is used to terminate debugging.
	 */

	public RequestTerminate(final int newSeq, final String sessionId)
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.TERMINATE);
		super.setSequence(newSeq);
		super.setSessionId(sessionId);
	}
}
