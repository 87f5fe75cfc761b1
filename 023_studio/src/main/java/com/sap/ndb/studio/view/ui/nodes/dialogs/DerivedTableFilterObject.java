package com.sap.ndb.studio.view.ui.nodes.dialogs;

import com.sap.ndb.studio.model.data.filter.ValueFilter;

/**
 * One filter row of an input parameter whose values are derived from a table: the table (schema
 * and name), the column filtered on, the value typed for it and the model filter the row stands
 * for.
 */
public class DerivedTableFilterObject {

	private String schemaName;
	private String tableName;
	private String filterColumn;
	private String filterValue;
	private ValueFilter valueFilter;

	public String getSchemaName() {
		return schemaName;
	}

	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getFilterColumn() {
		return filterColumn;
	}

	public void setFilterColumn(String filterColumn) {
		this.filterColumn = filterColumn;
	}

	public String getFilterValue() {
		return filterValue;
	}

	public void setFilterValue(String filterValue) {
		this.filterValue = filterValue;
	}

	public ValueFilter getValueFilter() {
		return valueFilter;
	}

	public void setValueFilter(ValueFilter valueFilter) {
		this.valueFilter = valueFilter;
	}
}
