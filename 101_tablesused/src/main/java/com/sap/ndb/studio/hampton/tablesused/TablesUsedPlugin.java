/*
 * Eclipse activator for the tables-used plug-in. On start it publishes the running instance and
 * builds the shared StatusUtil and Logger. On stop it clears the instance and calls
 * CacheManager.removeAll with this plug-in. The static accessors hand these objects to the rest of
 * the plug-in.
 */
package com.sap.ndb.studio.hampton.tablesused;

import com.sap.ndb.hampton.common.cache.CacheManager;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class TablesUsedPlugin extends AbstractUIPlugin {
	public static final String PLUGIN_ID = "com.sap.ndb.studio.hampton.tablesused";
	
	private static TablesUsedPlugin plugin;
	private static Logger logger;
	private static StatusUtil statusUtil;
	
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		
		// StatusUtil is created first because the Logger takes it as a constructor argument.
		statusUtil = new StatusUtil(plugin);
        logger = new Logger(plugin, statusUtil);
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
		
		CacheManager.INSTANCE.removeAll(this);
	}
	
	public static TablesUsedPlugin getDefault() {
		return plugin;
	}
	
	public static Logger getLogger() {
        return logger;
    }
	
    public static StatusUtil getStatusUtil() {
        return statusUtil;
    }

	/**
	 * log and newStatus rely on start having run; before that, the static logger and statusUtil
	 * are still null.
	 */
	public static void log(int severity, String msg) {
		getLogger().log(newStatus(severity, msg));
	}

    public static IStatus newStatus(int severity, String msg) {
    	return statusUtil.getStatus(severity, msg);
    }

}
