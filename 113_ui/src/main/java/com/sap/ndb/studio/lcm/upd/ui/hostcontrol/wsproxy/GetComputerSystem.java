package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "aArguments" })
@XmlRootElement(name = "GetComputerSystem")
public class GetComputerSystem {

    // With field access the field name is the element name and the propOrder key, so renaming it
    // changes the wire format. JAXB does not check the required flag when marshalling.
    @XmlElement(required = true)
    protected ArrayOfProperty aArguments;

    /**
     * Gets the value of the aArguments property.
     * 
     * @return possible object is {@link ArrayOfProperty }
     * 
     */
    public ArrayOfProperty getAArguments() {
        return aArguments;
    }

    /**
     * Sets the value of the aArguments property.
     * 
     * @param value
     *            allowed object is {@link ArrayOfProperty }
     * 
     */
    public void setAArguments(ArrayOfProperty value) {
        aArguments = value;
    }

}
