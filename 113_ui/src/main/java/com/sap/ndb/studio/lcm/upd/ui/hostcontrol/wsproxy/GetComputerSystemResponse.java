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
@XmlRootElement(name = "GetComputerSystemResponse")
public class GetComputerSystemResponse {

    // Bound by field, so the name result is the XML element and the propOrder key. Unmarshalling
    // leaves it null if the element is absent, because the required flag is not enforced.
    @XmlElement(required = true)
    protected CIMObject result;

    /**
     * Gets the value of the result property.
     * 
     * @return possible object is {@link CIMObject }
     * 
     */
    public CIMObject getResult() {
        return result;
    }

    /**
     * Sets the value of the result property.
     * 
     * @param value
     *            allowed object is {@link CIMObject }
     * 
     */
    public void setResult(CIMObject value) {
        result = value;
    }

}
