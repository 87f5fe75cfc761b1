/*
 * Unchecked exception holding only a message, so throwers need not declare it.
 */
package com.sap.ndb.studio.admin.landscape.services;

public class ServiceRemoveManagerException extends RuntimeException {
	private static final long serialVersionUID = -5116743624188197337L;
	public ServiceRemoveManagerException(String message) {
		super(message);
	}
}
