/*
 * Unchecked exception that carries a message and no cause, needing no throws clause.
 */
package com.sap.ndb.studio.admin.landscape.services;

public class ServiceScheduleExecutePlanException extends RuntimeException {
	private static final long serialVersionUID = -5863786080446567790L;
	public ServiceScheduleExecutePlanException(String message) {
		super(message);
	}
}
