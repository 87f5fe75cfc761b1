package com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Content" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
 *         &lt;element name="FileName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "content",
    "fileName"
})
@XmlRootElement(name = "CtsUploadBytesIntoFile")
public class CtsUploadBytesIntoFile {

    // The bytes are marshalled as base64 text, so the XML is about a third larger than the raw
    // data. For example, 3000 bytes become 4000 characters.
    @XmlElement(name = "Content",  required = true)
    protected byte[] content;
    // Unlike the append message, this names a file rather than referring to a handle. The string
    // is sent as given.
    @XmlElement(name = "FileName",  required = true)
    protected String fileName;

    /**
     * Gets the value of the content property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getContent() {
        return this.content;
    }

    /**
     * Sets the value of the content property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setContent(byte[] value) {
        // The array is kept by reference, not copied, so changes made to it before marshalling are
        // sent.
        this.content = value;
    }

    /**
     * Gets the value of the fileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getFileName() {
        return this.fileName;
    }

    /**
     * Sets the value of the fileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setFileName(String value) {
        this.fileName = value;
    }

}
