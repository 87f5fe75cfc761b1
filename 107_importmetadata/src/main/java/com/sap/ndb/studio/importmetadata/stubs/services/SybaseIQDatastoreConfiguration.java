package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Configuration of a Sybase IQ database datastore; it carries the name held by its superclass.
 */
public class SybaseIQDatastoreConfiguration extends RDBMSDatastoreConfiguration implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public SybaseIQDatastoreConfiguration() {
	}
}
