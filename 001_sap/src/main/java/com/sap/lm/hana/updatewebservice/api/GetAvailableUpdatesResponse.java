package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAvailableUpdatesResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAvailableUpdatesResponse", propOrder = {
    "_return"
})
public class GetAvailableUpdatesResponse {

    // The XML element is "return", a Java keyword, hence the underscore field; left null, the
    // element is omitted on marshalling and reads back as null.
    @XmlElement(name = "return")
    protected WebStackInfoList _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is {@link WebStackInfoList }
     */
    public WebStackInfoList getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is {@link WebStackInfoList }
     */
    public void setReturn(WebStackInfoList value) {
        this._return = value;
    }
}
