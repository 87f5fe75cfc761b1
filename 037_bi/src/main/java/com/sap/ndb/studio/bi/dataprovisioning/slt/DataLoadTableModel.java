package com.sap.ndb.studio.bi.dataprovisioning.slt;

/**
 * One entry of the table lists of the data load wizard: a source table with its description, or a
 * marker entry (the "Continue..." paging entry, a search result or a message). The type tells
 * which, see {@link ElementType}.
 */
public class DataLoadTableModel {

	private String table;
	private String description;
	private String type;

	/**
	 * @return the table name, or the text of a marker entry
	 */
	public String getTable() {
		return table;
	}

	public void setTable(String table) {
		this.table = table;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the type code of {@link ElementType}, or null for entries without one
	 */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return table;
	}
}
