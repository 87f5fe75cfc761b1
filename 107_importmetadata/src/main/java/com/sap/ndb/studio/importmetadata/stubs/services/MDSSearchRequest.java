package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Asks for metadata objects by name.
 */
public class MDSSearchRequest implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private MDSSearchRequestSearch search;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public MDSSearchRequest() {
	}

	public MDSSearchRequest(MDSSearchRequestSearch search) {
		this.search = search;
	}

	public MDSSearchRequestSearch getSearch() {
		return search;
	}

	public void setSearch(MDSSearchRequestSearch search) {
		this.search = search;
	}
}
