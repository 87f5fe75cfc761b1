package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name makes this an anonymous type inside the CallServiceOperation root element;
 * its children are written in propOrder sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "aOperation",
    "aOptions"
})
@XmlRootElement(name = "CallServiceOperation")
public class CallServiceOperation {

    // required only shapes the schema. JAXB does not reject a null here on its own, and
    // marshalling leaves the element out.
    @XmlElement(required = true)
    protected InstanceServiceOperation aOperation;
    @XmlElement(required = true)
    protected OperationOptions aOptions;

    /**
     * Gets the value of the aOperation property.
     * 
     * @return
     *     possible object is
     *     {@link InstanceServiceOperation }
     *     
     */
    public InstanceServiceOperation getAOperation() {
        return aOperation;
    }

    /**
     * Sets the value of the aOperation property.
     * 
     * @param value
     *     allowed object is
     *     {@link InstanceServiceOperation }
     *     
     */
    public void setAOperation(InstanceServiceOperation value) {
        this.aOperation = value;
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
