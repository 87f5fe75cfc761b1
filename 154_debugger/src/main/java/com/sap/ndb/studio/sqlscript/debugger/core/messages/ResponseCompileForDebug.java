package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ResponseCompileForDebug extends Response
{

	/*
	 * This response is returned as a result to the compile for debug request.
	 */

	public List<SQLScriptResource>	resources;
	// Response data
	public int						resourceTask;


	public ResponseCompileForDebug()
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.SET_COMPILE_FOR_DEBUG);

		// A copy-on-write list lets readers iterate while entries are added. resourceTask stays 0
		// until it is set.
		this.resources = new CopyOnWriteArrayList<>();
	}

}
