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
@XmlType(name = "", propOrder = { "aInstances" })
@XmlRootElement(name = "ListInstancesResponse")
public class ListInstancesResponse {

    // The element is named aInstances, from the field, not result as in the other responses. When
    // the element is absent on unmarshal, the getter returns null instead of an empty list.
    @XmlElement(required = true)
    protected ArrayOfSAPInstance aInstances;

    /**
     * Gets the value of the aInstances property.
     * 
     * @return possible object is {@link ArrayOfSAPInstance }
     * 
     */
    public ArrayOfSAPInstance getAInstances() {
        return aInstances;
    }

    /**
     * Sets the value of the aInstances property.
     * 
     * @param value
     *            allowed object is {@link ArrayOfSAPInstance }
     * 
     */
    public void setAInstances(ArrayOfSAPInstance value) {
        aInstances = value;
    }

}
