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
@XmlType(name = "", propOrder = {"aArguments", "aOptions"})
@XmlRootElement(name = "StopDatabase")
public class StopDatabase {

    // propOrder fixes the wire order as aArguments then aOptions. Any field rename has to be
    // mirrored in propOrder or JAXB context creation fails.
    @XmlElement(required = true)
    protected ArrayOfProperty aArguments;
    // The schema requires both elements, but null passes through these setters unchecked and this
    // class performs no validation.
    @XmlElement(required = true)
    protected OperationOptions aOptions;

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

    /**
     * Gets the value of the aOptions property.
     * 
     * @return possible object is {@link OperationOptions }
     */
    public OperationOptions getAOptions() {
        return aOptions;
    }

    /**
     * Sets the value of the aOptions property.
     * 
     * @param value allowed object is {@link OperationOptions }
     */
    public void setAOptions(OperationOptions value) {
        this.aOptions = value;
    }

}
