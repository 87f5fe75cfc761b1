package com.sap.ndb.studio.common.operation;

import org.eclipse.core.runtime.IStatus;

/**
 * This class is used by OperationQueue to notify its listeners about any
 * relevant events.
 */
public class OperationQueueEvent {

	/**
	 * ABOUT_TO_RUN is sent with OK status before execute. DONE carries the operation's status
	 * afterwards.
	 */
	public static enum EVENT_TYPE {
		ABOUT_TO_RUN, DONE
	};

	/**
	 * Fields are set only in the constructor.
	 */
	private EVENT_TYPE eventType;
	private IOperation operation;
	private IStatus status;

	/**
	 * Constructs a new operation queue event.
	 * 
	 * @param eventType
	 * @param operation
	 * @param status
	 */
	public OperationQueueEvent(EVENT_TYPE eventType, IOperation operation,
			IStatus status) {
		this.eventType = eventType;
		this.operation = operation;
		this.status = status;
	}

	/**
	 * Returns the event type.
	 * 
	 * @return the {@link EVENT_TYPE}
	 */
	public EVENT_TYPE getEventType() {
		return eventType;
	}

	public IOperation getOperation() {
		return operation;
	}

	public IStatus getStatus() {
		return status;
	}

}
