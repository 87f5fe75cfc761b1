package com.sap.ndb.studio.parser.rnd;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The Hana Parser plug-in entry point.
 * 
 * Note: The ParserPlugin is not intended for subclassing by clients.
 */
public class ParserPlugin extends AbstractUIPlugin {

	// -----------------------------------------------------
	// Data Members
	// -----------------------------------------------------

	/**
	 * Identifies a current plug-in ("com.sap.ndb.studio.parser.rnd").
	 */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.parser.rnd";

	/**
	 * The single instance of this plug-in.
	 */
	private static ParserPlugin plugin;

	/**
	 * A current plug-in context.
	 */
	private static BundleContext context;

	/**
	 * A logger used to log error information.
	 */
	private static ELogger logger = null;

	// -----------------------------------------------------
	// Implementation
	// -----------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Context and instance are set before the logger is built, and getLogger returns null
		// until this runs.
		ParserPlugin.context = context;
		plugin = this;

		// ELogger reads the debugging flag now, so toggling debug later needs a restart of the
		// plug-in.
		logger = new ELogger(plugin);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// Only the instance is cleared; getLogger and getContext keep returning the values set in
		// start.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Gets the single instance of the ParserPlugin.
	 */
	public static ParserPlugin getDefault() {
		return plugin;
	}

	/**
	 * Gets the logger instance of the parser plug-in.
	 */
	public static ELogger getLogger() {
		return logger;
	}

	/**
	 * Gets the current context of the parser plug-in.
	 */
	public static BundleContext getContext() {
		return context;
	}

	/**
	 * Gets the identifier of the parser plug-in.
	 */
	public static String getPluginID() {
		return PLUGIN_ID;
	}

}
