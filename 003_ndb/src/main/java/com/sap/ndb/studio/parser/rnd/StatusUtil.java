package com.sap.ndb.studio.parser.rnd;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;

/**
 * Provides helper methods to create IStatus instances.
 */
public class StatusUtil {

	/**
	 * The bundle's symbolic name serves as the plug-in id of every status built here.
	 */
	private Plugin plugin;

	public StatusUtil(Plugin plugin) {
		this.plugin = plugin;
	}

	/**
	 * Create a status object
	 * 
	 * @param severity
	 *            a severity such as {@link IStatus#ERROR}
	 * @return an IStatus
	 */
	public IStatus getStatus(int severity) {
		// Severity also serves as the status code, so IStatus.ERROR gives code 4.
		return new Status(severity, plugin.getBundle().getSymbolicName(), severity, null, null);
	}

	/**
	 * Create a status object with a given severity and message.
	 * 
	 * @param severity
	 *            a severity such as {@link IStatus#ERROR}
	 * @param msg
	 *            a message
	 * @return an IStatus
	 */
	public IStatus getStatus(int severity, String msg) {
		return new Status(severity, plugin.getBundle().getSymbolicName(), severity, msg, null);
	}

	/**
	 * Create an IStatus with an error code.
	 * 
	 * @param severity
	 *            the severity of the status.
	 * @param msg
	 *            the status message.
	 * @param code
	 *            a unique status code value. An error code of zero is a success.
	 * @return an IStatus
	 */
	public IStatus getStatus(int severity, String msg, int code) {
		return new Status(severity, plugin.getBundle().getSymbolicName(), code, msg, null);
	}

	/**
	 * Create a status object with a given severity, message, and exception. If the message is empty (whitespace only) the
	 * status message will be taken from the exception message; otherwise, the exception message will be ignored.
	 * 
	 * @param severity
	 *            a severity such as {@link IStatus#ERROR}
	 * @param msg
	 *            a message
	 * @param exception
	 *            an exception to attach to the status
	 * @return an IStatus
	 */
	public IStatus getStatus(int severity, String msg, Throwable exception) {
		// The code equals the severity, as in the one-argument variant.
		return getStatus(severity, msg, exception, severity);
	}

	/**
	 * Create a status object with a given severity, message, exception, and error code. If the message is empty (whitespace
	 * only) the status message will be taken from the exception message; otherwise, the exception message will be ignored.
	 * 
	 * @param severity
	 *            a severity such as {@link IStatus#ERROR}.
	 * @param msg
	 *            a message; can be empty.
	 * @param exception
	 *            an exception to attach to the status; may be null. If <code>msg</code> is empty then this value must not be
	 *            null.
	 * @param code
	 *            a unique status code value. An error code of zero is a success.
	 * @return an IStatus.
	 */
	public IStatus getStatus(int severity, String msg, Throwable exception, int code) {
		String message = msg;
		// Blank means null or whitespace only, so "  " falls back to the exception. An exception
		// without a message contributes its toString, the class name at least.
		if (msg == null || msg.trim().length() == 0) {
			if (exception == null) {
				// With neither a message nor an exception, there is nothing to report, and no
				// message is given.
				throw new IllegalArgumentException();
			} else {
				if (exception.getMessage() == null) {
					message = exception.toString();			
				} else {
					message = exception.getMessage();	
				}
			}
		}
		// The exception is attached even when msg is used as the message.
		return new Status(severity, plugin.getBundle().getSymbolicName(), code, message, exception);
	}

	/**
	 * Creates an MultiStatus object from an array of status objects, a message text, and an exception.
	 * 
	 * @param status
	 *            a list of status objects to be included as children; cannot be null.
	 * @param msg
	 *            a human-readable message to be included; if empty. The exception message will be assumed. It cannot be empty
	 *            if the exception is <code>null</code>.
	 * @param ex
	 *            a low-level exception to be included. Can be <code>null</code> if the <code>msg</code> is not empty.
	 * @return an IStatus.
	 */
	public IStatus getStatus(IStatus[] status, String msg, Throwable ex) {
		String message = msg;
		if (msg == null || msg.trim().length() == 0) {
			if (ex == null) {
				throw new IllegalArgumentException();
			} else {
				if (ex.getMessage() == null) {
					message = ex.toString();			
				} else {
					message = ex.getMessage();	
				}
			}
		}
		// The code is always IStatus.OK, and MultiStatus takes the worst severity of the children.
		// The message rules match the single-status variant.
		return new MultiStatus(plugin.getBundle().getSymbolicName(), IStatus.OK, status, message, ex);
	}

	/**
	 * Creates an empty MultiStatus object with the given message text.
	 * 
	 * @param msg
	 *            a human-readable message to be included.
	 * @return an MultiStatus object.
	 */
	public IStatus getMultiStatus(String msg) {
		// Code 1 and no children, so the severity stays OK until children are added.
		return new MultiStatus(plugin.getBundle().getSymbolicName(), 1, msg, null);
	}

	/**
	 * True for OK, INFO and WARNING, and false for null, ERROR and CANCEL.
	 */
	public boolean isWarningWorstStatus(IStatus status) {
		if (status == null) {
			return false;
		}
		if (status.isOK() || status.getSeverity() == IStatus.WARNING || status.getSeverity() == IStatus.INFO) {
			return true;
		}
		return false;
	}
}
