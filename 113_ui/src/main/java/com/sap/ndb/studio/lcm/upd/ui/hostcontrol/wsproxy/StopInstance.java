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
@XmlType(name = "", propOrder = {"aInstance", "aOptions"})
@XmlRootElement(name = "StopInstance")
public class StopInstance {

    // This is an SAPInstance, matching StartInstance, while UnregisterInstanceService expects an
    // SAPControlInstance.
    @XmlElement(required = true)
    protected SAPInstance aInstance;
    // Sent after aInstance as propOrder dictates. Both elements are schema-required, though this
    // class accepts and keeps null.
    @XmlElement(required = true)
    protected OperationOptions aOptions;

    /**
     * Gets the value of the aInstance property.
     * 
     * @return possible object is {@link SAPInstance }
     */
    public SAPInstance getAInstance() {
        return aInstance;
    }

    /**
     * Sets the value of the aInstance property.
     * 
     * @param value allowed object is {@link SAPInstance }
     */
    public void setAInstance(SAPInstance value) {
        this.aInstance = value;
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
