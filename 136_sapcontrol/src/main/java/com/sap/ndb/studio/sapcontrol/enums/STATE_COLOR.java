package com.sap.ndb.studio.sapcontrol.enums;

/**
 * Enumeration of the state colors that the host agent reports for instances and processes.
 */

public enum STATE_COLOR {
	/**
	 * These strings are returned by value() and matched by fromValue() exactly and
	 * case-sensitively, as the host agent sends them.
	 */
	SAP_CONTROL_GRAY("SAPControl-GRAY"),
	SAP_CONTROL_GREEN("SAPControl-GREEN"),
	SAP_CONTROL_YELLOW("SAPControl-YELLOW"),
	SAP_CONTROL_RED("SAPControl-RED");

	private final String value;

	STATE_COLOR(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static STATE_COLOR fromValue(String v) {
		for (STATE_COLOR c: STATE_COLOR.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
