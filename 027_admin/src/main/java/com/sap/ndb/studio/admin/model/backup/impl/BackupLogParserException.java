package com.sap.ndb.studio.admin.model.backup.impl;

/**
 * Thrown when a line of the backup trace file (backup.log) does not have the form its message
 * announces, for example a progress line without host, volume or byte counts.
 */
public class BackupLogParserException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates the exception with the message that says what was not found in the line.
	 */
	public BackupLogParserException(String message) {
		super(message);
	}

	/**
	 * Creates the exception with the message and the exception that the parsing ran into.
	 */
	public BackupLogParserException(String message, Throwable cause) {
		super(message, cause);
	}
}
