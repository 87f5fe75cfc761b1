package com.sap.ndb.studio.sdk.resource.base.core;

/**
 * Resource versions defined in the SDK.
 *
 */
public enum ResourceVersion {

	/**
	 * New resource.
	 */
	NEW("new"),
	
	/**
	 * Current resource.
	 */
	CURRENT("current"),
	
	/**
	 * Active repository version.
	 */
	ACTIVE("active"),
	
	/**
	 * History repository version.
	 */
	HISTORY("history"),
	
	/**
	 * Deleted resource.
	 */
	DELETED("deleted"),
	
	/**
	 * Invalid version.
	 */
	INVALID("invalid"),
	
	/**
	 * Inactive repository version.
	 */
	INACTIVE("inactive");
	
	/**
	 * Lower-case string form of the constant, returned by getVersion; for example ACTIVE gives
	 * "active".
	 */
	private String version;
	
	private ResourceVersion(String version) {
		this.version = version;
	}
	/**
	 * Returns the string representation of the resource version
	 * @return
	 */
	public String getVersion() {
		return version;
	}
}
