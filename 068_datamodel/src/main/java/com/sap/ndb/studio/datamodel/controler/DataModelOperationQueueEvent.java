package com.sap.ndb.studio.datamodel.controler;

import org.eclipse.core.runtime.IStatus;

/**
 * Event passed to queue listeners. ABOUT_TO_RUN always carries OK_STATUS; DONE carries the
 * operation's getStatus() after execute.
 */
public class DataModelOperationQueueEvent {

	public enum EVENT_TYPE {ABOUT_TO_RUN, DONE};

	private EVENT_TYPE eventType;
	private IDataModelOperation operation;
	private IStatus status;

	/**
	 * Constructor.
	 * @param eventType
	 * @param operation
	 * @param status
	 */
	public DataModelOperationQueueEvent(EVENT_TYPE eventType, IDataModelOperation operation, IStatus status) {
		this.eventType = eventType;
		this.operation = operation;
		this.status = status;
	}

	/**
	 * Returns the event type.
	 * @return
	 */
	public EVENT_TYPE getEventType() {
		return this.eventType;
	}

	/**
	 * Returns the operation.
	 * @return the operation
	 */
	public IDataModelOperation getOperation() {
		return this.operation;
	}

	/**
	 * Returns the status.
	 * @return
	 */
	public IStatus getStatus() {
		return this.status;
	}
}
