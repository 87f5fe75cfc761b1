package com.sap.ndb.studio.lcm.upd.ws.types;

/**
 * Enumeration representation of the <i>WsOperationType</i> XML simple type.
 */
public enum WsOperationType {

	GET_AVAILABLE_UPDATES,
	DOWNLOAD,
	UPDATE,
	SELF_UPDATE,
	NONE;

	/**
	 * The XML value is the constant's name, so renaming a constant changes the value written and
	 * accepted on the wire.
	 */
	public String value() {
		return name();
	}

	/**
	 * valueOf matches names exactly and case-sensitively; it throws IllegalArgumentException for
	 * an unknown name and NullPointerException for null.
	 */
	public static WsOperationType fromValue(String value) {
		return valueOf(value);
	}

}
