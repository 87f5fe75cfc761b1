package com.sap.ndb.studio.service.common.interfaces.project;

/**
 * The class contains project types
 * 
 */
public class ProjectTypeConstants {

	/**
	 * XS project type
	 */
	public static final String XS = "XS"; 
}
