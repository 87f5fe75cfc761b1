package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getInstalledSoftwareResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getInstalledSoftwareResponse", propOrder = {
    "_return"
})
public class GetInstalledSoftwareResponse {

    // Bound to the "return" element because return is reserved in Java; an absent element leaves
    // this null, so callers of getReturn must allow for null.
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
