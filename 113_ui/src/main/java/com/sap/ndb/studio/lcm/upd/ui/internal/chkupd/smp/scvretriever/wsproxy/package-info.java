/**
 * Sets the XML namespace for the elements and types bound in this package.
 */
@XmlSchema(namespace = "urn:sap-com:document:sap:rfc:functions")
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.wsproxy;

import javax.xml.bind.annotation.XmlSchema;
