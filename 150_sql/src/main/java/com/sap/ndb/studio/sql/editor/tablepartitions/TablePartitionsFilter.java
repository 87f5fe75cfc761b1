/*
 * Holds the search criteria for a table-partitions query: table, schema, group name, group type
 * and group subtype as text patterns, plus a flag for showing only tables on the given visible
 * hosts. Each of the five text fields passed as null or empty is replaced by '%', the SQL
 * match-all wildcard, so their getters never return null or an empty string. The host flag and
 * host list can be changed after construction; the text fields cannot.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions;

import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import java.util.List;

public class TablePartitionsFilter {
	private String table;
	private String group_type;
	private String group_subtype;
	private String schema;
	private String group_name;
	private boolean onlyTablesOnHosts;
	private List<ExtendedViewerColumnDescription> visibleHosts;
	
	public TablePartitionsFilter(String table_name, String schema,boolean onlyTablesOnHosts,List<ExtendedViewerColumnDescription> visibleHosts ) {
		// The short form leaves group name, type and subtype unset, so all three become '%'.
		this(table_name, schema, onlyTablesOnHosts, visibleHosts, "%","%","%"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
	
	public TablePartitionsFilter(String table_name, String schema, boolean onlyTablesOnHosts,List<ExtendedViewerColumnDescription> visibleHosts, String group_name, String group_type, String group_subtype ) {
		this.table = table_name;
		this.schema = schema;
		this.group_name = group_name;
		this.group_type = group_type;
		this.group_subtype = group_subtype;
		
		// e.g. a table name of null or "" becomes '%', while a value such as 'T1' is kept
		// unchanged.
		if (this.table == null || this.table.equals("")) {
			this.table = "%"; //$NON-NLS-1$
		}
		
		if (this.schema == null || this.schema.equals("")) {
			this.schema = "%";
		}
		
		if (this.group_name == null || this.group_name.equals("")) {
			this.group_name = "%"; //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (this.group_type == null || this.group_type.equals("")) {
			this.group_type = "%"; //$NON-NLS-1$
		}
		if (this.group_subtype == null || this.group_subtype.equals("")) {
			this.group_subtype = "%"; //$NON-NLS-1$
		}
		
		this.onlyTablesOnHosts = onlyTablesOnHosts;
		// The host list is stored as passed, without a copy, and may be null.
		this.visibleHosts = visibleHosts;
	}

	public String getTable() {
		return table;
	}

	public String getSchema() {
		return schema;
	}

	public String getGroupName() {
		return group_name;
	}

	public String getGroupType() {
		return group_type;
	}

	public String getGroupSubtype() {
		return group_subtype;
	}

	public boolean getOnlyTablesOnHosts() {
		return onlyTablesOnHosts;
	}
	
	public void setOnlyTablesOnHosts(boolean onlyTablesOnHosts) {
		this.onlyTablesOnHosts = onlyTablesOnHosts;
	}
	
	public List<ExtendedViewerColumnDescription> getVisibleHosts() {
		return visibleHosts;
	}
	
	public void setVisibleHosts(List<ExtendedViewerColumnDescription> visibleHosts) {
		this.visibleHosts = visibleHosts;
	}
}
