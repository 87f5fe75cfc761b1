/*
 * Maps four XML operation codes to Java constants; each constant stores its hyphenated XML text,
 * which value returns and fromValue looks up.
 */
package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "OperationCode")
@XmlEnum
public enum OperationCode {

    @XmlEnumValue("OPERATION-START")
    OPERATION_START("OPERATION-START"),
    @XmlEnumValue("OPERATION-STOP")
    OPERATION_STOP("OPERATION-STOP"),
    @XmlEnumValue("OPERATION-RESTART")
    OPERATION_RESTART("OPERATION-RESTART"),
    @XmlEnumValue("OPERATION-LAST")
    OPERATION_LAST("OPERATION-LAST");
    private final String value;
    OperationCode(String v) {
        value = v;
    }
    
    public String value() {
        return value;
    }

    /**
     * Searches all constants in turn for an exact, case-sensitive match. For example,
     * "OPERATION-STOP" gives OPERATION_STOP, while "OPERATION_STOP", null or any unknown text
     * throws IllegalArgumentException.
     */
    public static OperationCode fromValue(String v) {
        for (OperationCode c: OperationCode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
