package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

/*
<event name="on_session_end" t="event" sess="…">
	<app_server_id></app_server_id>
	<connection_id></connection_id>
	<connection_type></connection_type>
	<session_id></session_id>
	<date_time></date_time>
</event>

*/
public class EventOnSessionEnd extends Event {
	/*
	 * The connection id.
	 */
	public int connectionId;
	/*
	 * The connection type USER_NAME, APPLICATION_USER_NAME, DEBUG_TOKEN, CONNECTION_ID
	 */
	public String connectionType;

	/**
	 * Kept as strings, unlike the numeric connectionId.
	 */
	public String sessionId;
	public String dateTime;
	
	/**
	 * Fields stay null or 0. Only the event name is set here.
	 */
	public EventOnSessionEnd() {
		super();
		setName(ProtocolCommand.ON_SESSION_END);
	}
}
