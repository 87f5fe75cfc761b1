/*
 * Type codes that are passed as the type or types arguments of IMetadataSearch and are held in the
 * type lists of MetadataScope and Metadata. Each value equals its constant name. Codes such as
 * TABLE, VIEW and SYNONYM use the same strings as in the core type constant sets, so one string
 * can match entries from several sets.
 */
package com.sap.ndb.studio.service.common.interfaces.metadata;

public class MetadataTypeConstants {
	/**
	 * PROCEDURE and its variants are separate codes, so a search meant to cover all of them has to
	 * list each one in its types list.
	 */
	public static final String PROCEDURE = "PROCEDURE";
	public static final String HDBPROCEDURE = "HDBPROCEDURE";
	public static final String PROCEDURE_OLD = "PROCEDURE_OLD";
	public static final String PROCEDURE_TEMPLATE = "PROCEDURE_TEMPLATE";	
	public static final String TABLE = "TABLE";
	public static final String VIEW = "VIEW";
	public static final String HDBVIEW = "HDBVIEW";
	public static final String COLUMN = "COLUMN";
	/**
	 * The modelled view kinds are separate codes from VIEW and HDBVIEW.
	 */
	public static final String ANALYTIC_VIEW = "ANALYTIC_VIEW";
	public static final String ATTRIBUTE_VIEW = "ATTRIBUTE_VIEW";
	public static final String CALCULATION_VIEW = "CALCULATION_VIEW";
	public static final String SEQUENCE = "SEQUENCE";
	public static final String INDEX = "INDEX";
	/**
	 * FUNCTION sits alongside its scalar and table variants, and a types list can name all three.
	 */
	public static final String FUNCTION = "FUNCTION";
	public static final String SCALAR_FUNCTION = "SCALAR_FUNCTION";
	public static final String TABLE_FUNCTION = "TABLE_FUNCTION";	
	public static final String SYNONYM = "SYNONYM";
	public static final String SCHEMA = "SCHEMA";
	public static final String HDBSCHEMA = "HDBSCHEMA";
	public static final String SCHEMA_OLD = "SCHEMA_OLD";
	public static final String CDS_ENTITY = "CDS_ENTITY";
	public static final String CDS_SCALAR_TYPE = "CDS_SCALAR_TYPE";	
	public static final String CDS_STRUCTURED_TYPE = "CDS_STRUCTURED_TYPE";	
	public static final String CDS_VIEW = "CDS_VIEW";
	/**
	 * XSJSLIB appears here but not in MetadataMainTypeConstants.
	 */
	public static final String XSJS = "XSJS";
	public static final String XSJSLIB = "XSJSLIB";
	public static final String XSODATA = "XSODATA";
	public static final String XSACCESS = "XSACCESS";
	public static final String XSAPP = "XSAPP";	
}
