/*
 * Checked error for a missing or closed connection, or one that wraps an SQLException.
 */
package com.sap.ndb.studio.sdk.base.service;

public class ConnectionErrorException extends Exception {

	private static final long serialVersionUID = 1L;
	
	public ConnectionErrorException() {
		super();
	}

	public ConnectionErrorException(Throwable throwable) {
		super(throwable);
	}
}
