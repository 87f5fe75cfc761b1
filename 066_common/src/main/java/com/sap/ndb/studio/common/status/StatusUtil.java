package com.sap.ndb.studio.common.status;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;

/**
 * Builds IStatus and MultiStatus objects tagged with one plugin id.
 */
public class StatusUtil {

	private String pluginId;

	public StatusUtil(Plugin plugin) {
		// Uses the bundle's symbolic name as the plugin id.
		pluginId = plugin.getBundle().getSymbolicName();
	}

	public StatusUtil(String pluginId) {
		this.pluginId = pluginId;
	}

	/**
	 * Returns an IStatus with severity OK, CANCEL, ERROR, INFO, ...
	 * The status code equals the severity and the message is null.
	 * @param severity status severity (0 = OK, 1 = INFO, 2 = WARNING, 4 = ERROR, 8 = CANCEL)
	 * @return IStatus
	 */
	public IStatus getStatus(int severity) {
		// The code is the severity itself, e.g. getStatus(IStatus.ERROR) has code 4.
		return new Status(severity, pluginId, severity, null, null);
	}

	/**
	 * Returns an IStatus with severity OK, CANCEL, ERROR, INFO, ...
	 * @param severity status severity (0 = OK, 1 = INFO, 2 = WARNING, 4 = ERROR, 8 = CANCEL)
	 * @param msg status message
	 * @return IStatus
	 */
	public IStatus getStatus(int severity, String msg) {
		return new Status(severity, pluginId, severity, msg, null);
	}

	/**
	 * Returns an IStatus with severity OK, CANCEL, ERROR, INFO, ...
	 * @param severity status severity (0 = OK, 1 = INFO, 2 = WARNING, 4 = ERROR, 8 = CANCEL)
	 * @param msg status message
	 * @param code status code
	 * @return IStatus
	 */
	public IStatus getStatus(int severity, String msg, int code) {
		return new Status(severity, pluginId, code, msg, null);
	}

	/**
	 * Returns an IStatus with severity OK, CANCEL, ERROR, INFO, ...
	 * @param severity status severity (0 = OK, 1 = INFO, 2 = WARNING, 4 = ERROR, 8 = CANCEL)
	 * @param msg status message
	 * @param t exception belonging to the status
	 * @return IStatus
	 */
	public IStatus getStatus(int severity, String msg, Throwable t) {
		return getStatus(severity, msg, t, severity);
	}

	/**
	 * Returns an IStatus with severity OK, CANCEL, ERROR, INFO, ...
	 * @param severity status severity
	 * @param msg status message
	 * @param t exception belonging to the status
	 * @param code status code
	 * @return IStatus
	 */
	public IStatus getStatus(int severity, String msg, Throwable t, int code) {
		String newMessage = msg;

		// A null or blank message is replaced by the exception's message, or by its toString()
		// when that is null. For example, "  " with new IOException() gives "java.io.IOException".
		// Having neither a message nor an exception is an IllegalArgumentException.
		if (msg == null || msg.trim().length() == 0) {
			if (t == null) {
				throw new IllegalArgumentException();
			}
			if (t.getMessage() == null) {
				newMessage = t.toString();
			} else {
				newMessage = t.getMessage();
			}
		}

		return new Status(severity, pluginId, code, newMessage, t);
	}

	/**
	 * Returns an IStatus with severity OK, CANCEL, ERROR, INFO, ...
	 * @param childs child status of the multi status
	 * @param msg status message
	 * @param t exception belonging to the status
	 * @return IStatus
	 */
	public IStatus getStatus(IStatus[] childs, String msg, Throwable t) {
		String newMessage = msg;

		if (msg == null || msg.trim().length() == 0) {
			if (t == null) {
				throw new IllegalArgumentException();
			}
			if (t.getMessage() == null) {
				newMessage = t.toString();
			} else {
				newMessage = t.getMessage();
			}
		}

		// The code is OK. The MultiStatus takes its severity from the children.
		return new MultiStatus(pluginId, IStatus.OK, childs, newMessage, t);
	}

	/**
	 * Returns a MultiStatus with code INFO
	 * @param msg status message
	 * @return IStatus
	 */
	public IStatus getMultiStatus(String msg) {
		// INFO is the code here, not the severity. Without children the MultiStatus has OK
		// severity.
		return new MultiStatus(pluginId, IStatus.INFO, msg, null);
	}

	/**
	 * Returns a MultiStatus with code INFO including the given childs
	 * @param msg status message
	 * @param childs children
	 * @return IStatus
	 */
	public IStatus getMultiStatus(String msg, IStatus[] childs) {
		return new MultiStatus(pluginId, IStatus.INFO, childs, msg, null);
	}

	/**
	 * Returns true if the status has warning as worst severity.
	 * @param status the status to be checked
	 * @return true if the status is OK or its severity is WARNING or INFO
	 */
	public boolean isWarningWorstStatus(IStatus status) {
		// null gives false. OK, INFO and WARNING give true. ERROR and CANCEL give false.
		if (status == null) {
			return false;
		}
		if (status.isOK() || status.getSeverity() == IStatus.WARNING || status.getSeverity() == IStatus.INFO) {
			return true;
		} else {
			return false;
		}
	}
}
