/*
 * Eclipse UI plug-in activator that exposes the running instance, a logger and a status helper
 * through static accessors once the bundle has started.
 */
package com.sap.ndb.studio.dataexplorer;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class DataExplorerPlugin extends AbstractUIPlugin {

  public static final String PLUGIN_ID = "com.sap.ndb.studio.dataexplorer"; //$NON-NLS-1$

  private static DataExplorerPlugin plugin;
  private static Logger logger;
  private static StatusUtil statusUtil;

  @Override
  public void start(BundleContext context) throws Exception {
    super.start(context);
    // The instance must be stored before the helpers are built, because both receive it.
    // StatusUtil is created first because Logger takes it.
    plugin = this;
    statusUtil = new StatusUtil(plugin);
    logger = new Logger(plugin, statusUtil);
  }

  @Override
  public void stop(BundleContext context) throws Exception {
    // After stop, getDefault returns null. Before start, all three accessors return null.
    plugin = null;
    super.stop(context);
  }

  public static DataExplorerPlugin getDefault() {
    return plugin;
  }

  public static Logger getLogger() {
    return logger;
  }

  public static StatusUtil getStatusUtil() {
    return statusUtil;
  }

}
