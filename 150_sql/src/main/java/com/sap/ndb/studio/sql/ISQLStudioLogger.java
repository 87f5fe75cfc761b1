package com.sap.ndb.studio.sql;

/**
 * An Logger service.
 *
 */
public interface ISQLStudioLogger {

	/**
	 * Log an error.
	 * @param message The message to log.
	 */
	void logError(String message);
	
	/**
	 * Log an error.
	 * @param message The message to log.
	 */
	void logError(String message, Throwable exc);

	/**
	 * Log a message.
	 * @param message The message to log.
	 */
	void log(String message);

}
