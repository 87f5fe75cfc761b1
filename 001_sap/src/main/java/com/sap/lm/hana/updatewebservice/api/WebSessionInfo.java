/*
 * Bundles the SAP admin credentials, the session id and the update settings, marshalled in that
 * order. StartUpdate carries this object as its arg0.
 */
package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "webSessionInfo", propOrder = {
    "webSapAdminCredentials",
    "webSessionId",
    "webUpdateSettings"
})
public class WebSessionInfo {

    // Typed as the subclass, so only a WebSapAdminCredentials fits here.
    protected WebSapAdminCredentials webSapAdminCredentials;
    // Holds a WebSessionId wrapper rather than a raw String, so the id sits one element deeper in
    // the XML.
    protected WebSessionId webSessionId;
    protected WebUpdateSettings webUpdateSettings;

    public WebSapAdminCredentials getWebSapAdminCredentials() {
        return webSapAdminCredentials;
    }

    public void setWebSapAdminCredentials(WebSapAdminCredentials value) {
        this.webSapAdminCredentials = value;
    }

    public WebSessionId getWebSessionId() {
        return webSessionId;
    }

    public void setWebSessionId(WebSessionId value) {
        this.webSessionId = value;
    }

    public WebUpdateSettings getWebUpdateSettings() {
        return webUpdateSettings;
    }

    public void setWebUpdateSettings(WebUpdateSettings value) {
        this.webUpdateSettings = value;
    }

}
