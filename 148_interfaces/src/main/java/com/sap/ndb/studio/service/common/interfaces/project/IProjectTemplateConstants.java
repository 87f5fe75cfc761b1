package com.sap.ndb.studio.service.common.interfaces.project;

/**
 * The constants define project type, artifact file extension etc.
 * 
 */
public interface IProjectTemplateConstants {
	/**
	 * XS project type
	 */
	public static final String XS_PROJECT_TYPE = "XS";
	/**
	 * file extension for xsaccess artifact
	 */
	public static final String XSACCESS_ARTIFACT_FILE_EXT = "xsaccess";
	/**
	 * file extension for xsapp artifact
	 */
	public static final String XSAPP_ARTIFACT_FILE_EXT = "xsapp";
}
