/*
 * Opens the dashboard page, which differs from the other admin views in three ways: it sits
 * outside the studio folder, it has no open-script handler, and its URL carries an origin
 * parameter.
 */
package com.sap.ndb.studio.xs.admin.commands;

import com.sap.ndb.studio.browser.editors.IBrowserEditorOpenScriptHandler;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DashboardHandler extends AdminOpenHandler
{
  private final static String ORIGIN_KEY = "origin";
  private final static String ORIGIN_VALUE = "STUDIO";

  protected String getPageTitle()
  {
    return "Dashboard";
  }

  @Override
  protected String getViewName()
  {
    return "Dashboard";
  }

  @Override
  protected String getPageName()
  {
    // Replaces the base page name entirely, so no st/ prefix is added.
    return "ui/index.html";
  }

  protected String getAppOpenScript()
  {
    return null;
  }

  @Override
  protected IBrowserEditorOpenScriptHandler getOpenScriptHandler()
  {
    // No handler is returned, so neither script version built by the base class is used for this
    // page.
    return null;
  }

  @Override
  protected String getFeatureName()
  {
    return FEATURE_DASHBOARD;
  }

  protected List<Map.Entry<String, String>> getURLParameters()
  {
    List<Map.Entry<String, String>> urlParams = new ArrayList<Map.Entry<String, String>>();
    //adds origin parameter marking the url as opened from the studio
    Map.Entry<String, String> originEntry = new AbstractMap.SimpleEntry<String, String>(ORIGIN_KEY, ORIGIN_VALUE);
    // The list holds one entry, origin=STUDIO.
    urlParams.add(originEntry);
    return urlParams;
  }
}
