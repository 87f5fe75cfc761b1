package com.sap.ndb.studio.admin.hostinfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The host information of one host: the key/value rows the database reports for it (for example
 * "platform" = "Linux").
 */
public class HostInfoElement {

	private final String name;
	private final Map<String, String> values = new HashMap<String, String>();

	public HostInfoElement(String name) {
		this.name = name;
	}

	/**
	 * @return the host name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Stores a value of the host, replacing the value stored before under the key.
	 */
	public void put(String key, String value) {
		values.put(key, value);
	}

	/**
	 * @return the value of the key, or null if the host has none
	 */
	public String getValue(String key) {
		return values.get(key);
	}
}
