package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * A foreign key of a table, kept with the table metadata.
 */
public class ForeignKey implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public ForeignKey() {
	}
}
