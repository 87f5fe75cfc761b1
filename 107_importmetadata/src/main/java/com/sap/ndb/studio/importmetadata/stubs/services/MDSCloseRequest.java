package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Asks to close a browse connection.
 */
public class MDSCloseRequest implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private MDSCloseRequestClose close;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public MDSCloseRequest() {
	}

	public MDSCloseRequest(MDSCloseRequestClose close) {
		this.close = close;
	}

	public MDSCloseRequestClose getClose() {
		return close;
	}

	public void setClose(MDSCloseRequestClose close) {
		this.close = close;
	}
}
