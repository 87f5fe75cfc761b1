package com.sap.ndb.studio.debugger.common.crossfire;

import java.util.Map;

/**
 * A notice the debugger sends on its own, such as onBreak or onResume, with its body.
 */
public class CFEventPacket extends CFPacket {

	public static final String EVENT = "event"; //$NON-NLS-1$

	public CFEventPacket(Map<String, Object> json) {
		super(json);
	}

	/**
	 * @return the event name, e.g. "onBreak"
	 */
	public String getEvent() {
		return (String) toJSON().get(EVENT);
	}
}
