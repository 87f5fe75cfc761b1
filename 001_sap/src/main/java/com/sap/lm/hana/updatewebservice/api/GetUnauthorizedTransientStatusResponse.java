package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getUnauthorizedTransientStatusResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUnauthorizedTransientStatusResponse", propOrder = {
    "_return"
})
public class GetUnauthorizedTransientStatusResponse {

    // The matching request, GetUnauthorizedTransientStatus, has no fields, so this status comes
    // back without any session argument; the element is named "return", which Java reserves, hence
    // the underscore.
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
