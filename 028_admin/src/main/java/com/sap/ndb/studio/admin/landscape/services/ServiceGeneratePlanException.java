/*
 * Message-only runtime exception; it has no constructor that accepts a cause.
 */
package com.sap.ndb.studio.admin.landscape.services;

public class ServiceGeneratePlanException extends RuntimeException {
	private static final long serialVersionUID = -880682721351876845L;
	public ServiceGeneratePlanException(String message) {
		super(message);
	}
}
