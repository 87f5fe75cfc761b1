package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Asks for the metadata of a table by its name.
 */
public class MDSGetByNameRequest implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private MDSGetByNameRequestGetByName getByName;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public MDSGetByNameRequest() {
	}

	public MDSGetByNameRequest(MDSGetByNameRequestGetByName getByName) {
		this.getByName = getByName;
	}

	public MDSGetByNameRequestGetByName getGetByName() {
		return getByName;
	}

	public void setGetByName(MDSGetByNameRequestGetByName getByName) {
		this.getByName = getByName;
	}
}
