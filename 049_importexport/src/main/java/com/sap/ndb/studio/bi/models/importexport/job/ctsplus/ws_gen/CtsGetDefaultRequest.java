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
 *         &lt;element name="DescriptionProposal" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RefreshMode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RequestFilter" type="{cts.wsCts:/SAPCTS/SFW_WS_SCV}CtsWsRequestFilter"/>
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
    "descriptionProposal",
    "refreshMode",
    "requestFilter"
})
@XmlRootElement(name = "CtsGetDefaultRequest")
public class CtsGetDefaultRequest {

    // This element is optional. A null value leaves DescriptionProposal out of the request, which
    // the service sees differently from an empty string.
    @XmlElement(name = "DescriptionProposal")
    protected String descriptionProposal;
    // Also optional, so null omits RefreshMode. Nothing here restricts which strings are accepted;
    // that is decided by the service.
    @XmlElement(name = "RefreshMode")
    protected String refreshMode;
    // This is the only required element of this request. It is always marshalled last, after the
    // two optional strings, whether or not those are set.
    @XmlElement(name = "RequestFilter",  required = true)
    protected CtsWsRequestFilter requestFilter;

    /**
     * Gets the value of the descriptionProposal property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getDescriptionProposal() {
        return this.descriptionProposal;
    }

    /**
     * Sets the value of the descriptionProposal property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setDescriptionProposal(String value) {
        this.descriptionProposal = value;
    }

    /**
     * Gets the value of the refreshMode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getRefreshMode() {
        return this.refreshMode;
    }

    /**
     * Sets the value of the refreshMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setRefreshMode(String value) {
        this.refreshMode = value;
    }

    /**
     * Gets the value of the requestFilter property.
     * 
     * @return
     *     possible object is
     *     {@link CtsWsRequestFilter }
     */
    public CtsWsRequestFilter getRequestFilter() {
        return this.requestFilter;
    }

    /**
     * Sets the value of the requestFilter property.
     * 
     * @param value
     *     allowed object is
     *     {@link CtsWsRequestFilter }
     */
    public void setRequestFilter(CtsWsRequestFilter value) {
        // The filter is stored by reference, so changes the caller makes to it before marshalling
        // are included.
        this.requestFilter = value;
    }

}
