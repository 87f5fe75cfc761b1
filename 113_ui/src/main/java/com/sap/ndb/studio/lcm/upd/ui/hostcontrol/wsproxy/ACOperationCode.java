package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ACOperationCode.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ACOperationCode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AC-OP-MOUNT"/>
 *     &lt;enumeration value="AC-OP-UMOUNT"/>
 *     &lt;enumeration value="AC-OP-IFUP"/>
 *     &lt;enumeration value="AC-OP-IFDOWN"/>
 *     &lt;enumeration value="AC-OP-LAST"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ACOperationCode")
@XmlEnum
public enum ACOperationCode {

    @XmlEnumValue("AC-OP-MOUNT")
    AC_OP_MOUNT("AC-OP-MOUNT"),
    @XmlEnumValue("AC-OP-UMOUNT")
    AC_OP_UMOUNT("AC-OP-UMOUNT"),
    @XmlEnumValue("AC-OP-IFUP")
    AC_OP_IFUP("AC-OP-IFUP"),
    @XmlEnumValue("AC-OP-IFDOWN")
    AC_OP_IFDOWN("AC-OP-IFDOWN"),
    @XmlEnumValue("AC-OP-LAST")
    AC_OP_LAST("AC-OP-LAST");
    private final String value;

    ACOperationCode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear search with an exact, case-sensitive match. Unknown or null input throws
     * IllegalArgumentException with the input as its message.
     */
    public static ACOperationCode fromValue(String v) {
        for (ACOperationCode c: ACOperationCode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
