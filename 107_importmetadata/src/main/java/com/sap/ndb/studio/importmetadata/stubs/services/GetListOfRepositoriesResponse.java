package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * The repositories of the server.
 */
public class GetListOfRepositoriesResponse implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private GetListOfRepositoriesResponseRepository[] repository;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public GetListOfRepositoriesResponse() {
	}

	public GetListOfRepositoriesResponseRepository[] getRepository() {
		return repository;
	}

	public void setRepository(GetListOfRepositoriesResponseRepository[] repository) {
		this.repository = repository;
	}
}
