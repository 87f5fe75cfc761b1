/*
 * Holds one database's name, description and active status as fixed values, and checks whether the
 * name equals the system database name, ignoring case.
 */
package com.sap.ndb.studio.admin.databases;

public class DatabaseElement {

	private String	name;
	private String	description;
	private String	activeStatus;

	public DatabaseElement(String name, String description, String activeStatus) {
		this.name = name;
		this.description = description;
		this.activeStatus = activeStatus;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getActiveStatus() {
		return activeStatus;
	}

	/**
	 * Throws NullPointerException if the element was built with a null name.
	 */
	public boolean isSystemDB() {
		return name.equalsIgnoreCase( SYSTEMDB_NAME);
	}

	private final static String	SYSTEMDB_NAME	= "SYSTEMDB";	//$NON-NLS-1$
}
