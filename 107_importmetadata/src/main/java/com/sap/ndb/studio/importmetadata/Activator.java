package com.sap.ndb.studio.importmetadata;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;
import org.osgi.service.prefs.BackingStoreException;

/**
 * The activator class controls the plug-in life cycle
 */
@SuppressWarnings("restriction")
public class Activator extends AbstractUIPlugin {

	/** The plug-in ID */
	public static final String PLUGIN_ID = "com.sap.nbi.metadata"; //$NON-NLS-1$
	
	// The shared instance
	private static Activator plugin;
	private static Logger logger;
	private static StatusUtil statusUtil;
	

	/**
	 * The constructor
	 */
	public Activator() {
		DefaultScope defaultScope = new DefaultScope();
		IEclipsePreferences node =
				defaultScope.getNode(PLUGIN_ID);

		// Reads the keys of the parent of this plug-in's default-scope preference node; any
		// BackingStoreException goes to the class's static logger.
		try {
			node.parent().keys();
		} catch (BackingStoreException e) {
			logger.log(e.getMessage(), e);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The shared instance is set first because StatusUtil and Logger are both built from it,
		// and Logger also needs the StatusUtil.
		plugin = this;
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
	}

	/**
	 * Returns an initialized logger instance
	 */
	public static Logger getLogger() {
		// Returns null before start and after stop.
		return logger;
	}

	/**
	 * Returns an initialized StatusUtil instance
	 */
	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		// Statics are cleared before super.stop, so static getters return null from here on.
		plugin = null;
		statusUtil = null;
		logger = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static Activator getDefault() {
		return plugin;
	}
}
