/*
 * Unchecked exception carrying only a message, so throwers need not declare it.
 */
package com.sap.ndb.studio.admin.landscape.services;

public class ServiceFinalizeRemoveException extends RuntimeException {
	private static final long serialVersionUID = -9069343979071598676L;
	public ServiceFinalizeRemoveException(String message) {
		super(message);
	}
}
