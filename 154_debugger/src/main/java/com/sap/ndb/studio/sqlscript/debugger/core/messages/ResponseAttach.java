package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * The context list starts empty rather than null, so readers can iterate it without a null check.
 */
public class ResponseAttach extends Response
{

	/*
	 * This response is returned as a result to attach to a statement in debugging mode.
	 */

	// Response data
	public List<AttachResponseContexts>	attachContexts	= new ArrayList<>();


	public ResponseAttach()
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.ATTACH);
	}
}
