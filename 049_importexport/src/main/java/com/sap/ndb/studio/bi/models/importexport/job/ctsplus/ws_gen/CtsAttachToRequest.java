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
 *         &lt;element name="Entity" type="{cts.wsCts:/SAPCTS/SFW_WS_SCV}CtsWsTransportEntity"/>
 *         &lt;element name="RequestId" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "entity",
    "requestId"
})
@XmlRootElement(name = "CtsAttachToRequest")
public class CtsAttachToRequest {

    // Entity is always written before RequestId because propOrder fixes that order. Reordering the
    // field declarations does not change the wire layout.
    @XmlElement(name = "Entity",  required = true)
    protected CtsWsTransportEntity entity;
    // RequestId is sent as plain text with no check here. A null value makes JAXB leave the
    // element out, even though the schema marks it required.
    @XmlElement(name = "RequestId",  required = true)
    protected String requestId;

    /**
     * Gets the value of the entity property.
     * 
     * @return
     *     possible object is
     *     {@link CtsWsTransportEntity }
     */
    public CtsWsTransportEntity getEntity() {
        return this.entity;
    }

    /**
     * Sets the value of the entity property.
     * 
     * @param value
     *     allowed object is
     *     {@link CtsWsTransportEntity }
     */
    public void setEntity(CtsWsTransportEntity value) {
        // The entity is stored by reference, not copied.
        this.entity = value;
    }

    /**
     * Gets the value of the requestId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getRequestId() {
        return this.requestId;
    }

    /**
     * Sets the value of the requestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setRequestId(String value) {
        this.requestId = value;
    }

}
