package com.sap.ndb.studio.importmetadata.stubs.xsd;

/**
 * Logout of a session.
 */
public class Logout_Input implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String sessionID;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public Logout_Input() {
	}

	public String getSessionID() {
		return sessionID;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}
}
