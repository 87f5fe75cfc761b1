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
@XmlType(name = "", propOrder = { "result" })
@XmlRootElement(name = "StartDatabaseResponse")
public class StartDatabaseResponse {

    // This element is named result, unlike the response element of the instance replies. With
    // FIELD access, renaming the field changes the expected XML name.
    @XmlElement(required = true)
    protected OperationResult result;

    /**
     * Gets the value of the result property.
     * 
     * @return possible object is {@link OperationResult }
     */
    public OperationResult getResult() {
        return result;
    }

    /**
     * Sets the value of the result property.
     * 
     * @param value allowed object is {@link OperationResult }
     */
    public void setResult(OperationResult value) {
        this.result = value;
    }

}
