package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

public class RequestContinue extends Request
{

	/*
	 * This request is used to let the server continue the execution of the procedure.
	 */

	public String	connectionType;
	public int		connectionId;


	/**
	 * Unlike most requests, this one carries a context ID as well as the session ID, plus the
	 * connection type and ID the caller passes in.
	 */
	public RequestContinue(final int newSeq, final String connectionType, final int connectionId, final String sessionId, final String contextId)
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.CONTINUE);
		super.setSequence(newSeq);
		super.setSessionId(sessionId);
		super.setContextId(contextId);

		this.connectionType = connectionType;
		this.connectionId = connectionId;
	}
}
