package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ServiceType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ServiceType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="T-DB"/>
 *     &lt;enumeration value="T-DB-SERVICE"/>
 *     &lt;enumeration value="T-INSTANCE-SERVICE"/>
 *     &lt;enumeration value="T-LAST"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ServiceType")
@XmlEnum
public enum ServiceType {

    /**
     * Keep each annotation string equal to its constructor argument. JAXB maps by the annotation,
     * while fromValue and value() use the field.
     */
    @XmlEnumValue("T-DB")
    T_DB("T-DB"),

    @XmlEnumValue("T-DB-SERVICE")
    T_DB_SERVICE("T-DB-SERVICE"),

    @XmlEnumValue("T-INSTANCE-SERVICE")
    T_INSTANCE_SERVICE("T-INSTANCE-SERVICE"),

    @XmlEnumValue("T-LAST")
    T_LAST("T-LAST");
    private final String value;

    ServiceType(String v) {
        value = v;
    }

    /**
     * Gets the value of the value property.
     * 
     */
    public String value() {
        return value;
    }

    /**
     * Matches the exact wire string, so case and hyphens must agree. A null or unrecognised value
     * reaches the throw, with the input as its message.
     */
    public static ServiceType fromValue(String v) {
        for (ServiceType c: ServiceType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
