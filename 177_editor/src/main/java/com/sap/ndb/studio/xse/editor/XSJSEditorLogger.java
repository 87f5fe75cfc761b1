package com.sap.ndb.studio.xse.editor;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

/**
 * Logging facilities for XSJS editors
 */
public final class XSJSEditorLogger {

	
	private XSJSEditorLogger(){
		// do not instantiate
	}
	
	/**
	 * Log an error message
	 * @param msg the message
	 */
	public static void logErrorMessage(String msg){
		logMessage(msg, IStatus.ERROR, IStatus.ERROR, null);
	}
	
	/**
	 * Log an info message
	 * @param msg the message
	 */
	public static void logInfoMessage(String msg){
		logMessage(msg, IStatus.INFO, IStatus.INFO, null);
	}
	
	/**
	 * Log a message for a XSJS editor
	 * @param msg the message
	 * @param severity the severity
	 * @param code the status code
	 * @param details the details
	 */
	public static void logMessage(String msg, int severity, int code, String details){
		
		// log
		IStatus iStatus;
		if(details != null){
			// With details, msg becomes an INFO parent holding one child status of the given
			// severity; code applies only when details is null.
			MultiStatus mStatus= new MultiStatus(Activator.PLUGIN_ID, IStatus.INFO, msg, null);
			mStatus.add(new Status(severity, Activator.PLUGIN_ID, details, null));
			iStatus = mStatus;
		}
		else {
			iStatus = new Status(severity, Activator.PLUGIN_ID, code, msg, null);
		}
		
		doLog(iStatus);
	}
	
	private static void doLog(IStatus status) {

		// Messages are dropped silently while the plug-in is not started or after it has stopped.
		if(Activator.getDefault() != null){
			Activator.getDefault().getLog().log(status);
		}
		
	}
	
}
