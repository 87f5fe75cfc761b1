/*
 * Describes how a model resource is loaded: its role (main, dependent or additional) plus the
 * repository version to read and, for history reads, a history version number. The static string
 * constants are the values that DBRepositoryURIConverter compares the repository version against.
 */
package com.sap.ndb.studio.sdk.resource.base;

public class MDResourceType {
	
	public static String MAIN = "main";
	public static String DEPENDENT = "dependent";
	public static String ADDITIONAL = "additional";
	
	public static MDResourceType getMainType() {
		return new MDResourceType(MAIN);
	}
	
	public static MDResourceType getDependentType() {
		return new MDResourceType(DEPENDENT);
	}
	
	public static MDResourceType getAdditionalType() {
		return new MDResourceType(ADDITIONAL);
	}
	
	private String type;		
	private String repositoryVersion;
	/**
	 * -1 means that no history version is chosen; DBRepositoryURIConverter passes -1 in the same
	 * way for non-history reads.
	 */
	private int historicalVersion = -1;

	public static String REPOSITORY_LATEST = "latest";
	public static String REPOSITORY_ACTIVE = "active";
	public static String REPOSITORY_INACTIVE = "inactive";
	public static String REPOSITORY_HISTORY = "history";
	
	/**
	 * Every type made by the static getters starts with the latest repository version, and each
	 * call returns a new instance, so changing the version on one does not affect another.
	 */
	MDResourceType(String type) {
		this.type = type;
		this.repositoryVersion = REPOSITORY_LATEST;
	}
	
	MDResourceType(String type, String repositoryVersion) {
		this.type = type;
		this.repositoryVersion = repositoryVersion;
	}
	
	public String getType() {
		return type;
	}
	
	public String getRepositoryVersion () {
		return repositoryVersion;
	}
	
	public void setRepositoryVersion (String repositoryVersion) {
		this.repositoryVersion = repositoryVersion;		
	}
	
	public void setHistoricalVersion (int historyVersion) {
		this.historicalVersion = historyVersion;
	}
	
	public int getHistoricalVersion () {
		return this.historicalVersion;
	}
}
