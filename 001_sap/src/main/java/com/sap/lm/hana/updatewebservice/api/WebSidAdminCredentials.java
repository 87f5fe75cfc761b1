/*
 * Subtype of WebOsCredentials with no extra fields; StartUpdate takes it as the SID admin
 * credentials in arg2.
 */
package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "webSidAdminCredentials")
public class WebSidAdminCredentials
    extends WebOsCredentials
{


}
