package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TargetService complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TargetService", propOrder = { "mServiceType", "mServiceIdentifier" })
public class TargetService {

    // This named type has no XmlRootElement, so it only appears nested inside another element. It
    // is written as a ServiceType wire string such as T-DB-SERVICE, not T_DB_SERVICE.
    @XmlElement(required = true)
    protected ServiceType mServiceType;
    // propOrder puts mServiceType first. The m-prefixed field names are the element names, since
    // access is by field.
    @XmlElement(required = true)
    protected ServiceIdentifier mServiceIdentifier;

    /**
     * Gets the value of the mServiceType property.
     * 
     * @return possible object is {@link ServiceType }
     */
    public ServiceType getMServiceType() {
        return mServiceType;
    }

    /**
     * Sets the value of the mServiceType property.
     * 
     * @param value allowed object is {@link ServiceType }
     */
    public void setMServiceType(ServiceType value) {
        this.mServiceType = value;
    }

    /**
     * Gets the value of the mServiceIdentifier property.
     * 
     * @return possible object is {@link ServiceIdentifier }
     */
    public ServiceIdentifier getMServiceIdentifier() {
        return mServiceIdentifier;
    }

    /**
     * Sets the value of the mServiceIdentifier property.
     * 
     * @param value allowed object is {@link ServiceIdentifier }
     */
    public void setMServiceIdentifier(ServiceIdentifier value) {
        this.mServiceIdentifier = value;
    }

}
