package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The result is a list of CIMObject, and each object can hold nested members, so the reply can be
 * a tree rather than a flat list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "result"
})
@XmlRootElement(name = "GetCIMObjectResponse")
public class GetCIMObjectResponse {

    @XmlElement(required = true)
    protected ArrayOfCIMObject result;

    /**
     * Gets the value of the result property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfCIMObject }
     *     
     */
    public ArrayOfCIMObject getResult() {
        return result;
    }

    /**
     * Sets the value of the result property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfCIMObject }
     *     
     */
    public void setResult(ArrayOfCIMObject value) {
        this.result = value;
    }

}
