/**
 * Places this package's JAXB root elements and named types in the urn:SAPHostControl XML
 * namespace.
 */
@XmlSchema(namespace = "urn:SAPHostControl")
package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.annotation.XmlSchema;
