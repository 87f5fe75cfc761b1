package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAvailableUpdates complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAvailableUpdates", propOrder = {
    "arg0"
})
public class GetAvailableUpdates {

    // With FIELD access JAXB reads and writes this field directly as the "arg0" element, so
    // renaming it changes the XML and must match propOrder.
    protected WebSessionInfo arg0;

    /**
     * Gets the value of the arg0 property.
     *
     * @return possible object is {@link WebSessionInfo }
     */
    public WebSessionInfo getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     *
     * @param value allowed object is {@link WebSessionInfo }
     */
    public void setArg0(WebSessionInfo value) {
        this.arg0 = value;
    }
}
