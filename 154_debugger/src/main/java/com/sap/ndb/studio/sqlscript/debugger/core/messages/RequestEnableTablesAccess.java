package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

import java.util.ArrayList;
import java.util.List;

public class RequestEnableTablesAccess extends Request
{

	/*
	 * This request is used to enable table access by table handle.
	 */

	public List<Integer>	handles	= new ArrayList<>();


	public RequestEnableTablesAccess(final int newSeq, final List<Integer> handles, final String sessionId)
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.ENABLE_TABLE_ACCESS);
		super.setSequence(newSeq);
		super.setSessionId(sessionId);
		// This replaces the default empty list with the caller's list, so passing null leaves
		// handles null rather than empty.
		this.handles = handles;
	}
}
