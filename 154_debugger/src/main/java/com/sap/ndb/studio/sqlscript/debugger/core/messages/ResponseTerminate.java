package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

/**
 * No payload; the TERMINATE command name is all this response carries.
 */
public class ResponseTerminate extends Response
{

	/*
	 * This response is returned as a result to a termination request.
	 */

	public ResponseTerminate()
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.TERMINATE);
	}
}
