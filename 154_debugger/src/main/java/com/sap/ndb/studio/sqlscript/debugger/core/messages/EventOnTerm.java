/*
 * Event for on_term messages; it tags an Event with the ON_TERM name and holds the session id it
 * carries.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

/*<event name="on_term" t="event" sess="…"></event>*/
public class EventOnTerm extends Event {
	
	public String sessionId;
	
	public EventOnTerm() {
		super();
		setName(ProtocolCommand.ON_TERM);
	}

}
