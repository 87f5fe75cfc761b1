/*
 * Wraps a plugin-bound Logger so callers log errors, warnings and debug messages in one call each.
 * The constructor reads the plugin's debugging flag once and builds a StatusUtil and a Logger from
 * the same plugin. Error messages get their first letter capitalized before logging, warnings go
 * out unchanged at WARNING severity, and debug messages go out at INFO severity only when
 * debugging was on at construction.
 */
package com.sap.ndb.studio.tools.common.logger;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;

public class ELogger  {
	
	/**
	 * Read once in the constructor, so later changes to the plugin's debug setting are not seen.
	 */
	boolean isDebugging = false;
	StatusUtil statusUtil = null;
	Logger logger = null;

	public ELogger(Plugin plugin) { 
		isDebugging = plugin.isDebugging();
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
	}
	
	public void error(String message, Throwable throwable) {
		logger.log(format(message), throwable);
	}
	
	public void error(String message) {
		error(message, null);
	}
	
	public void warning(String message, Throwable throwable) {
		logger.log(message, throwable, IStatus.WARNING);
	}
	
	public void warning(String message) {
		warning(message, null);		
	}
	
	public void debug(String message, Throwable throwable) {
		if (isDebugging) {
			logger.log(message, throwable, IStatus.INFO);
		}
	}

	public void debug(String message) {
		debug(message, null);
	}
	
	private String format(String message) {
		
		// Null and empty messages pass through unchanged. For example, "connection lost" becomes
		// "Connection lost", while "Error" is returned as is.
		if (message == null || message.length() == 0) {
			return message;
		}
		String formattedMessage;
		// verify upper case
		if (!Character.isUpperCase(message.charAt(0))) {
			// turn the first character to upper case
	        formattedMessage = new StringBuilder(
	        					message.substring(0,1).toUpperCase())
	        					.append(message.substring(1)).toString();
		} else {
			formattedMessage = message;
		}
		return formattedMessage;
	}
}
