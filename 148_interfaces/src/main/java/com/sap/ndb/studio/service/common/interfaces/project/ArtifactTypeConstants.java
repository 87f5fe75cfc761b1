package com.sap.ndb.studio.service.common.interfaces.project;

/**
 * XSACCESS and XSAPP hold the same strings as IProjectTemplateConstants'
 * XSACCESS_ARTIFACT_FILE_EXT and XSAPP_ARTIFACT_FILE_EXT. Change them together or the two sets
 * disagree.
 */
public class ArtifactTypeConstants {
	
	/**
	 * Own Eclispe resource type
	 */
	public static final String HDBSCHEMA = "hdbschema";
	
	/**
	 * Own Eclispe resource type
	 */
	public static final String HDBTABLE = "hdbtable";
	
	/**
	 * Own Eclispe resource type
	 */
	public static final String HDBVIEW = "hdbview";
	
	/**
	 * Own Eclispe resource type
	 */
	public static final String HDBSEQUENCE = "hdbsequence";
	
	/**
	 * Own Eclispe resource type
	 */
	public static final String XSJS = "xsjs";
	
	/**
	 * Own Eclispe resource type
	 */
	public static final String XSJSLIB = "xsjslib";
	
	/**
	 * Own Eclispe resource type
	 */
	public static final String XSODATA = "xsodata";
	
	/**
	 * Own Eclispe resource type
	 */
	public static final String XSACCESS = "xsaccess";
	
	/**
	 * Own Eclispe resource type
	 */
	public static final String XSAPP = "xsapp";
	
	/**
	 * Own Eclispe resource type
	 */
	public static final String XSPRIVILEGES = "xsprivileges";
    
	/**
	 * Own Eclispe resource type
	 */
	public static final String XSJOB = "xsjob";
	
	/**
	 * Own Eclispe resource type
	 */
	public static final String XSHTTPDEST = "xshttpdest";
	
	/**
	 * Own Eclispe resource type
	 */
	public static final String XSSQLCC = "xssqlcc";
	
	/**
	 * Same lowercase form as the other type names.
	 */
	public static final String HDBTI = "hdbti";
}
