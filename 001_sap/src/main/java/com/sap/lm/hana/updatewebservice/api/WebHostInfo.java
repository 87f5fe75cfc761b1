/*
 * Describes one host by its name and a boxed flag that says whether it is the central host.
 */
package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "webHostInfo", propOrder = {
    "hostName",
    "isCentralHost"
})
public class WebHostInfo {

    protected String hostName;
    protected Boolean isCentralHost;

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String value) {
        this.hostName = value;
    }

    // Binding goes through the field, so this getter's name has no effect on the XML. It returns
    // null when the element was absent.
    public Boolean isIsCentralHost() {
        return isCentralHost;
    }

    public void setIsCentralHost(Boolean value) {
        this.isCentralHost = value;
    }

}
