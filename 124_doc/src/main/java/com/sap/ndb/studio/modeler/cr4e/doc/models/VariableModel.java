package com.sap.ndb.studio.modeler.cr4e.doc.models;

/**
 * Holds one variable of the documented view for the report: its name, label, the attribute it filters, icon and details text.
 * Every value is a string, as the report shows it.
 */
public class VariableModel {

	private String name;
	private String label;
	private String attributeName;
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

	public String getAttributeName() {
		return attributeName;
	}

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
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
