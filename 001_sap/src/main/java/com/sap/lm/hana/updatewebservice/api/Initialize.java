package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for initialize complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "initialize", propOrder = {
    "arg0",
    "arg1",
    "arg2"
})
public class Initialize {

    // propOrder fixes the element order as arg0, arg1, arg2, so reordering these declarations does
    // not change the XML, but renaming any of them does.
    protected WebSessionInfo arg0;
    protected WebSapHostControlCredentials arg1;
    // In InitializeRequest the update source moves to arg3 because arg2 there holds
    // WebSidAdminCredentials, so the same type sits under different element names in the two
    // messages.
    protected WebUpdateSource arg2;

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
     * @return possible object is {@link WebUpdateSource }
     */
    public WebUpdateSource getArg2() {
        return arg2;
    }

    /**
     * Sets the value of the arg2 property.
     *
     * @param value allowed object is {@link WebUpdateSource }
     */
    public void setArg2(WebUpdateSource value) {
        this.arg2 = value;
    }
}
