package com.sap.ndb.studio.sdk.repository;

/**
 * This enum defines available configuration types for repository.
 * 
 */
public enum ConfigurationType {
	/**
	 * Both constants carry a fixed key string, and getType returns it unchanged.
	 */
	CONTENT_VENDOR("contentVendor"), SQLSCRIPT_MODE("sqlscript_mode"); //$NON-NLS-1$ //$NON-NLS-2$ 
	
	private String type = null;
	
	ConfigurationType(String type) {
		this.type = type;
	}
	
	public String getType() {
		return this.type;
	}
}
