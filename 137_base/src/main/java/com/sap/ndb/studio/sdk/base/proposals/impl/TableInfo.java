/*
 * Holds a table's name, description and set of connected tables as plain mutable fields. The set
 * is created empty at construction and can be swapped through its setter.
 */
package com.sap.ndb.studio.sdk.base.proposals.impl;

import com.sap.ndb.studio.sdk.base.proposals.IConnectedTableInfo;
import com.sap.ndb.studio.sdk.base.proposals.ITableInfo;

import java.util.HashSet;
import java.util.Set;

public class TableInfo implements ITableInfo {
	private String tableName;
	private String description;
	private Set<IConnectedTableInfo> connectedTables;

	public TableInfo() {
		// Because the set exists from the start, getConnectedTables hands back this same set, and
		// additions made through it show up before any setter runs.
		connectedTables = new HashSet<IConnectedTableInfo>();
	}

	@Override
	public String getTableName() {
		return tableName;
	}

	public void setTableName(String p_Name) {
		tableName = p_Name;
	}

	@Override
	public String getTableDescription() {
		return description;
	}

	public void setTableDescription(String p_Description) {
		description = p_Description;
	}

	@Override
	public boolean hasConnectedTables() {
		// A null set, possible after setConnectedTables(null), and an empty set both report false.
		if (connectedTables != null && connectedTables.size() != 0)
			return true;
		return false;
	}

	@Override
	public Set<IConnectedTableInfo> getConnectedTables() {
		return connectedTables;
	}

	public void setConnectedTables(Set<IConnectedTableInfo> connectedTables) {
		this.connectedTables = connectedTables;
	}
}
