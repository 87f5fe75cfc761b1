package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

/**
 * No context ID is set, so this request is tied only to the session and not to a suspended
 * context.
 */
public class RequestGetPendingEvent extends Request
{

	/*
	 * This request is used by the client to receive an asynchronous event. The
	 * debug engine will respond when either an event is available or the
	 * session has expired.
	 */

	public RequestGetPendingEvent(final int newSeq, final String sessionId)
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.GET_PENDING_EVENT);
		super.setSequence(newSeq);
		super.setSessionId(sessionId);
	}
}
