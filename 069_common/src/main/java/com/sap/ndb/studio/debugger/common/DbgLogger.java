/*
 * Static helpers that wrap a message in an Eclipse status and write it to the plugin log, or print
 * it to standard output when no activator instance is available.
 */
package com.sap.ndb.studio.debugger.common;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

public final class DbgLogger {
	
	private DbgLogger() {
	}
	
	/**
	 * log a plain (without Exception) error message into eclipse framework
	 * @param errorMsg error message
	 */
	public static void logErrorMessage(String errorMsg) { //plain error message
		logMessage(errorMsg, IStatus.ERROR, IStatus.ERROR, null);
	}
		
	public static void logInfoMessage(String msg) {
		logMessage(msg, IStatus.INFO, IStatus.INFO, null);
	}
	
	/**
	 * With a detail text, a MultiStatus with code 1 gets one child status holding the detail, and
	 * the code argument is not used. Eclipse raises a MultiStatus to the severity of its worst
	 * child, so a WARNING detail gives a WARNING entry. Without a detail, a single Status carries
	 * the given code.
	 */
	public static void logMessage(String message, int severity, int code, String detailedMessage) {
		IStatus status = null;
		if(detailedMessage != null) {
			MultiStatus mStatus = new MultiStatus(
					"com.sap.ndb.studio.rdl.debugger.common", 1, message, null
			);
			Status details = new Status(severity, "com.sap.ndb.studio.rdl.debugger.common", detailedMessage, null);
			mStatus.add(details);
			status = mStatus;
		} else {
			status = new Status(severity, "com.sap.ndb.studio.rdl.debugger.common", code, message, null);
		}
		doLog(status);	
	}
	
	public static void doLog(IStatus status) {
		// Falls back to the console so messages are not lost when the plugin has not been started.
		if(Activator.getDefault() != null) {
			Activator.getDefault().getLog().log(status);
		} else {
			System.out.println(status.toString());
		}
		
	}

}
