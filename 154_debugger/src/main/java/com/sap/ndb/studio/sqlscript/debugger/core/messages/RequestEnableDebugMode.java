/*
 * Builds the enable-debug-mode request, setting the command name, sequence and session ID on the
 * inherited Request and storing the cascade string as given.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

public class RequestEnableDebugMode extends Request
{

	/*
	 * This command is used to enable a debug session.
	 */

	public String	cascade	= null;

	public RequestEnableDebugMode(final int newSeq, final String sessionId, final String cascade)
	{
		super.setName(ProtocolCommand.ENABLE_DEBUG_MODE);
		super.setSequence(newSeq);
		super.setSessionId(sessionId);

		this.cascade = cascade;
	}
}
