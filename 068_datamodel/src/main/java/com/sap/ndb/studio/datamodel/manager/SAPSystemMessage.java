package com.sap.ndb.studio.datamodel.manager;

import java.util.Date;

import org.eclipse.core.runtime.IStatus;

/**
 * Pairs a status with the time this message was created.
 */
public class SAPSystemMessage {

	private Date date;
	private IStatus status;

	/**
	 * Creates an SAPSystemMessage object.
	 *
	 * @param status
	 */
	public SAPSystemMessage(IStatus status) {
		this.status = status;
		// The date is taken at construction, not when the status was produced.
		this.date = new Date();
	}

	/**
	 * Returns the result of the system call.
	 *
	 * @return the result of the system call
	 */
	public IStatus getStatus() {
		return status;
	}

	/**
	 * Returns the date of the system call.
	 *
	 * @return the date of the system call
	 */
	public Date getDate() {
		return date;
	}

	/**
	 * Returns the severity. The severities are: ERROR INFORMATION WARNING
	 *
	 * @return the severity
	 * @see IStatus
	 */
	public int getSeverity() {
		// Requires a non-null status.
		return status.getSeverity();
	}
}
