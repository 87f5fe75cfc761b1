package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Asks for the parameters of one datastore of a repository.
 */
public class GetDatastoreDetailRequest implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String repoName;
	private String datastoreName;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public GetDatastoreDetailRequest() {
	}

	public GetDatastoreDetailRequest(String repoName, String datastoreName) {
		this.repoName = repoName;
		this.datastoreName = datastoreName;
	}

	public String getRepoName() {
		return repoName;
	}

	public void setRepoName(String repoName) {
		this.repoName = repoName;
	}

	public String getDatastoreName() {
		return datastoreName;
	}

	public void setDatastoreName(String datastoreName) {
		this.datastoreName = datastoreName;
	}
}
