package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Asks for the datastores of a repository.
 */
public class GetListOfDatastoresRequest implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String repoName;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public GetListOfDatastoresRequest() {
	}

	public GetListOfDatastoresRequest(String repoName) {
		this.repoName = repoName;
	}

	public String getRepoName() {
		return repoName;
	}

	public void setRepoName(String repoName) {
		this.repoName = repoName;
	}
}
