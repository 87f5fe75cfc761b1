package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request root with arguments first, then options, as propOrder sets. Reordering the fields in
 * Java alone does not change the wire order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "aArguments",
    "aOptions"
})
@XmlRootElement(name = "DetachDatabase")
public class DetachDatabase {

    @XmlElement(required = true)
    protected ArrayOfProperty aArguments;
    // Options are required in the schema, yet a null is not rejected here; it is simply left out
    // of the message.
    @XmlElement(required = true)
    protected OperationOptions aOptions;

    /**
     * Gets the value of the aArguments property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfProperty }
     *     
     */
    public ArrayOfProperty getAArguments() {
        return aArguments;
    }

    /**
     * Sets the value of the aArguments property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfProperty }
     *     
     */
    public void setAArguments(ArrayOfProperty value) {
        this.aArguments = value;
    }

    /**
     * Gets the value of the aOptions property.
     * 
     * @return
     *     possible object is
     *     {@link OperationOptions }
     *     
     */
    public OperationOptions getAOptions() {
        return aOptions;
    }

    /**
     * Sets the value of the aOptions property.
     * 
     * @param value
     *     allowed object is
     *     {@link OperationOptions }
     *     
     */
    public void setAOptions(OperationOptions value) {
        this.aOptions = value;
    }

}
