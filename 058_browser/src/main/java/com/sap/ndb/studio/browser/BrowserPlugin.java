/*
 * Plug-in activator that keeps the running instance in a static field and builds the shared
 * StatusUtil and Logger on start, so other classes reach them through the static getters. Those
 * getters give null until start has run, and getDefault gives null again after stop.
 */
package com.sap.ndb.studio.browser;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class BrowserPlugin extends AbstractUIPlugin {

  // The plug-in ID
  public static final String PLUGIN_ID = "com.sap.ndb.studio.admin.ui5";

  // The shared instance
  private static BrowserPlugin plugin;

  // Logger
  private static Logger logger;

  // Status Util
  private static StatusUtil statusUtil;

  @Override
  public void start(BundleContext context) throws Exception {
    super.start(context);

    plugin = this;
    // StatusUtil is created before Logger because the Logger constructor takes it.
    statusUtil = new StatusUtil(plugin);
    logger = new Logger(plugin, statusUtil);
  }

  @Override
  public void stop(BundleContext context) throws Exception {
    plugin = null;
    super.stop(context);
  }

  /**
   * Returns the shared instance
   *
   * @return the shared instance
   */
  public static BrowserPlugin getDefault() {
    return plugin;
  }

  public static Logger getLogger() {
    return logger;
  }

  public static StatusUtil getStatusUtil() {
    return statusUtil;
  }
}
