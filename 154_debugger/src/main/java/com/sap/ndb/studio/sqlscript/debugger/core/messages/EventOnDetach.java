package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

/*
* on Detach from messages of an debugged execution context inderict by a connection id.
<event name="on_detach" t="event" sess="8" >
    <connection>...</connection>
    <context name="on_detach" t="response" sess="8" cid="1" seq="7" phase="early|late"></context>
</event>
*/


public class EventOnDetach extends EventOnAttachDetach {

	/**
	 * Same fields as EventOnAttach; only the protocol name on_detach differs.
	 */
	public EventOnDetach(){
		super();
		setName(ProtocolCommand.ON_DETACH);
	}
	
}
