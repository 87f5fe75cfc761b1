package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getInstalledSoftwareResultResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getInstalledSoftwareResultResponse", propOrder = {
    "_return"
})
public class GetInstalledSoftwareResultResponse {

    // Same type that GetInstalledSoftwareResponse returns, mapped to the "return" element because
    // that word is reserved in Java. An absent element unmarshals to null here.
    @XmlElement(name = "return")
    protected WebLandscapeInfo _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is {@link WebLandscapeInfo }
     */
    public WebLandscapeInfo getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is {@link WebLandscapeInfo }
     */
    public void setReturn(WebLandscapeInfo value) {
        this._return = value;
    }
}
