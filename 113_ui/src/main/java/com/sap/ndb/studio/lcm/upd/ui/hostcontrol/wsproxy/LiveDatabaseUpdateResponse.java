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
@XmlType(name = "", propOrder = { "result" })
@XmlRootElement(name = "LiveDatabaseUpdateResponse")
public class LiveDatabaseUpdateResponse {

    // Bound by field under the element name result. When the response lacks that element the
    // getter returns null, so check it before reading the operation result.
    @XmlElement(required = true)
    protected OperationResult result;

    /**
     * Gets the value of the result property.
     * 
     * @return possible object is {@link OperationResult }
     * 
     */
    public OperationResult getResult() {
        return result;
    }

    /**
     * Sets the value of the result property.
     * 
     * @param value
     *            allowed object is {@link OperationResult }
     * 
     */
    public void setResult(OperationResult value) {
        result = value;
    }

}
