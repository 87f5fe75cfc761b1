package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * One named parameter of a datastore.
 */
public class GetDatastoreDetailResponseParam implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String value;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public GetDatastoreDetailResponseParam() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
