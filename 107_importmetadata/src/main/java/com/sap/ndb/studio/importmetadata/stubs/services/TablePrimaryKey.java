package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Columns of the primary key of a table.
 */
public class TablePrimaryKey implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String[] primaryKeyColumn;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public TablePrimaryKey() {
	}

	public String[] getPrimaryKeyColumn() {
		return primaryKeyColumn;
	}

	public void setPrimaryKeyColumn(String[] primaryKeyColumn) {
		this.primaryKeyColumn = primaryKeyColumn;
	}
}
