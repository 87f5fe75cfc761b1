package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

/*
* on Attach to messages from an debugged execution context inderict by a connection id.
<event name="on_attach" t="event" sess="8" >
    <connection>...</connection>
    <context name="on_attach" t="response" sess="8" cid="1" seq="7" phase="early|late"></context>
</event>
*/

public class EventOnAttach extends EventOnAttachDetach {

	/**
	 * Same fields as EventOnDetach; only the protocol name on_attach differs.
	 */
	public EventOnAttach() {
		super();
		setName(ProtocolCommand.ON_ATTACH);
	}
    
   
}
