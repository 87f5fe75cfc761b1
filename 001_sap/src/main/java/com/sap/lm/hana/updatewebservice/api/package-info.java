/**
 * Sets the XML namespace used by every JAXB-mapped type in this package.
 */
@XmlSchema(namespace = "http://api.updatewebservice.hana.lm.sap.com/")
package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlSchema;
