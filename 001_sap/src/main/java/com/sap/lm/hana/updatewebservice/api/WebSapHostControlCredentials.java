/*
 * Carries a list of WebSapAdminCredentials, with one child element per entry.
 */
package com.sap.lm.hana.updatewebservice.api;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "webSapHostControlCredentials", propOrder = {
    "webSapAdminCredentialsList"
})
public class WebSapHostControlCredentials {

    // nillable writes null entries as xsi:nil elements.
    @XmlElement(nillable = true)
    protected List<WebSapAdminCredentials> webSapAdminCredentialsList;

    // Returns the live list, creating it empty on first use. Callers add entries to it, since
    // there is no setter.
    public List<WebSapAdminCredentials> getWebSapAdminCredentialsList() {
        if (webSapAdminCredentialsList == null) {
            webSapAdminCredentialsList = new ArrayList<WebSapAdminCredentials>();
        }
        return this.webSapAdminCredentialsList;
    }

}
