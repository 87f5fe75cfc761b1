package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The progress info types of a progress message.
 * <p>
 * Java class for progressInfoType.
 */
@XmlType(name = "progressInfoType")
@XmlEnum
public enum ProgressInfoType {

	/**
	 * Names are the XML values. fromValue rejects any other string with IllegalArgumentException.
	 */
	PROCESS, ITEM;

	public String value() {
		return name();
	}

	public static ProgressInfoType fromValue(String v) {
		return valueOf(v);
	}

}
