package com.sap.ndb.studio.modeler.cr4e.doc.models;

/**
 * Holds one column of the documented view for the report: its name, label, kind (attribute, measure and so on), the icon that stands for that kind, and a details text.
 * Every value is a string, as the report shows it.
 */
public class ColumnModel {

	private String name;
	private String label;
	private String columnType;
	private String iconType;
	private String details;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getColumnType() {
		return columnType;
	}

	public void setColumnType(String columnType) {
		this.columnType = columnType;
	}

	public String getIconType() {
		return iconType;
	}

	public void setIconType(String iconType) {
		this.iconType = iconType;
	}

	public String getDetails() {
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}
}
