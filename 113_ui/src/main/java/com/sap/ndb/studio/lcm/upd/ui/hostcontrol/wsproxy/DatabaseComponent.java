package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Uses the same status type as Database, so one set of constants serves both. Properties come
 * before status here, the reverse of the order in Database.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatabaseComponent", propOrder = {
    "mProperties",
    "mStatus"
})
public class DatabaseComponent {

    @XmlElement(required = true)
    protected ArrayOfProperty mProperties;
    // Null after unmarshalling if the element is left out, because required is not checked at
    // runtime.
    @XmlElement(required = true)
    protected DatabaseStatus mStatus;

    /**
     * Gets the value of the mProperties property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfProperty }
     *     
     */
    public ArrayOfProperty getMProperties() {
        return mProperties;
    }

    /**
     * Sets the value of the mProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfProperty }
     *     
     */
    public void setMProperties(ArrayOfProperty value) {
        this.mProperties = value;
    }

    /**
     * Gets the value of the mStatus property.
     * 
     * @return
     *     possible object is
     *     {@link DatabaseStatus }
     *     
     */
    public DatabaseStatus getMStatus() {
        return mStatus;
    }

    /**
     * Sets the value of the mStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link DatabaseStatus }
     *     
     */
    public void setMStatus(DatabaseStatus value) {
        this.mStatus = value;
    }

}
