package com.sap.ndb.studio.modeler.cr4e.doc.models;

/**
 * Holds one hierarchy of the documented view for the report: its name, label, hierarchy type (level or parent-child), icon and details text.
 * Every value is a string, as the report shows it.
 */
public class HierarchyModel {

	private String name;
	private String label;
	private String hierarchyType;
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

	public String getHierarchyType() {
		return hierarchyType;
	}

	public void setHierarchyType(String hierarchyType) {
		this.hierarchyType = hierarchyType;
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
