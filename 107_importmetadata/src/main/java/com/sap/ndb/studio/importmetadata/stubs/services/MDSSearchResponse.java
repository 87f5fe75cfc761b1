package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Reply to a search request.
 */
public class MDSSearchResponse implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private MDSSearchResponseBrowse browse;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public MDSSearchResponse() {
	}

	public MDSSearchResponseBrowse getBrowse() {
		return browse;
	}

	public void setBrowse(MDSSearchResponseBrowse browse) {
		this.browse = browse;
	}
}
