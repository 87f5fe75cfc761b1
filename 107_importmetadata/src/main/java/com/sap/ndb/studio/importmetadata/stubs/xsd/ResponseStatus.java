package com.sap.ndb.studio.importmetadata.stubs.xsd;

/**
 * Status of a logout reply.
 */
public class ResponseStatus implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String status;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public ResponseStatus() {
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
