package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Status of a reply: code and message.
 */
public class Status implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private StatusStatusCode statusCode;
	private String message;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public Status() {
	}

	public StatusStatusCode getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(StatusStatusCode statusCode) {
		this.statusCode = statusCode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
