/*
 * Empty reply body for startUnauthorizedSelfUpdate; it has no fields, so it marshals to an element
 * with no children.
 */
package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "startUnauthorizedSelfUpdateResponse")
public class StartUnauthorizedSelfUpdateResponse {


}
