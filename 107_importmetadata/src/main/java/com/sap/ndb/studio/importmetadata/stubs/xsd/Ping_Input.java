package com.sap.ndb.studio.importmetadata.stubs.xsd;

/**
 * Input of a ping request.
 */
public class Ping_Input implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public Ping_Input() {
	}
}
