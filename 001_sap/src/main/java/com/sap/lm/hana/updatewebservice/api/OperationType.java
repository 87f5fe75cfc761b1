package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The operation types of the HANA Lifecycle Manager.
 * <p>
 * Java class for operationType.
 */
@XmlType(name = "operationType")
@XmlEnum
public enum OperationType {

	/**
	 * Each constant's name is its XML value, so renaming one changes the wire format.
	 */
	NONE, SELF_UPDATE, GET_AVAILABLE_UPDATES, DOWNLOAD, UPDATE;

	public String value() {
		return name();
	}

	/**
	 * Throws IllegalArgumentException for an unknown name and NullPointerException for null.
	 */
	public static OperationType fromValue(String v) {
		return valueOf(v);
	}

}
