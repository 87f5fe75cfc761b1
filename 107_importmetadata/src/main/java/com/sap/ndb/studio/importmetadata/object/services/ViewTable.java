package com.sap.ndb.studio.importmetadata.object.services;

/**
 * One base table of a view, with the alias under which the view uses it (null when it has none).
 */
public class ViewTable {

	private String table = null;
	private String alias = null;

	public void setTable(String table) {
		this.table = table;
	}

	public String getTable() {
		return this.table;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getAlias() {
		return this.alias;
	}
}
