package com.sap.ndb.studio.federation.propertygrid;

/**
 * One entry of a key/value pair parameter, as edited in the KeyValuePairDialog. The cell editor
 * stores a list of them as "key1=value1;key2=value2". Pairs compare by identity, so two rows with
 * the same text stay separate rows.
 */
public class KeyValuePair {

	private String name;

	private String value;

	public KeyValuePair(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return name + "=" + value; //$NON-NLS-1$
	}
}
