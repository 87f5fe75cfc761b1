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
@XmlRootElement(name = "UnregisterInstanceService")
public class UnregisterInstanceService {

    // This request takes an SAPControlInstance, unlike StartInstance and StopInstance, which take
    // an SAPInstance.
    @XmlElement(required = true)
    protected SAPControlInstance aInstance;
    // The wire order is aInstance then aOptions, per propOrder. Both are schema-required, but a
    // null set here is not rejected by this class.
    @XmlElement(required = true)
    protected OperationOptions aOptions;

    /**
     * Gets the value of the aInstance property.
     * 
     * @return possible object is {@link SAPControlInstance }
     */
    public SAPControlInstance getAInstance() {
        return aInstance;
    }

    /**
     * Sets the value of the aInstance property.
     * 
     * @param value allowed object is {@link SAPControlInstance }
     */
    public void setAInstance(SAPControlInstance value) {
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
