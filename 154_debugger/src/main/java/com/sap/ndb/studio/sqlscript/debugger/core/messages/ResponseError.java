package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

/**
 * Carries no fields of its own; the ERROR command name alone marks the failure.
 */
public class ResponseError extends Response
{

	/*
	 * This response is returned as a result to a debugger request, if there was an error that prevented further processing.
	 */

	public ResponseError()
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.ERROR);
	}
}
