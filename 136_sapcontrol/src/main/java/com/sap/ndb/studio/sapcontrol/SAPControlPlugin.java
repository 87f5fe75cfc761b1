package com.sap.ndb.studio.sapcontrol;

import com.sap.ndb.studio.common.logger.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The plugin class. If the plugin is running within the eclipse environment, 
 * it instantiates itself (called by eclipse) and logs error messages.
 */
public class SAPControlPlugin extends Plugin {
    public static final String PLUGIN_ID = "com.sap.ndb.studio.sapcontrol";
	private static SAPControlPlugin plugin;
	private static Logger logger;
	
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Assigned before the logger is built, since the Logger is given this plugin instance.
		plugin = this;
        logger = new Logger(plugin);
	}
	
	@Override
	public void stop(BundleContext context) throws Exception {
		// From here on getLogger() returns null, including while closeAll() below runs.
		logger = null;
		plugin = null;
		// All managed SAPControl instances are closed before the bundle stops.
		SAPControlManager.getInstance().closeAll();
		super.stop(context);
	}
	
	public static SAPControlPlugin getDefault() {
		return plugin;
	}
	
    public static Logger getLogger() {
		return logger;
	}
}
