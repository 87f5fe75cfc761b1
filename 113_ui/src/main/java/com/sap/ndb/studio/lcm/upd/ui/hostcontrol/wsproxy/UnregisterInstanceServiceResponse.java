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
@XmlType(name = "", propOrder = { "response" })
@XmlRootElement(name = "UnregisterInstanceServiceResponse")
public class UnregisterInstanceServiceResponse {

    // The reply element is named response, like the other instance replies. Under FIELD access,
    // renaming this field renames the element JAXB reads.
    @XmlElement(required = true)
    protected OperationResult response;

    /**
     * Gets the value of the response property.
     * 
     * @return possible object is {@link OperationResult }
     */
    public OperationResult getResponse() {
        return response;
    }

    /**
     * Sets the value of the response property.
     * 
     * @param value allowed object is {@link OperationResult }
     */
    public void setResponse(OperationResult value) {
        this.response = value;
    }

}
