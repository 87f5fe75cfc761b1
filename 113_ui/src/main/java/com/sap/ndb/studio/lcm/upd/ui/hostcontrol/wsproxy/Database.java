package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Database", propOrder = {
    "mStatus",
    "mDatabase",
    "mComponents"
})
public class Database {

    // The database as a whole and each DatabaseComponent carry their own DatabaseStatus.
    @XmlElement(required = true)
    protected DatabaseStatus mStatus;
    // This is a plain reference, not a JAXBElement, so an absent element just leaves it null.
    @XmlElement(required = true)
    protected ArrayOfProperty mDatabase;
    @XmlElement(required = true)
    protected ArrayOfDatabaseComponent mComponents;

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

    /**
     * Gets the value of the mDatabase property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfProperty }
     *     
     */
    public ArrayOfProperty getMDatabase() {
        return mDatabase;
    }

    /**
     * Sets the value of the mDatabase property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfProperty }
     *     
     */
    public void setMDatabase(ArrayOfProperty value) {
        this.mDatabase = value;
    }

    /**
     * Gets the value of the mComponents property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfDatabaseComponent }
     *     
     */
    public ArrayOfDatabaseComponent getMComponents() {
        return mComponents;
    }

    /**
     * Sets the value of the mComponents property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfDatabaseComponent }
     *     
     */
    public void setMComponents(ArrayOfDatabaseComponent value) {
        this.mComponents = value;
    }

}
