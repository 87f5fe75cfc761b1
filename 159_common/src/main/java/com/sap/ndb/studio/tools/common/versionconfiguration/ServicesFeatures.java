/*
 * Lists the service features that SupportedServices tracks, each with a fixed integer value.
 */
package com.sap.ndb.studio.tools.common.versionconfiguration;

public enum ServicesFeatures {
	SERVICES(0), SEARCH_SERVICE(1);
	private int value;

	ServicesFeatures(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
