package com.sap.ndb.studio.datamodel;

/**
 * Read access to the properties of a system or instance element, taken from the object attached
 * to it as data.
 */
public interface ISAPProperties {

	/**
	 * The properties that can be read.
	 */
	public static enum PROPERTY {
		ID, SYSTEMNAME, HOSTNAME, INSTANCENUMBER, DATABASETYPE, DATABASENAME, SECURE, USERNAME, SSL, OPEN, USAGETYPE
	}

	/**
	 * @param property the property
	 * @return its value, or <code>null</code>
	 */
	Object getData(PROPERTY property);
}
