/*
 * Unchecked exception from a message or a wrapped cause, used for failed JDBC remove steps.
 */
package com.sap.ndb.studio.admin.landscape.services;

public class ServiceRemoveExeption extends RuntimeException {
	private static final long serialVersionUID = 2643909411351971273L;

	public ServiceRemoveExeption(String message) {
		super(message);
	}

	public ServiceRemoveExeption(Exception e) {
		super(e);
	}
}
