package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type under the CancelOperation root element; its children appear in the order
 * operation ID, cancel type, options.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "aOperationID",
    "aType",
    "aOptions"
})
@XmlRootElement(name = "CancelOperation")
public class CancelOperation {

    // The JAXBElement wrapper separates an absent ID (null field) from an ID sent as nil. JAXB
    // resolves this reference through an element declaration of the same name.
    @XmlElementRef(name = "aOperationID", type = JAXBElement.class)
    protected JAXBElement<String> aOperationID;
    // Holds one of the CancelOperationType constants, which travel as their O-HARD, O-SOFT or
    // O-LAST strings.
    @XmlElement(required = true)
    protected CancelOperationType aType;
    @XmlElement(required = true)
    protected OperationOptions aOptions;

    /**
     * Gets the value of the aOperationID property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getAOperationID() {
        return aOperationID;
    }

    /**
     * Sets the value of the aOperationID property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setAOperationID(JAXBElement<String> value) {
        this.aOperationID = value;
    }

    /**
     * Gets the value of the aType property.
     * 
     * @return
     *     possible object is
     *     {@link CancelOperationType }
     *     
     */
    public CancelOperationType getAType() {
        return aType;
    }

    /**
     * Sets the value of the aType property.
     * 
     * @param value
     *     allowed object is
     *     {@link CancelOperationType }
     *     
     */
    public void setAType(CancelOperationType value) {
        this.aType = value;
    }

    /**
     * Gets the value of the aOptions property.
     * 
     * @return
     *     possible object is
     *     {@link OperationOptions }
     *     
     */
    public OperationOptions getAOptions() {
        return aOptions;
    }

    /**
     * Sets the value of the aOptions property.
     * 
     * @param value
     *     allowed object is
     *     {@link OperationOptions }
     *     
     */
    public void setAOptions(OperationOptions value) {
        this.aOptions = value;
    }

}
