package com.sap.ndb.studio.common.logger;

import com.sap.ndb.studio.common.status.StatusUtil;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;

/**
 * Writes statuses to the given plugin's log. Every method is synchronized, so calls from several
 * threads run one at a time.
 */
public class Logger {

	private Plugin plugin;
	private StatusUtil statusUtil;

	public Logger(Plugin plugin, String pluginId) {
		this(plugin, new StatusUtil(pluginId));
	}

	public Logger(Plugin plugin) {
		this(plugin, new StatusUtil(plugin));
	}

	public Logger(Plugin plugin, StatusUtil statusUtil) {
		this.plugin = plugin;
		this.statusUtil = statusUtil;
	}

	/**
	 * Log a message as error.
	 * 
	 * @param message
	 */
	synchronized public void log(String message) {
		plugin.getLog().log(statusUtil.getStatus(IStatus.ERROR, message, null));
	}

	/**
	 * Log an exception.
	 * 
	 * @param message
	 *            can be <code>null<code>
	 * @param t
	 */
	synchronized public void log(String message, Throwable t) {
		// A null message falls back to the throwable's own message. t must then be non-null, or
		// this throws NullPointerException.
		if (message == null) {
			message = t.getMessage();
		}

		IStatus status = statusUtil.getStatus(IStatus.ERROR, message, t);
		plugin.getLog().log(status);
	}

	/**
	 * Log an exception.
	 * 
	 * @param message
	 *            can be <code>null<code>
	 * @param t
	 * @param severity
	 */
	synchronized public void log(String message, Throwable t, int severity) {
		if (message == null) {
			message = t.getMessage();
		}

		IStatus status = statusUtil.getStatus(severity, message, t);
		plugin.getLog().log(status);
	}

	synchronized public void log(Class<?> clazz, String methodName, Throwable t) {
		// The third argument is formatted with the throwable's toString, which includes its class
		// name.
		String message = MessageFormat.format("Exception in {0}.{1}: {2}", clazz.getName(), //$NON-NLS-1$
				methodName, t);
		log(message, t);
	}

	/**
	 * Log the status message.
	 * 
	 * @param status
	 * 
	 * @see IStatus
	 */
	synchronized public void log(IStatus status) {
		plugin.getLog().log(status);
	}
}
