/*
 * Answers browser authentication challenges with the already validated SID admin credentials from
 * the data provider. It does so only for locations whose protocol, host and port match the SLP URL
 * built by HdblcmUrlBuilder; paths are not compared.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors.web;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.swt.browser.AuthenticationEvent;
import org.eclipse.swt.browser.AuthenticationListener;

public class HDBLCMAuthenticationListener implements AuthenticationListener {
  
  private UpdateDataProvider dataProvider;
  private HdblcmUrlBuilder urlHandler;

  public HDBLCMAuthenticationListener(UpdateDataProvider dataProvider, HdblcmUrlBuilder urlHandler) {
    this.dataProvider = dataProvider;
    this.urlHandler = urlHandler;
  }

  @Override
  public void authenticate(AuthenticationEvent event) {
    if (!isHdblcmLocation(event.location)) {
      return;
    }
    event.user = dataProvider.getAlreadyValidatedSidAdminCredentials().getUsername();
    event.password = dataProvider.getAlreadyValidatedSidAdminCredentials().getPassword(); 
  }

  private boolean isHdblcmLocation(String location) {
    if (location == null || urlHandler == null) {
      return false;
    }
    try {
      URL requested = new URL(location);
      URL expected = new URL(urlHandler.getSlpUrl());
      return expected.getProtocol().equalsIgnoreCase(requested.getProtocol())
          && expected.getHost().equalsIgnoreCase(requested.getHost())
          && expected.getPort() == requested.getPort();
    } catch (MalformedURLException e) {
      return false;
    }
  }

}
