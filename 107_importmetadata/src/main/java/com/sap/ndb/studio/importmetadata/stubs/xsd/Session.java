package com.sap.ndb.studio.importmetadata.stubs.xsd;

/**
 * Session opened by a logon.
 */
public class Session implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String sessionID;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public Session() {
	}

	public String getSessionID() {
		return sessionID;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}
}
