package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request root holding the configurations to deploy. The list is sent as one required element, and
 * a null list is left out when marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "configurations"
})
@XmlRootElement(name = "DeployConfiguration")
public class DeployConfiguration {

    @XmlElement(required = true)
    protected ArrayOfHostAgentConfiguration configurations;

    /**
     * Gets the value of the configurations property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfHostAgentConfiguration }
     *     
     */
    public ArrayOfHostAgentConfiguration getConfigurations() {
        return configurations;
    }

    /**
     * Sets the value of the configurations property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfHostAgentConfiguration }
     *     
     */
    public void setConfigurations(ArrayOfHostAgentConfiguration value) {
        this.configurations = value;
    }

}
