package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Identifies an instance service
 *      
 * 
 * <p>Java class for ServiceIdentifier complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ServiceIdentifier">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mIdentifier" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceIdentifier", propOrder = {
    "mIdentifier"
})
public class ServiceIdentifier {

    // A null value leaves the element out of the XML. A set value is written under the element
    // name held in its QName, which must be mIdentifier.
    @XmlElementRef(name = "mIdentifier", type = JAXBElement.class)
    protected JAXBElement<String> mIdentifier;

    /**
     * Gets the value of the mIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getMIdentifier() {
        return mIdentifier;
    }

    /**
     * Sets the value of the mIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setMIdentifier(JAXBElement<String> value) {
        // Stores the reference without copying; null removes mIdentifier from the XML.
        this.mIdentifier = ((JAXBElement<String> ) value);
    }

}
