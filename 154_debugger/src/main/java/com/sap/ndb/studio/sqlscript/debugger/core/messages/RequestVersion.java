package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

/**
 * Carries no payload. The engine version and feature map come back in ResponseVersion.
 */
public class RequestVersion extends Request
{

	/*
	 * This request is used to query the SAP HANA SQLScript debug engine and its
	 * feature set.
	 */

	public RequestVersion(final int newSeq, final String sessionId)
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.VERSION);
		super.setSequence(newSeq);
		super.setSessionId(sessionId);
	}
}
