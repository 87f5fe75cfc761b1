package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ACOSPrepException complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ACOSPrepException">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mACOSPrepExceptionInfo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mResponseMessages" type="ArrayOfResponseMessages" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ACOSPrepException", propOrder = {
    "macosPrepExceptionInfo",
    "mResponseMessages"
})
public class ACOSPrepException {

    // propOrder lists Java field names, not XML names; the name mACOSPrepExceptionInfo comes from
    // this annotation. Renaming the field needs the same change in propOrder.
    @XmlElementRef(name = "mACOSPrepExceptionInfo", type = JAXBElement.class)
    protected JAXBElement<String> macosPrepExceptionInfo;
    // @XmlElementRef takes the element name and namespace from the JAXBElement itself; a null
    // field is left out of the XML.
    @XmlElementRef(name = "mResponseMessages", type = JAXBElement.class)
    protected JAXBElement<ArrayOfResponseMessages> mResponseMessages;

    /**
     * Gets the value of the macosPrepExceptionInfo property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getMACOSPrepExceptionInfo() {
        // Null when the element was absent; getValue() gives the text.
        return macosPrepExceptionInfo;
    }

    /**
     * Sets the value of the macosPrepExceptionInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setMACOSPrepExceptionInfo(JAXBElement<String> value) {
        this.macosPrepExceptionInfo = value;
    }

    /**
     * Gets the value of the mResponseMessages property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfResponseMessages }{@code >}
     *     
     */
    public JAXBElement<ArrayOfResponseMessages> getMResponseMessages() {
        // Null when absent; the list inside may be empty or hold null items.
        return mResponseMessages;
    }

    /**
     * Sets the value of the mResponseMessages property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfResponseMessages }{@code >}
     *     
     */
    public void setMResponseMessages(JAXBElement<ArrayOfResponseMessages> value) {
        this.mResponseMessages = value;
    }

}
