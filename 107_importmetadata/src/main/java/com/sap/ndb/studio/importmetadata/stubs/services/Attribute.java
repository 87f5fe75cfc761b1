package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * One named attribute of a metadata object.
 */
public class Attribute implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String value;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public Attribute() {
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
