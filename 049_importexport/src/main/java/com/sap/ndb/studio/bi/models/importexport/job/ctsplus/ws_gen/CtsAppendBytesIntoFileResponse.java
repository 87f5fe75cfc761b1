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
 *         &lt;element name="Response" type="{cts.wsCts:/SAPCTS/SFW_WS_SCV}CtsWsUploadResponse"/>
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
    "response"
})
@XmlRootElement(name = "CtsAppendBytesIntoFileResponse")
public class CtsAppendBytesIntoFileResponse {

    // This is filled by unmarshalling the service reply. If the reply has no Response element, it
    // stays null, because JAXB does not check required on read unless a schema is set.
    @XmlElement(name = "Response",  required = true)
    protected CtsWsUploadResponse response;

    /**
     * Gets the value of the response property.
     * 
     * @return
     *     possible object is
     *     {@link CtsWsUploadResponse }
     */
    public CtsWsUploadResponse getResponse() {
        // Callers must check for null before reading the upload result.
        return this.response;
    }

    /**
     * Sets the value of the response property.
     * 
     * @param value
     *     allowed object is
     *     {@link CtsWsUploadResponse }
     */
    public void setResponse(CtsWsUploadResponse value) {
        this.response = value;
    }

}
