package com.sap.ndb.studio.parser.rnd;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;

/**
 * Every method is synchronized on the instance, so writes through one Logger do not interleave.
 */
public class Logger {

	private Plugin plugin;
	private StatusUtil statusUtil;

	public Logger(Plugin plugin) {
		this(plugin, new StatusUtil(plugin));
	}

	public Logger(Plugin plugin, StatusUtil statusUtil) {
		this.plugin = plugin;
		this.statusUtil = statusUtil;
	}

	public synchronized void log(String message) {
		// Always logged as ERROR. With no throwable, a null or blank message makes StatusUtil
		// throw IllegalArgumentException.
		plugin.getLog().log(statusUtil.getStatus(IStatus.ERROR, message, null));
	}

	public synchronized void log(String message, Throwable t) {
		// Falls back to the throwable's message; if that is also null, StatusUtil uses the
		// throwable's toString.
		if (message == null && t != null) {
			message = t.getMessage();
		}
		final IStatus status = statusUtil.getStatus(IStatus.ERROR, message, t);
		plugin.getLog().log(status);
	}

	/**
	 * Log message with the specified severity.
	 * 
	 * @param message
	 *            A message to log (can be null).
	 * @param t
	 *            A throwable (can be null).
	 * @param severity
	 *            the severity; one of OK(0), INFO(1), WARNING(2), or ERROR(4)
	 */
	public synchronized void log(String message, Throwable t, int severity) {
		if (message == null && t != null) {
			message = t.getMessage();
		}
		final IStatus status = statusUtil.getStatus(severity, message, t);
		plugin.getLog().log(status);
	}

	public synchronized void log(Class<?> c, String methodName, Throwable t) {
		// Yields text such as "Exception in a.b.Foo.bar: java.lang.IllegalStateException: boom",
		// with the throwable rendered by toString.
		final String msg = MessageFormat.format("Exception in {0}.{1}: {2}", c.getName(), methodName, t);
		log(msg, t);
	}

	public synchronized void log(IStatus s) {
		plugin.getLog().log(s);
	}

}
