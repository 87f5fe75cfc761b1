package com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CtsWsReply complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CtsWsReply">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ReturnCode" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Message" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LogItems" type="{cts.wsCts:/SAPCTS/SFW_WS_SCV}CtsWsLogItems"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CtsWsReply", propOrder = {
    "returnCode",
    "message",
    "logItems"
})
public class CtsWsReply {

    // This is a primitive int, so a reply without a ReturnCode element unmarshals to 0. That
    // cannot be told apart from an explicit 0, and the annotation carries no required flag for it.
    @XmlElement(name = "ReturnCode")
    protected int returnCode;
    // Message is a single summary string, separate from the per-item messages in LogItems, and can
    // be null if the element is missing.
    @XmlElement(name = "Message",  required = true)
    protected String message;
    // This can be null after unmarshalling if LogItems is absent. Once present, its item list is
    // never null, because CtsWsLogItems creates it on first read.
    @XmlElement(name = "LogItems",  required = true)
    protected CtsWsLogItems logItems;

    /**
     * Gets the value of the returnCode property.
     * 
     */
    public int getReturnCode() {
        return this.returnCode;
    }

    /**
     * Sets the value of the returnCode property.
     * 
     */
    public void setReturnCode(int value) {
        this.returnCode = value;
    }

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getMessage() {
        return this.message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the logItems property.
     * 
     * @return
     *     possible object is
     *     {@link CtsWsLogItems }
     */
    public CtsWsLogItems getLogItems() {
        return this.logItems;
    }

    /**
     * Sets the value of the logItems property.
     * 
     * @param value
     *     allowed object is
     *     {@link CtsWsLogItems }
     */
    public void setLogItems(CtsWsLogItems value) {
        this.logItems = value;
    }

}
