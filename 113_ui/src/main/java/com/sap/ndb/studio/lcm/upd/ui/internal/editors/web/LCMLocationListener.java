/*
 * Tracks the browser's location from location events and answers whether it is the expected index
 * page. Both changing and changed overwrite currentLocation, so the value reflects the newest
 * navigation before it completes. Navigation to a URL containing the change update data path is
 * vetoed by clearing doit. checkForIndexPageLocation needs an exact string match with the index
 * URL; it logs a warning for any other well-formed URL and an error when the location does not
 * parse as a URL.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors.web;

import com.sap.ndb.studio.lcm.upd.ui.internal.Resources;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.browser.LocationEvent;
import org.eclipse.swt.browser.LocationListener;

public class LCMLocationListener implements LocationListener, LCMCurrentLocationChecker {

  /** html5ui path for change update data page */
  public static final String LCM_CHANGE_UPDATE_DATA_LOCATION = "/lcm/changeUpdateData";

  private String             indexPageLocation = null;
  private String             currentLocation = null;

  public LCMLocationListener(String indexpageUrl) {
    this.indexPageLocation = indexpageUrl;

  }

  public void changing(LocationEvent event) {
    currentLocation = event.location;
    if (isChangeUpdateData()) {
      event.doit = false;
    }
  }

  public void changed(LocationEvent event) {
    currentLocation = event.location;
  }

  @Override
  public String getCurrentLocation() {
    return currentLocation;
  }

  private boolean isChangeUpdateData() {
    // A match at index 0 does not count; the path has to follow some prefix, as it does in a full
    // URL.
    if (currentLocation.indexOf(LCM_CHANGE_UPDATE_DATA_LOCATION) > 0) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public boolean checkForIndexPageLocation() {
    if (currentLocation == null) {
      // no location known yet
      return false;
    }
    
    boolean checkResult = false;

    try {
      // Parsed only to detect malformed locations; the comparison itself uses the raw strings, so
      // a trailing slash or a difference in case makes it fail.
      URL requestUrl = new URL(currentLocation);

      checkResult = currentLocation.equals(indexPageLocation);

      if (!checkResult) {
        String message = MessageFormat.format(Resources.UNEXPECTED_URL_CALL,
                                              indexPageLocation,
                                              requestUrl);
        log(IStatus.WARNING, message);
      }

    } catch (MalformedURLException e) {
      log(IStatus.ERROR, Resources.MALFORMED_AUTHORIZATION_URL);
    }

    return checkResult;

  }

  @Override
  public String getIndexPageLocation() {
    return indexPageLocation;
  }

  private void log(int statusCode, String message) {
    WebUpdatePage.log(statusCode, message);
  }

}
