/*
 * Opens the memory overview view with its own help topic; checkFeatures requires MEM_OVERVIEW to
 * be among the installed features.
 */
package com.sap.ndb.studio.xs.admin.commands;

import com.sap.ndb.studio.xs.admin.XSAdminHelpContextIds;
import com.sap.ndb.studio.xs.admin.i18n.Messages;

public class MemOverviewHandler extends AdminOpenHandler
{
  protected String getPageTitle()
  {
    return Messages.MEM_OVERVIEW_xtit;
  }

  @Override
  protected String getViewName()
  {
    return "MemOverview";
  }

  protected String getHelpContextId()
  {
    return XSAdminHelpContextIds.HELP_ID_MEMORY_OVERVIEW_EDITOR;
  }

  @Override
  protected String getFeatureName()
  {
    return FEATURE_MEM_OVERVIEW;
  }
}
