package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Table named in a by-name request.
 */
public class MDSGetByNameRequestGetByNameTable implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public MDSGetByNameRequestGetByNameTable() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
