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
@XmlRootElement(name = "ListDatabasesResponse")
public class ListDatabasesResponse {

    // The result binds by field name. An absent result element leaves the getter returning null
    // rather than an empty ArrayOfDatabase, so check it before iterating.
    @XmlElement(required = true)
    protected ArrayOfDatabase result;

    /**
     * Gets the value of the result property.
     * 
     * @return possible object is {@link ArrayOfDatabase }
     * 
     */
    public ArrayOfDatabase getResult() {
        return result;
    }

    /**
     * Sets the value of the result property.
     * 
     * @param value
     *            allowed object is {@link ArrayOfDatabase }
     * 
     */
    public void setResult(ArrayOfDatabase value) {
        result = value;
    }

}
