package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

/**
 * Only the command name is set; there is nothing else to read.
 */
public class ResponsePing extends Response
{

	/*
	 * This response is returned as a result to a ping request and does not have any response values.
	 */

	public ResponsePing()
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.PING);
	}
}
