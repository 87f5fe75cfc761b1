package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

/**
 * The defaults ask for frame 0 only, with scopes. A caller that sets nothing gets the top frame
 * and its variables.
 */
public class RequestBacktrace extends Request
{

	/*
	 * This request is used to get the debugger stack frames and their variables.
	 */

	public int		fromFrame		= 0;		// Gets the top level frame 0(no nesting), add a default value
	public int		toFrame			= 0;		// Gets the same top level frame
	public boolean	includeScopes	= true;		// Be default get variables for frames
	

	public RequestBacktrace(final int newSeq, final String protocolSessionId, final String contextId)
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.BACKTRACE);
		super.setSequence(newSeq);
		super.setSessionId(protocolSessionId);
		super.setContextId(contextId);
	}
}
