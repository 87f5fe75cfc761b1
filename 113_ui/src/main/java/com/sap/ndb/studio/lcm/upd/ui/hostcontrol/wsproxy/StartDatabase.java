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
@XmlRootElement(name = "StartDatabase")
public class StartDatabase {

    // propOrder fixes the wire order as aArguments then aOptions. Renaming a field without
    // updating propOrder stops JAXB from building its context.
    @XmlElement(required = true)
    protected ArrayOfProperty aArguments;
    // Both elements are schema-required, yet the setters accept null and this class never checks
    // either one before marshalling.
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
