/*
 * Declares the logging operations: plain messages, messages with a throwable or an integer
 * severity, method failures, status messages, and level changes through the nested LogLevel enum.
 */
package com.sap.ndb.studio.sdk.base.log;

import com.sap.ndb.studio.sdk.base.IStatusMessage;

public interface ILogger {
	void log(String message);
	void log(String message, Throwable exception);
	void log(String message, Throwable exception, int severity);
	void log(Class<?> className, String methodName, Throwable exception);
	void log(IStatusMessage status,  String a_sIDExtension);
	void setLoggerLevel(LogLevel level) throws Exception;
	
	public enum LogLevel {
		ERROR("error"), WARNING("warning"), INFO("info"), ALL("all");
		private LogLevel(String val){
		}
	}

}
