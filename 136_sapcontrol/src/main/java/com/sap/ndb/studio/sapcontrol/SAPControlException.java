/*
 * Carries SAPControl errors in two forms: a wrapped local cause with fault false, or a service
 * fault code and text formatted as "[code] text" with fault true.
 */
package com.sap.ndb.studio.sapcontrol;

import java.text.MessageFormat;

public class SAPControlException extends Exception {

	private static final long serialVersionUID = 110668143499734226L;

	private boolean fault;

	public SAPControlException(String message, Exception cause) {
		super(message, cause);
		fault = false;
	}

	public SAPControlException(String faultCode, String faultString) {
		super(MessageFormat.format("[{0}] {1}", faultCode, faultString));
		fault = true;
	}

	public boolean isFault() {
		return fault;
	}
}
