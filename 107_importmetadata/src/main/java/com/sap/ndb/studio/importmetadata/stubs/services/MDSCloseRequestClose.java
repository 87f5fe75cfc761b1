package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * The connection to close.
 */
public class MDSCloseRequestClose implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String ID;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public MDSCloseRequestClose() {
	}

	public MDSCloseRequestClose(String ID) {
		this.ID = ID;
	}

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}
}
