/*
 * Exception for an operation id the host-control service does not know. Both constructors forward
 * to the parent class.
 */
package com.sap.ndb.studio.lcm.upd.ui.hostcontrol;

public class SAPHostControlUnknownOperationIdException extends
		SAPHostControlException {
	
	private static final long serialVersionUID = 1169222381050427092L;

	public SAPHostControlUnknownOperationIdException(String message) {
		super(message);
	}

	public SAPHostControlUnknownOperationIdException(String message,
			Throwable throwable) {
		super(message, throwable);
	}
}
