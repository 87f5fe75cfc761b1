package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSelectedUpdate complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSelectedUpdate", propOrder = {
    "arg0"
})
public class GetSelectedUpdate {

    // JAXB reads and writes this as the "arg0" element without going through the accessors, so
    // logic added to setArg0 would not run on unmarshal.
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
