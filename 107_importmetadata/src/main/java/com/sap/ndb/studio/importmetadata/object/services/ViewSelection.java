package com.sap.ndb.studio.importmetadata.object.services;

import java.util.ArrayList;

/**
 * One selection condition of a view: the table and field it restricts and the filter values that
 * the field may take (any one of them).
 */
public class ViewSelection {

	private String tableName = null;
	private String fieldName = null;
	private ArrayList<ViewFilterValue> filters = new ArrayList<ViewFilterValue>();

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getTableName() {
		return this.tableName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getFieldName() {
		return this.fieldName;
	}

	/**
	 * @return the live list of filter values, never null
	 */
	public ArrayList<ViewFilterValue> getFilters() {
		return this.filters;
	}
}
