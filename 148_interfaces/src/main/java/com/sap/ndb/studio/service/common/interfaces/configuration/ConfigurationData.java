package com.sap.ndb.studio.service.common.interfaces.configuration;

/**
 * One configuration parameter as read from the server: its section, key and value.
 */
public class ConfigurationData extends ConfigurationSectionKey {
	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
