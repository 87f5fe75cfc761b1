/*
 * Holds a host name, user name and password for an OS login. JAXB binds the three strings through
 * the fields in the order host, password, user.
 */
package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "webOsCredentials", propOrder = {
    "hostName",
    "password",
    "userName"
})
@XmlSeeAlso({
    // XmlSeeAlso registers both subclasses with any JAXB context built for this class. A subclass
    // instance in a field of this type can then be marshalled and read back with its xsi:type.
    WebSapAdminCredentials.class,
    WebSidAdminCredentials.class
})
public class WebOsCredentials {

    protected String hostName;
    protected String password;
    protected String userName;

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String value) {
        this.hostName = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String value) {
        this.userName = value;
    }

}
