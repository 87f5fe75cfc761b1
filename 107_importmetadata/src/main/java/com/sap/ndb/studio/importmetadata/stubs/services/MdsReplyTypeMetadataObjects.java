package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Metadata objects of a reply.
 */
public class MdsReplyTypeMetadataObjects implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private Table[] table;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public MdsReplyTypeMetadataObjects() {
	}

	public Table[] getTable() {
		return table;
	}

	public void setTable(Table[] table) {
		this.table = table;
	}
}
