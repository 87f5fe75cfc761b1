/*
 * Reports the browser's current location and whether it is the expected index page.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors.web;

public interface LCMCurrentLocationChecker {

  public boolean checkForIndexPageLocation();

  public String getIndexPageLocation();

  String getCurrentLocation();
}
