/*
 * Maps the three cancel-mode strings carried in the XML messages to enum constants and back. JAXB
 * binds through the XmlEnumValue strings, and value() and fromValue() convert by hand.
 */
package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CancelOperationType")
@XmlEnum
public enum CancelOperationType {

    @XmlEnumValue("O-HARD")
    O_HARD("O-HARD"),
    @XmlEnumValue("O-SOFT")
    O_SOFT("O-SOFT"),
    @XmlEnumValue("O-LAST")
    O_LAST("O-LAST");
    private final String value;

    CancelOperationType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order with a case-sensitive match. An unmatched or null
     * string throws IllegalArgumentException carrying that string.
     */
    public static CancelOperationType fromValue(String v) {
        for (CancelOperationType c: CancelOperationType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
