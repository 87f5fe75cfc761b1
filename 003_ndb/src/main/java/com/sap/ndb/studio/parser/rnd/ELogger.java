package com.sap.ndb.studio.parser.rnd;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;

/**
 * The ELogger is a utility class which is wrapping all logging facilities.
 * 
 * Note: The ELogger is not intended for subclassing by clients.
 */
public class ELogger {

	/**
	 * Defines if the logger is in the debugging mode.
	 */
	boolean isDebugging = false;

	/**
	 * Defines a status utility.
	 */
	StatusUtil statusUtil = null;

	/**
	 * Defines a logger utility.
	 */
	Logger logger = null;

	/**
	 * Constructor for the logger.
	 * 
	 * @param plugin
	 *            The plugin to which belongs this logger.
	 */
	public ELogger(Plugin plugin) {
		// Read once, at construction. Later changes to the plugin's debugging flag do not affect
		// debug().
		this.isDebugging = plugin.isDebugging();
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
	}

	/**
	 * Log an error.
	 * 
	 * @param message
	 *            The error message
	 * @param t
	 *            The throwable object that caused an error
	 */
	public void error(String message, Throwable t) {
		// Only errors get their first letter upper-cased; warnings and debug messages pass through
		// unchanged. A null or blank message needs a non-null throwable, else StatusUtil throws
		// IllegalArgumentException.
		logger.log(format(message), t);
	}

	/**
	 * Log an error.
	 * 
	 * @param message
	 *            The error message
	 */
	public void error(String message) {
		error(message, null);
	}

	/**
	 * Log a warning.
	 * 
	 * @param message
	 *            The warning message
	 * @param t
	 *            The throwable object that caused an error
	 */
	public void warning(String message, Throwable t) {
		logger.log(message, t, IStatus.WARNING);
	}

	/**
	 * Log a warning.
	 * 
	 * @param message
	 *            the warning message
	 */
	public void warning(String message) {
		warning(message, null);
	}

	/**
	 * Log a debug message.
	 * 
	 * @param message
	 *            The debug message
	 * @param t
	 *            The throwable object that caused an error
	 */
	public void debug(String message, Throwable t) {
		if (isDebugging) {
			// Debug messages are written at INFO severity, and only in debugging mode.
			logger.log(message, t, IStatus.INFO);
		}
	}

	/**
	 * Log a debug message.
	 * 
	 * @param message
	 *            The debug message
	 */
	public void debug(String message) {
		debug(message, null);
	}

	/**
	 * Format an incoming message, by upper-case the first letter.
	 * 
	 * @param message
	 *            The message to format
	 */
	private String format(String message) {
		if (message == null || message.isEmpty()) {
			return message;
		}

		String formattedMessage;
		// For example, "parse failed" becomes "Parse failed". A first character with no upper-case
		// form, such as a digit, is left as it is.
		if (!Character.isUpperCase(message.charAt(0))) {
			formattedMessage = message.substring(0, 1).toUpperCase() + message.substring(1);
		} else {
			formattedMessage = message;
		}

		return formattedMessage;
	}

}
