/*
 * Empty reply body for startUpdate; it carries no fields and marshals to an empty element.
 */
package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "startUpdateResponse")
public class StartUpdateResponse {


}
