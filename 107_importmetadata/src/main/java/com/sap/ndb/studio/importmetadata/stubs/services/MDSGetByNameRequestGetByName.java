package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Connection and table of a by-name request.
 */
public class MDSGetByNameRequestGetByName implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String ID;
	private MDSGetByNameRequestGetByNameTable table;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public MDSGetByNameRequestGetByName() {
	}

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public MDSGetByNameRequestGetByNameTable getTable() {
		return table;
	}

	public void setTable(MDSGetByNameRequestGetByNameTable table) {
		this.table = table;
	}
}
