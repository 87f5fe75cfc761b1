package com.sap.ndb.studio.modeler.cr4e.doc.models;

/**
 * Holds one object of a documented package for the report: its name, package, object type, icon, owner and activation status.
 * Every value is a string, as the report shows it.
 */
public class ObjectCollectionModel {

	private String name;
	private String pkg;
	private String type;
	private String iconType;
	private String owner;
	private String status;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPkg() {
		return pkg;
	}

	public void setPkg(String pkg) {
		this.pkg = pkg;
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

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
