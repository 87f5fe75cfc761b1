package com.sap.ndb.studio.modeler.cr4e.doc.models;

/**
 * Holds one object that uses the documented view: its name, package and object type.
 * Every value is a string, as the report shows it.
 */
public class WhereUsedModel {

	private String name;
	private String packageName;
	private String type;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPackage() {
		return packageName;
	}

	public void setPackage(String packageName) {
		this.packageName = packageName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
