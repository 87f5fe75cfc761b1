package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Name, type and description of one datastore.
 */
public class GetListOfDatastoresResponseDatastore implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String type;
	private String description;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public GetListOfDatastoresResponseDatastore() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
