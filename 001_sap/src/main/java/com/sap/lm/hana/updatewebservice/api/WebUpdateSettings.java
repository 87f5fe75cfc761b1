package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Update Settings.
 * 
 * 
 * <p>Java class for webUpdateSettings complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="webUpdateSettings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="webLocale" type="{http://api.updatewebservice.hana.lm.sap.com/}webLocale" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "webUpdateSettings", propOrder = {
    "webLocale"
})
public class WebUpdateSettings {

    // The locale is optional in the schema. A null value is left out when marshalled, so the
    // request then carries no locale element at all.
    protected WebLocale webLocale;

    /**
     * Gets the value of the webLocale property.
     * 
     * @return
     *     possible object is
     *     {@link WebLocale }
     *     
     */
    public WebLocale getWebLocale() {
        return webLocale;
    }

    /**
     * Sets the value of the webLocale property.
     * 
     * @param value
     *     allowed object is
     *     {@link WebLocale }
     *     
     */
    public void setWebLocale(WebLocale value) {
        this.webLocale = value;
    }

}
