/*
 * Checked exception, built from a message with or without a cause, that
 * HanaProjectUtil.getSAPSystem throws for a null project or a destination without a system.
 */
package com.sap.ndb.studio.view.resource.exception;

public class HANANatureException extends Exception {
	private static final long serialVersionUID = -407933810858730494L;
	private String details = null;

	public HANANatureException(String strMessage) {
		super(strMessage);
	}
	public HANANatureException(String strMessage, Throwable exception) {
		super(strMessage, exception);
	}
	
	public String getDetails() {
		return details;
	}
}
