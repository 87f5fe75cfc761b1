package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CIMAttribute complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CIMAttribute">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CIMAttribute", propOrder = {
    "mName",
    "mType",
    "mValue"
})
public class CIMAttribute {

    // All three elements are optional. Each JAXBElement carries its own element name, and a null
    // field drops that element from the XML.
    @XmlElementRef(name = "mName", type = JAXBElement.class)
    protected JAXBElement<String> mName;
    // Type and value are kept as raw strings; nothing here converts mValue according to mType.
    @XmlElementRef(name = "mType", type = JAXBElement.class)
    protected JAXBElement<String> mType;
    @XmlElementRef(name = "mValue", type = JAXBElement.class)
    protected JAXBElement<String> mValue;

    /**
     * Gets the value of the mName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getMName() {
        // Null means the element was absent; a present element gives its text through getValue().
        return mName;
    }

    /**
     * Sets the value of the mName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setMName(JAXBElement<String> value) {
        // The name written to the XML comes from the JAXBElement passed in, not from this field's
        // name.
        this.mName = value;
    }

    /**
     * Gets the value of the mType property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getMType() {
        // Null when absent; getValue() gives the type text.
        return mType;
    }

    /**
     * Sets the value of the mType property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setMType(JAXBElement<String> value) {
        this.mType = value;
    }

    /**
     * Gets the value of the mValue property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getMValue() {
        // Null when absent. A present but empty element still gives a JAXBElement, with its text
        // from getValue().
        return mValue;
    }

    /**
     * Sets the value of the mValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setMValue(JAXBElement<String> value) {
        this.mValue = value;
    }

}
