package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSelectedUpdateResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSelectedUpdateResponse", propOrder = {
    "_return"
})
public class GetSelectedUpdateResponse {

    // Holds a single WebStackInfo, whereas GetAvailableUpdatesResponse holds a WebStackInfoList;
    // the XML name is "return", which Java forbids as a field name.
    @XmlElement(name = "return")
    protected WebStackInfo _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is {@link WebStackInfo }
     */
    public WebStackInfo getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is {@link WebStackInfo }
     */
    public void setReturn(WebStackInfo value) {
        this._return = value;
    }
}
