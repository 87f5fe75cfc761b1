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
@XmlType(name = "", propOrder = { "aArguments", "aOptions" })
@XmlRootElement(name = "LiveDatabaseUpdate")
public class LiveDatabaseUpdate {

    // propOrder marshals the arguments before the options. Both element names come from the
    // fields, so renaming either field changes the XML.
    @XmlElement(required = true)
    protected ArrayOfProperty aArguments;
    // Both are required by the schema, yet neither the setter nor JAXB rejects null, and an unset
    // field is omitted from the marshalled request.
    @XmlElement(required = true)
    protected OperationOptions aOptions;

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

    /**
     * Gets the value of the aOptions property.
     * 
     * @return possible object is {@link OperationOptions }
     * 
     */
    public OperationOptions getAOptions() {
        return aOptions;
    }

    /**
     * Sets the value of the aOptions property.
     * 
     * @param value
     *            allowed object is {@link OperationOptions }
     * 
     */
    public void setAOptions(OperationOptions value) {
        aOptions = value;
    }

}
