package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Reply to a close request.
 */
public class MDSCloseResponse implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private Status status;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public MDSCloseResponse() {
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}
}
