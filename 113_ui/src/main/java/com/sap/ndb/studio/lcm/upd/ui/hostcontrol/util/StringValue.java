package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.util;

/**
 * A plain text argument of a host control call.
 */
public class StringValue implements ValueIF {

	private final String value;

	/**
	 * @param value
	 *            the text
	 */
	public StringValue(String value) {
		this.value = value;
	}

	@Override
	public String getType() {
		return TYPE_STRING;
	}

	/**
	 * @return the text
	 */
	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return value;
	}
}
