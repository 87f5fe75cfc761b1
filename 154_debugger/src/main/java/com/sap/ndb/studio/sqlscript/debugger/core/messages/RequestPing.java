package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

public class RequestPing extends Request
{

	/*
	 * This request is used to determine if a session is still alive. It also resets the timeout for the session.
	 */

	public boolean	resetTimeout	= true;	// True if the session timeout period should be reset, false otherwise. Default is true.


	/**
	 * The constructor always overwrites the field default of true, so callers must pass true
	 * explicitly to reset the timeout.
	 */
	public RequestPing(final int newSeq, final String sessionId, final boolean resetTimeout)
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.PING);
		super.setSequence(newSeq);
		super.setSessionId(sessionId);

		this.resetTimeout = resetTimeout;
	}
}
