package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getTransientStatus complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTransientStatus", propOrder = {
    "arg0"
})
public class GetTransientStatus {

    // The element name "arg0" comes from this field name and is listed in propOrder; renaming one
    // without the other fails when the JAXB context is built.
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
