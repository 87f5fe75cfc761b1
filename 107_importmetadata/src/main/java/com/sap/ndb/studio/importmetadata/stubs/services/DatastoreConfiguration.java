package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Configuration of a datastore, the common part of every kind: its name. The kinds of datastore
 * extend it with their own elements.
 */
public class DatastoreConfiguration implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public DatastoreConfiguration() {
	}

	public DatastoreConfiguration(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Two configurations are equal when they are of the same class and carry the same name (both
	 * may be null); the subclasses add their own elements to the comparison.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || obj.getClass() != getClass()) {
			return false;
		}
		String otherName = ((DatastoreConfiguration) obj).getName();
		return name == null ? otherName == null : name.equals(otherName);
	}

	public int hashCode() {
		return name == null ? 0 : name.hashCode();
	}
}
