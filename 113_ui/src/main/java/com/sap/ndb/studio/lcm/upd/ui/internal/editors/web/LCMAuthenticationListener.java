/*
 * Supplies the SID admin credentials to a browser authentication challenge only when the location
 * checker reports that the current page is the index page; otherwise the event is left untouched.
 * It checks the browser's recorded current location, not the location carried by the event.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors.web;

import org.eclipse.swt.browser.AuthenticationEvent;
import org.eclipse.swt.browser.AuthenticationListener;

public class LCMAuthenticationListener implements AuthenticationListener {

  private UpdateDataProvider        dataProvider = null;
  private LCMCurrentLocationChecker currentPageLocationChecker = null;

  public LCMAuthenticationListener(UpdateDataProvider dataProvider,
                                   LCMCurrentLocationChecker locationChecker) {
    this.dataProvider = dataProvider;
    currentPageLocationChecker = locationChecker;
  }

  public void authenticate(AuthenticationEvent event) {
    if (currentPageLocationChecker.checkForIndexPageLocation()) {
      event.user = dataProvider.getAlreadyValidatedSidAdminCredentials().getUsername();
      event.password = dataProvider.getAlreadyValidatedSidAdminCredentials().getPassword();
    }
  }
}
