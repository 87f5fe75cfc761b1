/*
 * Carries three per-run parser options as plain mutable fields with getters and setters: a
 * secure-mode switch, a default-schema flag and a file name.
 */
package com.sap.ndb.studio.sql.parser.api.types;

public class SQLScriptParameters {

	/**
	 * Volatile, so a change made on one thread is seen by other threads.
	 */
	private volatile boolean secureMode;
	private boolean isDefaultSchema;
	private String fileName;
	
	public boolean isSecureMode() {
		return secureMode;
	}

	public void setSecureMode(boolean secureMode) {
		this.secureMode = secureMode;
	}

	public boolean isDefaultSchema() {
		return isDefaultSchema;
	}
	
	public void setDefaultSchema(boolean isDefaultSchema) {
		this.isDefaultSchema = isDefaultSchema;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
}
