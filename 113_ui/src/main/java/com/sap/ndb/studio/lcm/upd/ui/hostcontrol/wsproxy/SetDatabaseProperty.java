package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "aArguments" })
@XmlRootElement(name = "SetDatabaseProperty")
public class SetDatabaseProperty {

    // The schema requires this element, but the setter accepts null and nothing in this class
    // checks it. The field name must stay in propOrder.
    @XmlElement(required = true)
    protected ArrayOfProperty aArguments;

    /**
     * Gets the value of the aArguments property.
     * 
     * @return possible object is {@link ArrayOfProperty }
     */
    public ArrayOfProperty getAArguments() {
        return aArguments;
    }

    /**
     * Sets the value of the aArguments property.
     * 
     * @param value allowed object is {@link ArrayOfProperty }
     */
    public void setAArguments(ArrayOfProperty value) {
        this.aArguments = value;
    }

}
