/*
 * Holds one service name read by the service-types query; it cannot be changed after construction.
 */
package com.sap.ndb.studio.admin.servicetypes;

public class ServiceTypeElement {

	private String name;

	public ServiceTypeElement(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
