package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

/**
 * This response carries no data of its own beyond the inherited response fields.
 */
public class ResponseContinue extends Response
{

	/*
	 * This response is returned as a result to a continue request.
	 */

	public ResponseContinue()
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.CONTINUE);
	}
}
