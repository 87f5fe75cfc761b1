/*
 * Lists the nine database states that the XML messages carry. Each constant keeps its exact wire
 * text, so JAXB and the value()/fromValue() pair convert in both directions.
 */
package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "DatabaseStatus")
@XmlEnum
public enum DatabaseStatus {

    @XmlEnumValue("SAPHostControl-DB-UNKNOWN")
    SAP_HOST_CONTROL_DB_UNKNOWN("SAPHostControl-DB-UNKNOWN"),
    @XmlEnumValue("SAPHostControl-DB-STOPPED")
    SAP_HOST_CONTROL_DB_STOPPED("SAPHostControl-DB-STOPPED"),
    @XmlEnumValue("SAPHostControl-DB-STOPPING")
    SAP_HOST_CONTROL_DB_STOPPING("SAPHostControl-DB-STOPPING"),
    @XmlEnumValue("SAPHostControl-DB-RUNNING")
    SAP_HOST_CONTROL_DB_RUNNING("SAPHostControl-DB-RUNNING"),
    @XmlEnumValue("SAPHostControl-DB-STARTING")
    SAP_HOST_CONTROL_DB_STARTING("SAPHostControl-DB-STARTING"),
    @XmlEnumValue("SAPHostControl-DB-WARNING")
    SAP_HOST_CONTROL_DB_WARNING("SAPHostControl-DB-WARNING"),
    @XmlEnumValue("SAPHostControl-DB-INSERVICE")
    SAP_HOST_CONTROL_DB_INSERVICE("SAPHostControl-DB-INSERVICE"),
    @XmlEnumValue("SAPHostControl-DB-ERROR")
    SAP_HOST_CONTROL_DB_ERROR("SAPHostControl-DB-ERROR"),
    @XmlEnumValue("SAPHostControl-DB-LAST")
    SAP_HOST_CONTROL_DB_LAST("SAPHostControl-DB-LAST");
    /**
     * Holds the same text as the constant's XmlEnumValue. The two must stay equal, or the hand
     * conversion and the JAXB binding disagree.
     */
    private final String value;

    DatabaseStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares the input case-sensitively with each constant's text in declaration order, so the
     * exact RUNNING text returns the RUNNING constant. Lowercase, unknown or null input falls
     * through and throws IllegalArgumentException with the input as its message.
     */
    public static DatabaseStatus fromValue(String v) {
        for (DatabaseStatus c: DatabaseStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
