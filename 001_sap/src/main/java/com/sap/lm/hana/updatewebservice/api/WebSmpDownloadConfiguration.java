/*
 * Holds the settings for downloading from an SMP host. These cover client, instance number and
 * language, host and user credentials, and optional proxy details. All twelve fields are bound
 * directly, and their elements are written in alphabetical order.
 */
package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "webSmpDownloadConfiguration", propOrder = {
    "client",
    "instanceNumber",
    "language",
    "proxyHost",
    "proxyPassword",
    "proxyPort",
    "proxyUser",
    "smpHostName",
    "smpUserId",
    "smpUserPassword",
    "useProxy",
    "useProxyAuth"
})
public class WebSmpDownloadConfiguration {

    protected String client;
    // Kept as a String, so a value like "00" stays "00" rather than becoming 0. The code does not
    // check its length or digits.
    protected String instanceNumber;
    protected String language;
    protected String proxyHost;
    protected String proxyPassword;
    // A null value means no port was sent. The code neither checks the 1 to 65535 range nor links
    // the port to useProxy.
    protected Integer proxyPort;
    protected String proxyUser;
    protected String smpHostName;
    protected String smpUserId;
    protected String smpUserPassword;
    // The flags are not enforced against the other fields. For example, useProxy true with a null
    // proxyHost, or useProxyAuth true with no proxyUser, is stored exactly as given.
    protected Boolean useProxy;
    protected Boolean useProxyAuth;

    public String getClient() {
        return client;
    }

    public void setClient(String value) {
        this.client = value;
    }

    public String getInstanceNumber() {
        return instanceNumber;
    }

    public void setInstanceNumber(String value) {
        this.instanceNumber = value;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String value) {
        this.language = value;
    }

    public String getProxyHost() {
        return proxyHost;
    }

    public void setProxyHost(String value) {
        this.proxyHost = value;
    }

    public String getProxyPassword() {
        return proxyPassword;
    }

    public void setProxyPassword(String value) {
        this.proxyPassword = value;
    }

    public Integer getProxyPort() {
        return proxyPort;
    }

    public void setProxyPort(Integer value) {
        this.proxyPort = value;
    }

    public String getProxyUser() {
        return proxyUser;
    }

    public void setProxyUser(String value) {
        this.proxyUser = value;
    }

    public String getSmpHostName() {
        return smpHostName;
    }

    public void setSmpHostName(String value) {
        this.smpHostName = value;
    }

    public String getSmpUserId() {
        return smpUserId;
    }

    public void setSmpUserId(String value) {
        this.smpUserId = value;
    }

    public String getSmpUserPassword() {
        return smpUserPassword;
    }

    public void setSmpUserPassword(String value) {
        this.smpUserPassword = value;
    }

    // Returns the boxed value, and null is distinct from false, so unboxing without a check can
    // throw NullPointerException.
    public Boolean isUseProxy() {
        return useProxy;
    }

    public void setUseProxy(Boolean value) {
        this.useProxy = value;
    }

    public Boolean isUseProxyAuth() {
        return useProxyAuth;
    }

    public void setUseProxyAuth(Boolean value) {
        this.useProxyAuth = value;
    }

}
