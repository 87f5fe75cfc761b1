package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for initializeRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "initializeRequest", propOrder = {
    "arg0",
    "arg1",
    "arg2",
    "arg3"
})
public class InitializeRequest {

    // Elements are written in propOrder sequence, arg0 to arg3, regardless of declaration order;
    // each field name is its element name, with no @XmlElement override.
    protected WebSessionInfo arg0;
    protected WebSapHostControlCredentials arg1;
    // Inserted between the host control credentials and the update source, shifting
    // WebUpdateSource from arg2 in Initialize to arg3 here.
    protected WebSidAdminCredentials arg2;
    // Any field left null is omitted from the marshalled XML, so the receiver sees a missing
    // element rather than an empty one.
    protected WebUpdateSource arg3;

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

    /**
     * Gets the value of the arg1 property.
     *
     * @return possible object is {@link WebSapHostControlCredentials }
     */
    public WebSapHostControlCredentials getArg1() {
        return arg1;
    }

    /**
     * Sets the value of the arg1 property.
     *
     * @param value allowed object is {@link WebSapHostControlCredentials }
     */
    public void setArg1(WebSapHostControlCredentials value) {
        this.arg1 = value;
    }

    /**
     * Gets the value of the arg2 property.
     *
     * @return possible object is {@link WebSidAdminCredentials }
     */
    public WebSidAdminCredentials getArg2() {
        return arg2;
    }

    /**
     * Sets the value of the arg2 property.
     *
     * @param value allowed object is {@link WebSidAdminCredentials }
     */
    public void setArg2(WebSidAdminCredentials value) {
        this.arg2 = value;
    }

    /**
     * Gets the value of the arg3 property.
     *
     * @return possible object is {@link WebUpdateSource }
     */
    public WebUpdateSource getArg3() {
        return arg3;
    }

    /**
     * Sets the value of the arg3 property.
     *
     * @param value allowed object is {@link WebUpdateSource }
     */
    public void setArg3(WebUpdateSource value) {
        this.arg3 = value;
    }
}
