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
 *         &lt;element name="FileHandle" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "fileHandle"
})
@XmlRootElement(name = "CtsAppendBytesIntoFile")
public class CtsAppendBytesIntoFile {

    // With field access, JAXB reads and writes these fields directly and ignores the getters and
    // setters. The propOrder sequence fixes Content before FileHandle on the wire, so renaming a
    // field also needs its propOrder entry renamed.
    @XmlElement(name = "Content",  required = true)
    protected byte[] content;
    // The required flag only describes the schema. Unless a schema is set for validation, JAXB
    // leaves out a null handle instead of failing.
    @XmlElement(name = "FileHandle",  required = true)
    protected String fileHandle;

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
        // The array is kept by reference, so later changes the caller makes to it show up in the
        // marshalled Content.
        this.content = value;
    }

    /**
     * Gets the value of the fileHandle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getFileHandle() {
        return this.fileHandle;
    }

    /**
     * Sets the value of the fileHandle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setFileHandle(String value) {
        this.fileHandle = value;
    }

}
