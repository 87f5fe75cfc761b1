package com.sap.ndb.studio.lcm.upd.ui.hostcontrol;

/**
 * The ExitCodeMessage represents an exit code message of the host control
 * operation. 
 */
public class ExitCodeMessage extends SAPHostControlMessage {

	public ExitCodeMessage(String value) {
		super(EXITCODE_KEY, value);
	}


}
