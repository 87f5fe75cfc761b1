package com.sap.ndb.studio.admin.configuration.addSection.wizard;

/**
 * One parameter of a configuration section being added: its key and its value.
 */
public class KeyValuePair {

	private String key;
	private String value;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
