package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getTransientStatusResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTransientStatusResponse", propOrder = {
    "_return"
})
public class GetTransientStatusResponse {

    // Maps to the "return" element. The type matches GetUnauthorizedTransientStatusResponse, but
    // this call sends a WebSessionInfo while the unauthorized one sends nothing. Null means the
    // element was absent.
    @XmlElement(name = "return")
    protected WebProgressAndStatusObserver _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is {@link WebProgressAndStatusObserver }
     */
    public WebProgressAndStatusObserver getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is {@link WebProgressAndStatusObserver }
     */
    public void setReturn(WebProgressAndStatusObserver value) {
        this._return = value;
    }
}
