package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Asks for the nodes below a metadata object.
 */
public class MDSBrowseRequest implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private MDSBrowseRequestBrowse browse;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public MDSBrowseRequest() {
	}

	public MDSBrowseRequest(MDSBrowseRequestBrowse browse) {
		this.browse = browse;
	}

	public MDSBrowseRequestBrowse getBrowse() {
		return browse;
	}

	public void setBrowse(MDSBrowseRequestBrowse browse) {
		this.browse = browse;
	}
}
