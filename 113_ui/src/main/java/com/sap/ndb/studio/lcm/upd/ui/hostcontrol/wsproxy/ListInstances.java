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
@XmlType(name = "", propOrder = { "aSelector" })
@XmlRootElement(name = "ListInstances")
public class ListInstances {

    // The selector is required by the schema but not enforced, so marshalling with no selector
    // omits the element. The field name aSelector is the element name listed in propOrder.
    @XmlElement(required = true)
    protected InstanceSelector aSelector;

    /**
     * Gets the value of the aSelector property.
     * 
     * @return possible object is {@link InstanceSelector }
     * 
     */
    public InstanceSelector getASelector() {
        return aSelector;
    }

    /**
     * Sets the value of the aSelector property.
     * 
     * @param value
     *            allowed object is {@link InstanceSelector }
     * 
     */
    public void setASelector(InstanceSelector value) {
        aSelector = value;
    }

}
