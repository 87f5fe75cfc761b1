package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Part of a datastore configuration sent as its own element; the client sets none of its values.
 */
public class DBDatastoreSession implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public DBDatastoreSession() {
	}
}
