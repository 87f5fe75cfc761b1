package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for InstanceServiceOperation complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InstanceServiceOperation", propOrder = { "mOperationCode",
        "mTargetService" })
public class InstanceServiceOperation {

    // Both fields are plain and required, and propOrder marshals the operation code first, then
    // the target service. Their field names are the XML element names.
    @XmlElement(required = true)
    protected OperationCode mOperationCode;
    // Neither setter checks for null. An unset field is simply left out of the marshalled XML
    // rather than raising an error.
    @XmlElement(required = true)
    protected TargetService mTargetService;

    /**
     * Gets the value of the mOperationCode property.
     * 
     * @return possible object is {@link OperationCode }
     * 
     */
    public OperationCode getMOperationCode() {
        return mOperationCode;
    }

    /**
     * Sets the value of the mOperationCode property.
     * 
     * @param value
     *            allowed object is {@link OperationCode }
     * 
     */
    public void setMOperationCode(OperationCode value) {
        mOperationCode = value;
    }

    /**
     * Gets the value of the mTargetService property.
     * 
     * @return possible object is {@link TargetService }
     * 
     */
    public TargetService getMTargetService() {
        return mTargetService;
    }

    /**
     * Sets the value of the mTargetService property.
     * 
     * @param value
     *            allowed object is {@link TargetService }
     * 
     */
    public void setMTargetService(TargetService value) {
        mTargetService = value;
    }

}
