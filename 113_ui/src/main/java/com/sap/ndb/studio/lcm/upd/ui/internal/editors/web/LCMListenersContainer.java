/*
 * Creates a matched pair of browser listeners for one index URL. The location listener records
 * where the browser is, and the authentication listener asks that same object whether the current
 * page is the index page before it sends credentials.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors.web;

public class LCMListenersContainer {

  private LCMLocationListener       locationListener = null;
  private LCMAuthenticationListener authenticationListener = null;

  public LCMListenersContainer(UpdateDataProvider dataProvider, String indexUrl) {
    locationListener = new LCMLocationListener(indexUrl);
    authenticationListener = new LCMAuthenticationListener(dataProvider, locationListener);
  }

  public LCMLocationListener getLocationListener() {
    return locationListener;
  }

  public LCMAuthenticationListener getAuthenticationListener() {
    return authenticationListener;
  }
}
