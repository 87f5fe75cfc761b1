/*
 * Holds one search as a mutable bean: a connection ID, how names match, what kind of object is
 * sought, and the name itself. No field is checked or defaulted, so each stays null until its
 * setter runs.
 */
package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Connection, name and kind of a search.
 */
public class MDSSearchRequestSearch implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String ID;
	/**
	 * Holds a registered MDSSearchRequestSearchMatchType instance, so comparison is by identity;
	 * Contains is the only one defined.
	 */
	private MDSSearchRequestSearchMatchType matchType;
	/**
	 * Either Table or Extractor, the two instances MDSSearchRequestSearchSearchType registers.
	 */
	private MDSSearchRequestSearchSearchType searchType;
	private String objectName;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public MDSSearchRequestSearch() {
	}

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public MDSSearchRequestSearchMatchType getMatchType() {
		return matchType;
	}

	public void setMatchType(MDSSearchRequestSearchMatchType matchType) {
		this.matchType = matchType;
	}

	public MDSSearchRequestSearchSearchType getSearchType() {
		return searchType;
	}

	public void setSearchType(MDSSearchRequestSearchSearchType searchType) {
		this.searchType = searchType;
	}

	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}
}
