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
 *         &lt;element name="Response" type="{cts.wsCts:/SAPCTS/SFW_WS_SCV}CtsWsTraResponse"/>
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
@XmlRootElement(name = "CtsSubmitRequestResponse")
public class CtsSubmitRequestResponse {

    // This shares its reply type with the attach and organizer replies. A Response element that is
    // missing or cased differently leaves this null after unmarshalling.
    @XmlElement(name = "Response",  required = true)
    protected CtsWsTraResponse response;

    /**
     * Gets the value of the response property.
     * 
     * @return
     *     possible object is
     *     {@link CtsWsTraResponse }
     */
    public CtsWsTraResponse getResponse() {
        // Callers must check for null before reading it.
        return this.response;
    }

    /**
     * Sets the value of the response property.
     * 
     * @param value
     *     allowed object is
     *     {@link CtsWsTraResponse }
     */
    public void setResponse(CtsWsTraResponse value) {
        this.response = value;
    }

}
