/*
 * Request wrapper for the startUpdate operation. JAXB binds its three fields directly and writes
 * them as arg0, arg1 and arg2 in that order: session info, stack info, then SID admin credentials.
 */
package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "startUpdate", propOrder = {
    "arg0",
    "arg1",
    "arg2"
})
public class StartUpdate {

    protected WebSessionInfo arg0;
    protected WebStackInfo arg1;
    // Declared as the subclass, so only a WebSidAdminCredentials fits here, not any other
    // WebOsCredentials kind.
    protected WebSidAdminCredentials arg2;

    public WebSessionInfo getArg0() {
        return arg0;
    }

    public void setArg0(WebSessionInfo value) {
        this.arg0 = value;
    }

    public WebStackInfo getArg1() {
        return arg1;
    }

    public void setArg1(WebStackInfo value) {
        this.arg1 = value;
    }

    public WebSidAdminCredentials getArg2() {
        return arg2;
    }

    public void setArg2(WebSidAdminCredentials value) {
        this.arg2 = value;
    }

}
