package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Configuration of a datastore on a relational database; the kinds of database extend it.
 */
public class RDBMSDatastoreConfiguration extends DatastoreConfiguration implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public RDBMSDatastoreConfiguration() {
	}

	public RDBMSDatastoreConfiguration(String name) {
		super(name);
	}
}
