/*
 * Bundle activator that keeps the running plugin instance, a shared status helper and a logger in
 * static fields. The fields are filled in start and cleared in stop, so the static getters return
 * usable objects only while the bundle is active.
 */
package com.sap.ndb.studio.xs.admin;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class XSAdminPlugin extends AbstractUIPlugin
{
  public final static String PLUGIN_ID = "com.sap.ndb.studio.xs.admin";

  private static XSAdminPlugin plugin;

  private static Logger logger;

  private static StatusUtil statusUtil;

  public void start(BundleContext context) throws Exception
  {
    super.start(context);
    plugin = this;

    // The status helper is created first because the logger takes it as a constructor argument.
    statusUtil = new StatusUtil(plugin);
    logger = new Logger(plugin, statusUtil);
  }

  public void stop(BundleContext context) throws Exception
  {
    logger = null;
    statusUtil = null;

    plugin = null;
    super.stop(context);
  }

  public static XSAdminPlugin getDefault()
  {
    return plugin;
  }

  public static Logger getLogger()
  {
    return logger;
  }

  public static StatusUtil getStatusUtil()
  {
    return statusUtil;
  }

}
