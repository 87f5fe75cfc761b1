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
@XmlRootElement(name = "StartInstance")
public class StartInstance {

    // This takes an SAPInstance, whereas UnregisterInstanceService takes an SAPControlInstance, so
    // the two request shapes are not interchangeable.
    @XmlElement(required = true)
    protected SAPInstance aInstance;
    // propOrder sends aInstance before aOptions. Both are schema-required, but nothing here
    // rejects a null.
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
