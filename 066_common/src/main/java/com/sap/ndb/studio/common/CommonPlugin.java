package com.sap.ndb.studio.common;

import com.sap.ndb.studio.common.debug.Debug;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 * 
 * 
 */
public class CommonPlugin extends Plugin implements DebugOptionsListener {

	/**
	 * The plug-in ID.
	 */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.common"; //$NON-NLS-1$
	public static final String PROCEDURE = "PROCEDURE";

	/**
	 * The shared instance
	 */
	private static CommonPlugin plugin;

	/**
	 * The log wrapper for the {@link IStatus} logging
	 */
	private static Logger logger;

	/**
	 * statuslog utility class.
	 */
	private static StatusUtil statusUtil;

	/**
	 * Enum with the supported modes.
	 */
	public enum MODE {
		DEFAULT, OSS
	}

	/** debug */
	public static boolean debug = false;

	/**
	 * The {@link MODE} of the {@link CommonPlugin}
	 */
	private static MODE mode;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		// Order matters: the logger is built from statusUtil, so statusUtil must exist first.
		super.start(context);
		plugin = this;
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);

		// The mode is fixed once at start from the command line; later changes do not affect it.
		mode = MODE.DEFAULT;
		if (CommandLineArguments.getInstance().isOption(
				CommandLineArguments.CMD_LINE_ARG.OSS)) {
			mode = MODE.OSS;
		}

		Debug.registerDebugOptionsListener(this, PLUGIN_ID);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		// From here until the next start, getLogger and getStatusUtil return null.
		logger = null;
		statusUtil = null;
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static CommonPlugin getDefault() {
		return plugin;
	}

	/**
	 * <p>
	 * Returns the {@link Logger} of this plug-in.
	 * </p>
	 * 
	 * @return the {@link Logger}
	 */
	public static Logger getLogger() {
		return logger;
	}

	/**
	 * <p>
	 * Returns the {@link StatusUtil} of this plug-in.
	 * </p>
	 * 
	 * @return the {@link StatusUtil}
	 */
	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}

	/**
	 * <p>
	 * Returns the {@link MODE}.
	 * </p>
	 * 
	 * @return the {@link MODE}
	 */
	public static MODE getMode() {
		return mode;
	}

	/** {@link DebugTrace} member */
	public static DebugTrace tracer;

	/**
	 * Handler for changes of the debug options
	 * 
	 * @param options
	 *            The new debug options that have changed
	 */
	public void optionsChanged(DebugOptions options) {
		// Called on each change of the debug options; replaces the tracer and recomputes the debug
		// flag from "<PLUGIN_ID>/debug".
		CommonPlugin.tracer = options.newDebugTrace(PLUGIN_ID, this.getClass());
		CommonPlugin.debug = options.getBooleanOption(OPTION_DEBUG, false);
	}

	// ---------------- Debug Options ------------------

	/** Debug option suffix */
	public static final String OPTION_DEBUG_SUFFIX = "/debug"; //$NON-NLS-1$

	/** Debug option */
	private static final String OPTION_DEBUG = PLUGIN_ID
			+ CommonPlugin.OPTION_DEBUG_SUFFIX;

	/** Debug operations option */
	private static final String OPTION_DEBUG_OPERATIONS = PLUGIN_ID
			+ CommonPlugin.OPTION_DEBUG_SUFFIX + "/operations"; //$NON-NLS-1$

	/** Debug */
	public static final boolean DEBUG = Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(CommonPlugin.OPTION_DEBUG));

	/** Debug operations */
	public static final boolean DEBUG_OPERATIONS = Boolean.TRUE.toString()
			.equalsIgnoreCase(
					Platform.getDebugOption(CommonPlugin.OPTION_DEBUG_OPERATIONS));

	/**
	 * Prints the given text (prefixed by the current thread name)
	 * 
	 * @param text
	 *            the text to print
	 */
	public static void debug(String text) {
		// Output looks like "[main @1b6d3586] text": thread name, then the thread's hash code in
		// hex.
		System.out.println("[" + Thread.currentThread().getName() + " @" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ Integer.toHexString(Thread.currentThread().hashCode()) + "] " //$NON-NLS-1$
				+ text);
	}

}
