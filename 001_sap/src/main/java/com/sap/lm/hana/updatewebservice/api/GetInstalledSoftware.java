package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getInstalledSoftware complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getInstalledSoftware", propOrder = {
    "arg0"
})
public class GetInstalledSoftware {

    // Unlike the other request wrappers here, this one carries WebUpdateSettings rather than
    // WebSessionInfo; JAXB binds the field itself, named "arg0" in the XML.
    protected WebUpdateSettings arg0;

    /**
     * Gets the value of the arg0 property.
     *
     * @return possible object is {@link WebUpdateSettings }
     */
    public WebUpdateSettings getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     *
     * @param value allowed object is {@link WebUpdateSettings }
     */
    public void setArg0(WebUpdateSettings value) {
        this.arg0 = value;
    }
}
