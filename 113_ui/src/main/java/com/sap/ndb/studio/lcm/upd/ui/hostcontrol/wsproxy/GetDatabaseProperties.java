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
@XmlRootElement(name = "GetDatabaseProperties")
public class GetDatabaseProperties {
    // The field name aArguments is the element name and must stay listed in propOrder, or creating
    // the JAXB context fails. A null value is not rejected here despite the required flag.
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
