package com.sap.ndb.studio.modeler.cr4e.doc.models;

/**
 * Holds one shared attribute of the documented view for the report: its name, label, the package of its attribute view, its sub type and icon.
 * Every value is a string, as the report shows it.
 */
public class SharedAttributeModel {

	private String name;
	private String label;
	private String packageName;
	private String subType;
	private String iconType;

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

	public String getPackage() {
		return packageName;
	}

	public void setPackage(String packageName) {
		this.packageName = packageName;
	}

	public String getSubType() {
		return subType;
	}

	public void setSubType(String subType) {
		this.subType = subType;
	}

	public String getIconType() {
		return iconType;
	}

	public void setIconType(String iconType) {
		this.iconType = iconType;
	}
}
