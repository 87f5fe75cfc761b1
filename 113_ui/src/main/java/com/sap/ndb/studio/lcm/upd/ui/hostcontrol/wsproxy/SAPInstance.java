package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SAPInstance complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SAPInstance">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mSid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mHostname" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mSystemNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mSapVersionInfo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SAPInstance", propOrder = {
    "mSid",
    "mHostname",
    "mSystemNumber",
    "mSapVersionInfo"
})
@XmlSeeAlso({
    // Listing SAPControlInstance binds it into the same JAXB context as this type. It is then
    // known even where a signature or field only refers to SAPInstance.
    SAPControlInstance.class
})
public class SAPInstance {

    // Each field is a JAXBElement reference rather than a plain String. Null means the element is
    // left out of the XML. A non-null value is written under the QName it carries, so it must be
    // built for the matching element declaration, here mSid. The four elements are always written
    // in propOrder sequence, not field order.
    @XmlElementRef(name = "mSid", type = JAXBElement.class)
    protected JAXBElement<String> mSid;
    @XmlElementRef(name = "mHostname", type = JAXBElement.class)
    protected JAXBElement<String> mHostname;
    @XmlElementRef(name = "mSystemNumber", type = JAXBElement.class)
    protected JAXBElement<String> mSystemNumber;
    @XmlElementRef(name = "mSapVersionInfo", type = JAXBElement.class)
    protected JAXBElement<String> mSapVersionInfo;

    /**
     * Gets the value of the mSid property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getMSid() {
        // Returns the stored wrapper itself, not a copy. It is null when the message had no mSid
        // element, so check it before calling getValue().
        return mSid;
    }

    /**
     * Sets the value of the mSid property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setMSid(JAXBElement<String> value) {
        // Keeps the given reference as it is; passing null drops mSid from the outgoing XML. The
        // same holds for the other three setters.
        this.mSid = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the mHostname property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getMHostname() {
        return mHostname;
    }

    /**
     * Sets the value of the mHostname property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setMHostname(JAXBElement<String> value) {
        this.mHostname = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the mSystemNumber property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getMSystemNumber() {
        return mSystemNumber;
    }

    /**
     * Sets the value of the mSystemNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setMSystemNumber(JAXBElement<String> value) {
        this.mSystemNumber = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the mSapVersionInfo property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getMSapVersionInfo() {
        return mSapVersionInfo;
    }

    /**
     * Sets the value of the mSapVersionInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setMSapVersionInfo(JAXBElement<String> value) {
        this.mSapVersionInfo = ((JAXBElement<String> ) value);
    }

}
