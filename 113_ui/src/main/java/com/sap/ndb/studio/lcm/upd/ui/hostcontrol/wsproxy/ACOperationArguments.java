package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ACOperationArguments complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ACOperationArguments">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mArgumentsName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mArgumentsValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ACOperationArguments", propOrder = {
    "mArgumentsName",
    "mArgumentsValue"
})
public class ACOperationArguments {

    // Both elements are optional. The JAXBElement carries the element name, and a null field means
    // the element is omitted from the XML.
    @XmlElementRef(name = "mArgumentsName", type = JAXBElement.class)
    protected JAXBElement<String> mArgumentsName;
    // Name and value are independent fields; nothing here keeps them both present or both absent.
    @XmlElementRef(name = "mArgumentsValue", type = JAXBElement.class)
    protected JAXBElement<String> mArgumentsValue;

    /**
     * Gets the value of the mArgumentsName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getMArgumentsName() {
        // Null when absent; getValue() gives the string.
        return mArgumentsName;
    }

    /**
     * Sets the value of the mArgumentsName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setMArgumentsName(JAXBElement<String> value) {
        this.mArgumentsName = value;
    }

    /**
     * Gets the value of the mArgumentsValue property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getMArgumentsValue() {
        // As with the name, null means absent and getValue() gives the text.
        return mArgumentsValue;
    }

    /**
     * Sets the value of the mArgumentsValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setMArgumentsValue(JAXBElement<String> value) {
        this.mArgumentsValue = value;
    }

}
