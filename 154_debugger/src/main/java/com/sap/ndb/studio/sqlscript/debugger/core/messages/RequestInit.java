package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

import java.util.ArrayList;
import java.util.List;

public class RequestInit extends Request
{

	/*
	 * This request is used to initiate a debugging context.
	 * If no session ID is submitted with this request, the debug engine will create a new session and send starting events.
	 * If a session ID is submitted with this request, the debug engine will attach to the suspended session and continue debugging at that point.
	 */

	// Set default timeout period
	public final static int			SESSION_DEFAULT_TIMEOUT	= 1800;

	public int						timeout;				// The debug engine will close the session if no new request arrives on the client connection within this time period (seconds)
	public List<String>				languages;
	private String	connectionType;	//Use connection type main if no event

	/**
	 * The request is sent as client version 1 unless setClientVersion is called first.
	 */
	private int clientVersion = 1;

	public RequestInit(final int newSeq, final String sessionId, final boolean pendingEventFlag, final List<String> languages)
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.INIT);
		super.setSequence(newSeq);
		super.setSessionId(sessionId);


		// The flag alone picks the connection type string: "event" when set, otherwise "main". The
		// setter can override it later.
		if (pendingEventFlag)
		{
			this.connectionType = "event";
		}
		else
		{
			this.connectionType = "main";
		}
		// Every init starts with 1800 seconds (30 minutes). Callers can change the public field
		// afterwards.
		this.timeout = SESSION_DEFAULT_TIMEOUT;
		this.languages = languages;

		// A null list becomes a new list holding only "sql". An empty list is kept as it is and
		// does not get the default.
		if (this.languages == null)
		{
			this.languages = new ArrayList<>();
			this.languages.add("sql"); // SQL is supported by default
		}
	}


	public String getConnectionType()
	{
		return connectionType;
	}

	public void setConnectionType(final String connectionType)
	{
		this.connectionType = connectionType;
	}

	public int getClientVersion()
	{
		return clientVersion;
	}

	public void setClientVersion(final int clientVersion)
	{
		this.clientVersion = clientVersion;
	}

}
