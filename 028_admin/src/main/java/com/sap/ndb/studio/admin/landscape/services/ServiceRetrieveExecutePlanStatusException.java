/*
 * Unchecked exception from a message or a wrapped cause; the JDBC executor throws it for
 * status-query and connection failures.
 */
package com.sap.ndb.studio.admin.landscape.services;

public class ServiceRetrieveExecutePlanStatusException extends RuntimeException {
	private static final long serialVersionUID = -7855617981588276174L;
	public ServiceRetrieveExecutePlanStatusException(String message) {
		super(message);
	}
	public ServiceRetrieveExecutePlanStatusException(Exception e) {
		super(e);
	}
}
