package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

import java.util.List;

public class RequestCompileForDebug extends Request
{

	/*
	 * This request instructs the debug engine to compile the relevant resources identified
	 * by a session ID in debug mode.
	 */

	public List<SQLScriptResource>	resources;
	public boolean					eventPerResource;

	/**
	 * The request keeps a reference to the caller's resource list rather than a copy, so later
	 * changes to that list show up here.
	 */
	public RequestCompileForDebug(final int newSeq, final List<SQLScriptResource> resources, final boolean eventPerResource, final String sessionId)
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.SET_COMPILE_FOR_DEBUG);
		super.setSequence(newSeq);
		super.setSessionId(sessionId);

		this.eventPerResource = eventPerResource;
		this.resources = resources;
	}
}
