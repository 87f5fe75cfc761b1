/*
 * Activates the data model plug-in. start publishes this instance and builds the shared StatusUtil
 * and Logger behind static getters, and may also register a DebugDataModelPublisher as an OSGi
 * service. stop closes the publisher, saves the data model state, clears those statics and
 * withdraws the debug service before the framework stops the bundle.
 */
package com.sap.ndb.studio.datamodel.internal;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisher;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;
import com.sap.ndb.studio.datamodel.debug.Debug;
import com.sap.ndb.studio.datamodel.debug.DebugDataModelPublisher;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * The Class DataModelPlugin.
 * 
 * <br>
 * ---
 */
public class DataModelPlugin extends Plugin {

	public static final String PLUGIN_ID = "com.sap.ndb.studio.datamodel";
	private static DataModelPlugin plugin;

	private static Logger logger;
	private static StatusUtil statusUtil;
	private DataModelPublisherAdapter debugDataModelPublisher;
	private ServiceRegistration debugDataModelPublisherRegistration;

	/**
	 * Start up the plugin.
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		// StatusUtil is created first because the Logger constructor takes it.
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);

		if (Debug.DEBUG_PUBLISHER) {
			debugDataModelPublisher = new DebugDataModelPublisher();
			// The publisher is registered under the IDataModelPublisher interface name with no
			// service properties. The registration is kept so that stop can withdraw it.
			debugDataModelPublisherRegistration = context.registerService(IDataModelPublisher.class.getName(), debugDataModelPublisher, null);
		}
	}

	/**
	 * Stop the plugin.
	 */
	public void stop(BundleContext context) throws Exception {
		DataModelPublisher.getInstance().close();
		DataModel.saveState();
		// From here on, getLogger, getStatusUtil and getDefault return null.
		logger = null;
		statusUtil = null;
		plugin = null;

		if (debugDataModelPublisher != null) {
			debugDataModelPublisherRegistration.unregister();
			debugDataModelPublisher = null;
		}

		super.stop(context);
	}

	/**
	 * Return default instance of the DataModel plugin.
	 * 
	 * @return the default
	 */
	public static DataModelPlugin getDefault() {
		return plugin;
	}

	public static Logger getLogger() {
		return logger;
	}

	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}
}
