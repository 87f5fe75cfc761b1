package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Configuration of a MySQL database datastore; it carries the name held by its superclass.
 */
public class MySQLDatastoreConfiguration extends RDBMSDatastoreConfiguration implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public MySQLDatastoreConfiguration() {
	}
}
