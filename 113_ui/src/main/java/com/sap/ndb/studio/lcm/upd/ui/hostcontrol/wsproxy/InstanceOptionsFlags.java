package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for InstanceOptionsFlags.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="InstanceOptionsFlags"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="O-INSTANCE"/&gt;
 *     &lt;enumeration value="O-SERVICE"/&gt;
 *     &lt;enumeration value="O-PREHOOK"/&gt;
 *     &lt;enumeration value="O-POSTHOOK"/&gt;
 *     &lt;enumeration value="O-CLEANUP"/&gt;
 *     &lt;enumeration value="O-FORCE"/&gt;
 *     &lt;enumeration value="O-ERRORHOOK"/&gt;
 *     &lt;enumeration value="O-LASTOPTION"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "InstanceOptionsFlags")
@XmlEnum
public enum InstanceOptionsFlags {

    @XmlEnumValue("O-INSTANCE")
    O_INSTANCE("O-INSTANCE"),
    @XmlEnumValue("O-SERVICE")
    O_SERVICE("O-SERVICE"),
    @XmlEnumValue("O-PREHOOK")
    O_PREHOOK("O-PREHOOK"),
    @XmlEnumValue("O-POSTHOOK")
    O_POSTHOOK("O-POSTHOOK"),
    @XmlEnumValue("O-CLEANUP")
    O_CLEANUP("O-CLEANUP"),
    @XmlEnumValue("O-FORCE")
    O_FORCE("O-FORCE"),
    @XmlEnumValue("O-ERRORHOOK")
    O_ERRORHOOK("O-ERRORHOOK"),
    @XmlEnumValue("O-LASTOPTION")
    O_LASTOPTION("O-LASTOPTION");
    private final String value;

    InstanceOptionsFlags(String v) {
        value = v;
    }

    /**
     * Returns the hyphenated wire form, for example O_FORCE gives O-FORCE.
     */
    public String value() {
        return value;
    }

    /**
     * Scans all constants in turn. An unknown string throws IllegalArgumentException rather than
     * returning null, and so does null, since equals(null) is false.
     */
    public static InstanceOptionsFlags fromValue(String v) {
        for (InstanceOptionsFlags c : InstanceOptionsFlags.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
