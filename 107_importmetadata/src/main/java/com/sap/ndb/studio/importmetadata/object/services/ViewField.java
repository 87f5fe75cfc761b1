package com.sap.ndb.studio.importmetadata.object.services;

/**
 * One field of a view: its name in the view and the table and field of the base table it comes
 * from.
 */
public class ViewField {

	private String viewField = null;
	private String tableName = null;
	private String fieldName = null;

	public void setViewField(String viewField) {
		this.viewField = viewField;
	}

	public String getViewField() {
		return this.viewField;
	}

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
}
