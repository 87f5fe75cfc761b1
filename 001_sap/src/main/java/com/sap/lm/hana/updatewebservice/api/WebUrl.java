package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Contains an URL (String).
 * 
 * 
 * <p>Java class for webUrl complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="webUrl">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="urlRepresentation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "webUrl", propOrder = {
    "urlRepresentation"
})
public class WebUrl {

    // The URL is kept as plain text and is never parsed or checked here. A malformed value is
    // therefore marshalled unchanged, and null drops the element.
    protected String urlRepresentation;

    /**
     * Gets the value of the urlRepresentation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrlRepresentation() {
        return urlRepresentation;
    }

    /**
     * Sets the value of the urlRepresentation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrlRepresentation(String value) {
        this.urlRepresentation = value;
    }

}
