package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Asks to open a browse connection to a datastore.
 */
public class MDSOpenRequest implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private MDSOpenRequestOpen open;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public MDSOpenRequest() {
	}

	public MDSOpenRequest(MDSOpenRequestOpen open) {
		this.open = open;
	}

	public MDSOpenRequestOpen getOpen() {
		return open;
	}

	public void setOpen(MDSOpenRequestOpen open) {
		this.open = open;
	}
}
