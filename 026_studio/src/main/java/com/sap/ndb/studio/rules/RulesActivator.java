/*
 * Eclipse plugin activator that publishes its running instance, a logger and a status helper
 * through static fields while the bundle runs, and clears them when it stops. getEventDispatcher
 * gives each activator instance one dispatcher, created on first use.
 */
package com.sap.ndb.studio.rules;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.rules.event.IRulesEventDispatcher;
import com.sap.ndb.studio.rules.event.RulesEventDispatcher;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class RulesActivator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.sap.ndb.studio.rules.modeler"; //$NON-NLS-1$
	
	private static RulesActivator plugin; // The shared instance.
	private static Logger logger;
	private static StatusUtil statusUtil;
	private IRulesEventDispatcher eventDispatcher = null;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		// The status helper is built first because the logger's constructor takes it.
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// The statics are cleared before super.stop, so getDefault and getLogger return null after
		// the bundle stops, just as they do before start.
		plugin = null;
		logger = null;
		statusUtil = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance.
	 */
	public static RulesActivator getDefault() {
		return plugin;
	}
	
	public String getPluginID() {
		return PLUGIN_ID;
	}

	public IRulesEventDispatcher getEventDispatcher() {
		if ( eventDispatcher == null ) {
			eventDispatcher = new RulesEventDispatcher();
		}
		return eventDispatcher;
	}

	/**
	 * Returns the System Logger.
	 * 
	 * @return
	 *            the System Logger
	 */
	public static Logger getLogger() {
		return logger;
	}

}
