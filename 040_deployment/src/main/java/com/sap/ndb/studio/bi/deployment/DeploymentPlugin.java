package com.sap.ndb.studio.bi.deployment;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/*****************************************************************************************
 * Implements the BI deployment activator
 * 
 ******************************************************************************************
 */
public class DeploymentPlugin extends AbstractUIPlugin {

   /** The identifier constant for this plug-in */
   public static final String PLUGIN_ID = "com.sap.ndb.studio.bi.deployment"; //$NON-NLS-1$

   private static DeploymentPlugin plugin;

   private static Logger logger;
   private static StatusUtil statusUtil;

   /**
    * Constructor.
    */
   public DeploymentPlugin() {
      super();
   }

   /**
    * Starts the plugin
    */
   @Override
   public void start(BundleContext context) throws Exception {
      super.start(context);
      // The instance is recorded only after super.start succeeds, so getDefault returns null until
      // start has completed.
      plugin = this;

      statusUtil = new StatusUtil(plugin);
      // The logger takes the status util, so the status util must be created first.
      logger = new Logger(plugin, statusUtil);
   }

   /**
    * gets the logger
    * 
    * @return logger
    * @see com.sap.ndb.studio.common.logger.Logger
    */
   public static Logger getLogger() {
      // Returns null before start or after stop, so callers must be prepared for null.
      return logger;
   }

   /**
    * Gets status util
    * 
    * @return status util
    * @see com.sap.ndb.studio.common.status.StatusUtil
    */
   public static StatusUtil getStatusUtil() {
      return statusUtil;
   }

   /**
    * Stops the plugin
    */
   @Override
   public void stop(BundleContext context) throws Exception {
      // Fields are cleared before super.stop, so the static getters give null while the bundle is
      // stopping.
      plugin = null;
      statusUtil = null;
      logger = null;

      super.stop(context);
   }

   /**
    * Gets default (only instance) of this plugin
    * 
    * @return default instance of the plugin.
    */
   public static DeploymentPlugin getDefault() {
      return plugin;
   }
}
