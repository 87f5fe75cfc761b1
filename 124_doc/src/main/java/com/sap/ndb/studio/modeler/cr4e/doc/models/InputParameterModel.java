package com.sap.ndb.studio.modeler.cr4e.doc.models;

/**
 * Holds one input parameter of the documented view for the report: its name, label, parameter type, icon and details text.
 * Every value is a string, as the report shows it.
 */
public class InputParameterModel {

	private String name;
	private String label;
	private String type;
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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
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
