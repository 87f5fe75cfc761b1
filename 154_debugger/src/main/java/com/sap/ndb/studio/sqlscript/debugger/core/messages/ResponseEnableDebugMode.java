package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

public class ResponseEnableDebugMode extends Response
{

	/*
	 * This response is returned as a result to the enable debug mode command.
	 */

	public ResponseEnableDebugMode()
	{
		// No payload; only the command name identifies this response.
		super.setName(ProtocolCommand.ENABLE_DEBUG_MODE);
	}
}
