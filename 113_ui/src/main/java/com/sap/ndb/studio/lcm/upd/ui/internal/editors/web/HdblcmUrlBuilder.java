/*
 * Builds HTTPS URLs on port 1129 of the system's host: the HDBLCM index page and base path under
 * /lmsl/HDBLCM/ followed by the system name, and the /slp endpoint. Host and system name are read
 * from the ISAPSystem on every call.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors.web;

import com.sap.ndb.studio.datamodel.ISAPSystem;

public class HdblcmUrlBuilder {

  private ISAPSystem sapSystem;

  public HdblcmUrlBuilder(ISAPSystem isapSystem) {
    this.sapSystem = isapSystem;
  }

  public String getIndexPageUrl() {
    StringBuilder indexPageUrlBuilder = new StringBuilder("https://");
    indexPageUrlBuilder.append(sapSystem.getHostName()).append(":1129/lmsl/HDBLCM/")
        .append(sapSystem.getSystemName()).append("/index.html");
    return indexPageUrlBuilder.toString();
  }

  public String getLmslBaseUrl() {
    StringBuilder lmslUrlBuilder = new StringBuilder("https://");
    lmslUrlBuilder.append(sapSystem.getHostName()).append(":1129/lmsl/HDBLCM/")
        .append(sapSystem.getSystemName());
    return lmslUrlBuilder.toString();
  }

  public String getSlpUrl() {
    StringBuilder slpUrlBuilder = new StringBuilder("https://");
    slpUrlBuilder.append(sapSystem.getHostName()).append(":1129/slp");
    return slpUrlBuilder.toString();
  }

}
