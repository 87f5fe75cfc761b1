package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Asks for the repositories of the server.
 */
public class GetListOfRepositoriesRequest implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private GetListOfRepositoriesRequestRepoType repoType;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public GetListOfRepositoriesRequest() {
	}

	public GetListOfRepositoriesRequest(GetListOfRepositoriesRequestRepoType repoType) {
		this.repoType = repoType;
	}

	public GetListOfRepositoriesRequestRepoType getRepoType() {
		return repoType;
	}

	public void setRepoType(GetListOfRepositoriesRequestRepoType repoType) {
		this.repoType = repoType;
	}
}
