package com.sap.ndb.studio.service.common.interfaces.configuration;

/**
 * Names one configuration parameter: a key in a section of a configuration file.
 */
public class ConfigurationSectionKey {
	private String section;
	private String key;

	public String getSection() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}
}
