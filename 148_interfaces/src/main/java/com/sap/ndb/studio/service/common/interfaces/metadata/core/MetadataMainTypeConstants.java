/*
 * Top-level type codes in the core package. Most of the values equal their constant names.
 */
package com.sap.ndb.studio.service.common.interfaces.metadata.core;

public class MetadataMainTypeConstants {

	public static final String PROCEDURE = "PROCEDURE";
	public static final String TABLE = "TABLE";
	/**
	 * TABLE_TYPE, TRIGGER, ROLE, PACKAGE, CDS_DD, EPM_MODEL, REMOTE_SOURCE and PRIVILEGE appear
	 * here but not in MetadataTypeConstants, so the two sets are not interchangeable.
	 */
	public static final String TABLE_TYPE = "TABLE_TYPE";
	public static final String VIEW = "VIEW";
	public static final String SEQUENCE = "SEQUENCE";
	public static final String INDEX = "INDEX";
	public static final String FUNCTION = "FUNCTION";	
	public static final String TRIGGER = "TRIGGER";		
	public static final String SYNONYM = "SYNONYM";
	public static final String SCHEMA = "SCHEMA";
	public static final String ROLE = "ROLE";
	public static final String PACKAGE = "PACKAGE";
	public static final String CDS_DD = "CDS_DD";
	public static final String CDS_ENTITY = "CDS_ENTITY";
	public static final String EPM_MODEL = "EPM_MODEL"; 
	public static final String EPM_QUERY_SOURCE = "EPM_MODEL";
	public static final String REMOTE_SOURCE = "REMOTE_SOURCE";	
	public static final String PRIVILEGE = "PRIVILEGE";
	/**
	 * These XS codes match the same-named values in MetadataTypeConstants. XSJSLIB has no
	 * counterpart here.
	 */
	public static final String XSJS = "XSJS";
	public static final String XSODATA = "XSODATA";
	public static final String XSACCESS = "XSACCESS";
	public static final String XSAPP = "XSAPP";
}
