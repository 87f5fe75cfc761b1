/*
 * Exposes a URL and an XML qualified name for the update service.
 */
package com.sap.ndb.studio.lcm.upd.ws;

import java.net.URL;

import javax.xml.namespace.QName;

public interface IUpdateServiceConfiguration {
  URL getUpdateServiceUrl();
  QName getServiceName();
}
