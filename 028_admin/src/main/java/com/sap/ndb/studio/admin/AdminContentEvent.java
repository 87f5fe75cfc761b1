package com.sap.ndb.studio.admin;

import org.eclipse.core.runtime.IStatus;

/**
 * Content event, holder for certain information from the Objects.
 */
public class AdminContentEvent {
	/** Event type */
	public  enum EVENT_TYPE {
		/** Begin a update operation */
		UPDATE_BEGIN,
		/** Update the content */
		UPDATE_CONTENT,
		/** Update the status */
		UPDATE_STATE
	} private EVENT_TYPE eventType;

	/** the content, which have changed */
	private AdminContent content;

	/** The status of the operation */
	private IStatus status;

	/**
	 * Constructor to create a ContentEvent
	 * 
	 * @param eventType The event type
	 * @param content The content
	 * @param status The related status
	 */
	public AdminContentEvent(EVENT_TYPE eventType, AdminContent content, IStatus status) {
		// All three values are fixed here and the event has no setters. Every listener receiving
		// this instance therefore sees the same type, content and status.
		this.eventType = eventType;
		this.content = content;
		this.status = status;
	}

	/**
	 * Getter for the event type
	 * 
	 * @return EVENT_TYPE
	 */
	public EVENT_TYPE getEventType() {
		return eventType;
	}

	/**
	 * Getter for the content
	 * 
	 * @return AdminContent
	 */
	public AdminContent getContent() {
		return content;
	}

	/**
	 * Getter for the status
	 * 
	 * @return IStatus
	 */
	public IStatus getStatus() {
		return status;
	}

}
