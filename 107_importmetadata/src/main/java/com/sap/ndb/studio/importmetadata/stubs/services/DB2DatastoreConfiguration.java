package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Configuration of a DB2 database datastore; it carries the name held by its superclass.
 */
public class DB2DatastoreConfiguration extends RDBMSDatastoreConfiguration implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public DB2DatastoreConfiguration() {
	}
}
