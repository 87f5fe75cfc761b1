package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * One repository of the server.
 */
public class GetListOfRepositoriesResponseRepository implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public GetListOfRepositoriesResponseRepository() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
