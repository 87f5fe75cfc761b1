/*
 * Opens the memory allocator statistics view; when started from a service entry, it passes that
 * service's host, name and port to the page.
 */
package com.sap.ndb.studio.xs.admin.commands;

import com.sap.ndb.studio.admin.landscape.services.ServicesValue;
import com.sap.ndb.studio.xs.admin.XSAdminHelpContextIds;
import com.sap.ndb.studio.xs.admin.i18n.Messages;

public class MemAllocStatsHandler extends AdminOpenHandler
{
  protected String getPageTitle()
  {
    return Messages.ALLOC_MON_xtit;
  }

  @Override
  protected String getViewName()
  {
    return "MemAllocStats";
  }

  @Override
  protected String getExtraData()
  {
    if(element instanceof ServicesValue)
    {
      ServicesValue servicesValue = (ServicesValue) element;
      // Builds a single-quoted JSON string; host h1, service s1 and port 30003 give
      // '{"host":"h1","service":"s1","port":"30003"}', with the port sent as a string.
      return "'{\"host\":\"" + servicesValue.getHost() + "\"," + "\"service\":\"" + servicesValue.getService() + "\"," +"\"port\":\"" + Integer.toString(servicesValue.getPort()) + "\"}'";
    }
    return super.getExtraData();
  }

  protected String getHelpContextId()
  {
    return XSAdminHelpContextIds.HELP_ID_ALLOCATORS_EDITOR;
  }

  @Override
  protected String getFeatureName()
  {
    return FEATURE_MEM_ALLOC_STATS;
  }
}
