package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

public class ResponseInit extends Response
{

	/*
	 * This response is returned as a result to an initiate request.
	 */

	// Response data
	private String	connectionType;	// Main or event
	
	/**
	 * connectionType stays null until setConnectionType is called. The request side uses the
	 * strings "main" and "event".
	 */
	public ResponseInit()
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.INIT);
	}

	public String getConnectionType()
	{
		return connectionType;
	}


	public void setConnectionType(final String connectionType)
	{
		this.connectionType = connectionType;
	}

}
