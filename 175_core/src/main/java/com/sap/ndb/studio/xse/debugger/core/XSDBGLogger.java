package com.sap.ndb.studio.xse.debugger.core;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

/**
 * Utility for logging and recording events
 *
 */
public final class XSDBGLogger {
	
	/**
	 * Constructor
	 */
    private XSDBGLogger() { }
    
    /**
     * Construct an error status object for the debugger plugin
     * and write it to the log file
     * 
     * @param message - status message
     */
    public static void logErrorMessage(String message) {
        // IStatus.ERROR is passed as both the severity and the error code.
        logMessage(message, IStatus.ERROR, IStatus.ERROR, null);
    }
    
    /**
     * Construct an information status object for the debugger plugin
     * and write it to the log file
     * 
     * @param message - status message
     */
    public static void logInfoMessage(String message) {
        // IStatus.INFO is passed as both the severity and the error code.
        logMessage(message, IStatus.INFO, IStatus.INFO, null);
    }
    
    /**
     * Construct a status object for the debugger 
     * and write it to the log file
     * @param message - status message
     * @param severity - severity 
     * @param errorCode - error code 
     * @param name - message details, logged as a child status
     */
    public static void logMessage(String message, int severity, int errorCode, String name) {
        IStatus status = null;
        // With details, a MultiStatus with code 1 is built and errorCode is not used. The parent
        // takes its severity from the added child.
        if (name != null) {
          status = new MultiStatus("com.sap.ndb.studio.xse.debugger.core", 1, message, null);
          MultiStatus ms = (MultiStatus)status;
          ms.add(new Status(severity, "com.sap.ndb.studio.xse.debugger.core", name, null));
        } else {
          // Without details, the message goes straight into a single Status that keeps errorCode.
          status = new Status(severity, "com.sap.ndb.studio.xse.debugger.core", errorCode, message, null);
        }
        doLog(status);
    }
    
    /**
     * Write the status to the plugin log, or to standard output
     * when the plugin is not active
     * @param status
     */
    private static void doLog(IStatus status) {
        // Before the plugin activator exists or after it stops, the status goes to standard output
        // instead of the plugin log.
        if (Activator.getDefault() != null) {
            Activator.getDefault().getLog().log(status);
        } else {
            System.out.println(status.toString());
        }
    }
}
