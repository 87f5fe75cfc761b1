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
 *         &lt;element name="Response" type="{cts.wsCts:/SAPCTS/SFW_WS_SCV}CtsWsRequestResponse"/>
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
@XmlRootElement(name = "CtsGetDefaultRequestResponse")
public class CtsGetDefaultRequestResponse {

    // This holds the reply body. A reply without a Response element leaves it null, since required
    // is not enforced on read without a schema.
    @XmlElement(name = "Response",  required = true)
    protected CtsWsRequestResponse response;

    /**
     * Gets the value of the response property.
     * 
     * @return
     *     possible object is
     *     {@link CtsWsRequestResponse }
     */
    public CtsWsRequestResponse getResponse() {
        // Check for null before reading the returned request data.
        return this.response;
    }

    /**
     * Sets the value of the response property.
     * 
     * @param value
     *     allowed object is
     *     {@link CtsWsRequestResponse }
     */
    public void setResponse(CtsWsRequestResponse value) {
        this.response = value;
    }

}
