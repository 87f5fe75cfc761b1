package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getInstalledSoftwareResult complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getInstalledSoftwareResult", propOrder = {
    "arg0"
})
public class GetInstalledSoftwareResult {

    // Takes WebSessionInfo where GetInstalledSoftware takes WebUpdateSettings, though both
    // responses carry WebLandscapeInfo; "arg0" is also the element name.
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
