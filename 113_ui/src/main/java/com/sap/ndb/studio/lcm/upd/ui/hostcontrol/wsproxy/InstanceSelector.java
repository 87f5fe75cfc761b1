package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for InstanceSelector complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InstanceSelector", propOrder = { "aInstanceStatus",
        "aHostname" })
public class InstanceSelector {
    // This is a named type used nested, for example as the selector of ListInstances. The status
    // is a plain required field, and a null value is not rejected when marshalling.
    @XmlElement(required = true)
    protected InstanceStatus aInstanceStatus;
    // The hostname is optional and wrapped in JAXBElement. A null field omits the element, and
    // propOrder puts it after the status.
    @XmlElementRef(name = "aHostname", type = JAXBElement.class)
    protected JAXBElement<String> aHostname;

    /**
     * Gets the value of the aInstanceStatus property.
     * 
     * @return possible object is {@link InstanceStatus }
     * 
     */
    public InstanceStatus getAInstanceStatus() {
        return aInstanceStatus;
    }

    /**
     * Sets the value of the aInstanceStatus property.
     * 
     * @param value
     *            allowed object is {@link InstanceStatus }
     * 
     */
    public void setAInstanceStatus(InstanceStatus value) {
        aInstanceStatus = value;
    }

    /**
     * Gets the value of the aHostname property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }
     *         {@code >}
     * 
     */
    public JAXBElement<String> getAHostname() {
        return aHostname;
    }

    /**
     * Sets the value of the aHostname property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}{@link String }
     *            {@code >}
     * 
     */
    public void setAHostname(JAXBElement<String> value) {
        aHostname = value;
    }

}
