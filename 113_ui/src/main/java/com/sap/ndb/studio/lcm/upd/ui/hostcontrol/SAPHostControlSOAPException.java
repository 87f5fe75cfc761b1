/*
 * Host-control exception for SOAP-level failures. Its constructors pass the message, the cause and
 * an optional error code unchanged to the parent class.
 */
package com.sap.ndb.studio.lcm.upd.ui.hostcontrol;

public class SAPHostControlSOAPException extends SAPHostControlException {

	private static final long serialVersionUID = 5061498608482535349L;

	public SAPHostControlSOAPException(String message, Throwable cause) {
		super(message, cause);
	}

	public SAPHostControlSOAPException(String message, Throwable throwable,
			int errorCode) {
		super(message, throwable, errorCode);
	}

	public SAPHostControlSOAPException(String message) {
		super(message);
	}
}
