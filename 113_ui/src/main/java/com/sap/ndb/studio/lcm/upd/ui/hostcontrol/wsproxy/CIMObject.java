package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so JAXB ignores the accessors. propOrder must name the fields, so
 * renaming a field without updating propOrder stops the JAXB context from building.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CIMObject", propOrder = {
    "mProperties",
    "mMembers"
})
public class CIMObject {

    // The JAXBElement wrapper separates a missing element (null field) from one sent as nil (a
    // wrapper holding a null value).
    @XmlElementRef(name = "mProperties", type = JAXBElement.class)
    protected JAXBElement<ArrayOfCIMAttribute> mProperties;
    // Each member is itself a CIMObject, so objects can nest to any depth.
    @XmlElementRef(name = "mMembers", type = JAXBElement.class)
    protected JAXBElement<ArrayOfCIMObject> mMembers;

    /**
     * Gets the value of the mProperties property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfCIMAttribute }{@code >}
     *     
     */
    public JAXBElement<ArrayOfCIMAttribute> getMProperties() {
        return mProperties;
    }

    /**
     * Sets the value of the mProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfCIMAttribute }{@code >}
     *     
     */
    public void setMProperties(JAXBElement<ArrayOfCIMAttribute> value) {
        this.mProperties = value;
    }

    /**
     * Gets the value of the mMembers property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfCIMObject }{@code >}
     *     
     */
    public JAXBElement<ArrayOfCIMObject> getMMembers() {
        return mMembers;
    }

    /**
     * Sets the value of the mMembers property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfCIMObject }{@code >}
     *     
     */
    public void setMMembers(JAXBElement<ArrayOfCIMObject> value) {
        this.mMembers = value;
    }

}
