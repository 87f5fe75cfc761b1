package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Defines where to get the next update.
 * 
 * 
 * <p>Java class for webUpdateSource complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="webUpdateSource">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="stackInfoLocation" type="{http://api.updatewebservice.hana.lm.sap.com/}webFile" minOccurs="0"/>
 *         &lt;element name="webSmpDownloadConfiguration" type="{http://api.updatewebservice.hana.lm.sap.com/}webSmpDownloadConfiguration" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "webUpdateSource", propOrder = {
    "stackInfoLocation",
    "webSmpDownloadConfiguration"
})
public class WebUpdateSource {

    // Both elements are optional, and nothing here requires either to be set. When both are
    // present, stackInfoLocation is always written before webSmpDownloadConfiguration, as fixed by
    // propOrder.
    protected WebFile stackInfoLocation;
    // A null value here is omitted from the XML rather than sent as an empty element.
    protected WebSmpDownloadConfiguration webSmpDownloadConfiguration;

    /**
     * Gets the value of the stackInfoLocation property.
     * 
     * @return
     *     possible object is
     *     {@link WebFile }
     *     
     */
    public WebFile getStackInfoLocation() {
        return stackInfoLocation;
    }

    /**
     * Sets the value of the stackInfoLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link WebFile }
     *     
     */
    public void setStackInfoLocation(WebFile value) {
        this.stackInfoLocation = value;
    }

    /**
     * Gets the value of the webSmpDownloadConfiguration property.
     * 
     * @return
     *     possible object is
     *     {@link WebSmpDownloadConfiguration }
     *     
     */
    public WebSmpDownloadConfiguration getWebSmpDownloadConfiguration() {
        return webSmpDownloadConfiguration;
    }

    /**
     * Sets the value of the webSmpDownloadConfiguration property.
     * 
     * @param value
     *     allowed object is
     *     {@link WebSmpDownloadConfiguration }
     *     
     */
    public void setWebSmpDownloadConfiguration(WebSmpDownloadConfiguration value) {
        this.webSmpDownloadConfiguration = value;
    }

}
