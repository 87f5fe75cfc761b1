package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for InstanceStatus.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="InstanceStatus"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="S-INSTALLED"/&gt;
 *     &lt;enumeration value="S-RUNNING"/&gt;
 *     &lt;enumeration value="S-STOPPED"/&gt;
 *     &lt;enumeration value="S-LAST"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "InstanceStatus")
@XmlEnum
public enum InstanceStatus {

    @XmlEnumValue("S-INSTALLED")
    S_INSTALLED("S-INSTALLED"),
    @XmlEnumValue("S-RUNNING")
    S_RUNNING("S-RUNNING"),
    @XmlEnumValue("S-STOPPED")
    S_STOPPED("S-STOPPED"),
    @XmlEnumValue("S-LAST")
    S_LAST("S-LAST");
    private final String value;

    InstanceStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Throws IllegalArgumentException for any string that does not match exactly, including null
     * and case variants such as s-running.
     */
    public static InstanceStatus fromValue(String v) {
        for (InstanceStatus c : InstanceStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
