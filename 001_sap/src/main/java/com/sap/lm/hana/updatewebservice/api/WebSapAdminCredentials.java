/*
 * Subtype of WebOsCredentials that adds no fields; its own XML type name lets this kind be told
 * apart from the base.
 */
package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "webSapAdminCredentials")
public class WebSapAdminCredentials
    extends WebOsCredentials
{


}
