/*
 * Request wrapper for the startUnauthorizedSelfUpdate operation. JAXB binds its two fields
 * directly to the child elements arg0 and arg1, always in that order: first the update settings,
 * then the update source.
 */
package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "startUnauthorizedSelfUpdate", propOrder = {
    "arg0",
    "arg1"
})
public class StartUnauthorizedSelfUpdate {

    protected WebUpdateSettings arg0;
    protected WebUpdateSource arg1;

    public WebUpdateSettings getArg0() {
        return arg0;
    }

    public void setArg0(WebUpdateSettings value) {
        this.arg0 = value;
    }

    public WebUpdateSource getArg1() {
        return arg1;
    }

    public void setArg1(WebUpdateSource value) {
        this.arg1 = value;
    }

}
