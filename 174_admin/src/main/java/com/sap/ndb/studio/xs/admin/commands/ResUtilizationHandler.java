/*
 * Opens the resource utilization view with its own help topic; checkFeatures requires
 * RES_UTILIZATION to be among the installed features.
 */
package com.sap.ndb.studio.xs.admin.commands;

import com.sap.ndb.studio.xs.admin.XSAdminHelpContextIds;
import com.sap.ndb.studio.xs.admin.i18n.Messages;

public class ResUtilizationHandler extends AdminOpenHandler
{
  protected String getPageTitle()
  {
    return Messages.RES_UTIL_xtit;
  }

  @Override
  protected String getViewName()
  {
    return "ResUtilization";
  }

  protected String getHelpContextId()
  {
    return XSAdminHelpContextIds.HELP_ID_RESOURCE_UTILIZATION_EDITOR;
  }

  @Override
  protected String getFeatureName()
  {
    return FEATURE_RES_UTILIZATION;
  }
}
