/*
 * Runs as the bundle activator for the SQLScript debugger core. start stores the instance as the
 * shared default and builds the logger from it. stop closes all JDBC debugger connections, shuts
 * down and clears the default. The static error, warning and debug helpers capitalize the
 * message's first letter and log it through that logger. Debug output is gated by a platform debug
 * option that is read once, at class load. Errors and warnings need start to have created the
 * logger first.
 */
package com.sap.ndb.studio.sqlscript.debugger.core;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.sqlscript.debugger.core.communication.jdbc.SQLScriptDbgJdbcHandler;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class SQLScriptDebuggerCorePlugin extends AbstractUIPlugin {

	public static final String ATTR_SQLDBG_PROGRAM = "SQLScript Debugger";

	public static final String SQLDBG_THREAD_NAME = "SQLScript Execution";

	public static final String SQLDBG_DEBUG_TARGET_NAME = "SQLScript Debugger";

	// Indentation factor
	public static final int SQLDBG_IDENT_FACTOR = 2;

	// Marks an invalid index
	public static final int SQLDBG_INVALID_INDEX = -1;

	public static final String PLUGIN_ID = "com.sap.ndb.studio.sqlscript.debugger.core";

	private static SQLScriptDebuggerCorePlugin plugin;

	private static Logger logger;

	private static final String OPTION_DEBUG = PLUGIN_ID + "/debug"; //$NON-NLS-1$

	/**
	 * True only when the option's value equals "true", ignoring case; a missing option gives
	 * false, so debug calls then log nothing.
	 */
	private static final boolean DEBUG = Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG));

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The instance must be stored first, because the logger and its status helper are built
		// from it.
		plugin = this;
		logger = new Logger(plugin, new StatusUtil(plugin));

		debug("SQLScript Debugger Core (" + PLUGIN_ID + ") Plugin started");
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// close all connections.
		SQLScriptDbgJdbcHandler.closeAllConnections();

		debug("SQLScript Debugger Core (" + PLUGIN_ID + ") Plugin stopped");
		super.stop(context);

		plugin = null;
	}

	public static SQLScriptDebuggerCorePlugin getDefault() {
		return plugin;
	}

	public static void error(String message, Throwable throwable) {
		logger.log(format(message), throwable);
	}

	public static void error(String message) {
		error(message, null);
	}

	public static void warning(String message, Throwable throwable) {
		Status status = new Status(IStatus.WARNING, PLUGIN_ID, format(message), throwable);
		logger.log(status);
	}

	public static void warning(String message) {
		warning(message, null);
	}

	public static void debug(String message, Throwable throwable) {
		if (DEBUG) {
			Status status = new Status(IStatus.INFO, PLUGIN_ID, format(message), throwable);
			logger.log(status);
		}
	}

	public static void debug(String message) {
		debug(message, null);
	}

	/**
	 * Upper-cases only the first character, so "init failed" becomes "Init failed"; the message
	 * must be non-empty because its first character is read.
	 */
	private static String format(String message) {
		String formattedMessage;
		if (!Character.isUpperCase(message.charAt(0))) {
			formattedMessage = new StringBuilder(message.substring(0, 1).toUpperCase()).append(message.substring(1)).toString();
		} else {
			formattedMessage = message;
		}
		return formattedMessage;
	}
}
