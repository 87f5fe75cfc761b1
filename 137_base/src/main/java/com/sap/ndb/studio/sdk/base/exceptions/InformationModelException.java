/*
 * Common checked base, extended by ConnectionException, that can be built empty, from a cause or
 * from a message.
 */
package com.sap.ndb.studio.sdk.base.exceptions;

public class InformationModelException extends Exception {

	private static final long serialVersionUID = -8391903341819730170L;

	public InformationModelException() {
		super();
	}

	public InformationModelException(Throwable cause) {
		super(cause);
	}

	public InformationModelException(String message) {
		super(message);
	}

}
