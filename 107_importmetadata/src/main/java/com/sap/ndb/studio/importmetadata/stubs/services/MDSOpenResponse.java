package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Reply to an open request: the connection ID and the status.
 */
public class MDSOpenResponse implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String ID;
	private Status status;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public MDSOpenResponse() {
	}

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}
}
