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
 *         &lt;element name="Request" type="{cts.wsCts:/SAPCTS/SFW_WS_SCV}CtsWsOrganizerRequest"/>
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
    "request"
})
@XmlRootElement(name = "CtsGetOrganizerUrl")
public class CtsGetOrganizerUrl {

    // The single Request element carries all organizer parameters. A null request marshals to a
    // message with no Request element at all.
    @XmlElement(name = "Request",  required = true)
    protected CtsWsOrganizerRequest request;

    /**
     * Gets the value of the request property.
     * 
     * @return
     *     possible object is
     *     {@link CtsWsOrganizerRequest }
     */
    public CtsWsOrganizerRequest getRequest() {
        return this.request;
    }

    /**
     * Sets the value of the request property.
     * 
     * @param value
     *     allowed object is
     *     {@link CtsWsOrganizerRequest }
     */
    public void setRequest(CtsWsOrganizerRequest value) {
        // The request object is stored by reference, not copied.
        this.request = value;
    }

}
