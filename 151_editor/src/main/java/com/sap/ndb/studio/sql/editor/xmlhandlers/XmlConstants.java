/*
 * Shared string constants for reading and writing procedure XML files: file extensions and
 * separators, qualified data type identifiers, XML element names, default header values and
 * procedure type markers. Each value is built with new String, so it is a separate object from an
 * equal literal and must be compared with equals, never with ==. XmlFileBaseParameters relies on
 * PROCEDURE, PROCEDURE_TEMPLATE and TEMPLATE_INSTANCE to classify a procedure type, and on
 * EMPTY_STRING as its failure result.
 */
package com.sap.ndb.studio.sql.editor.xmlhandlers;

public class XmlConstants {
	
	/**
	 * Windows-style line break, carriage return followed by line feed.
	 */
	public final static String LINE_DELIMITER						= new String(	"\r\n"											);

	/**
	 * Extensions carry no leading dot; joined with PROCEDURE_FILE_EXTENTION_SEPARATOR, a name such
	 * as "p" would become "p.procedure".
	 */
	public final static String PROCEDURE_FILE_EXTENTION				= new String(	"procedure"												);
	public final static String TEMPLATE_FILE_EXTENTION				= new String(	"proceduretemplate"												);
	public final static String PROCEDURE_FILE_SEPARATOR				= new String( 	"/"							);
	public final static String PROCEDURE_FILE_EXTENTION_SEPARATOR	= new String( 	"."															);

	/**
	 * Qualified type identifiers of the form "DataTypes:" plus a type name; TABLE_SQL_DATATYPE
	 * breaks the pattern with "TableDataType", which has no "SQL" in it.
	 */
	public final static String CHARACTER_STRING_SQL_DATATYPE		= new String( 	"DataTypes:CharacterStringSQLDataType"		);
	public final static String INTEGER_SQL_DATATYPE					= new String( 	"DataTypes:IntegerSQLDataType"				);
	public final static String TIMEDATE_SQL_DATATYPE				= new String( 	"DataTypes:TimeDateSQLDataType"				);
	public final static String BLOB_SQL_DATATYPE					= new String( 	"DataTypes:BLOBSQLDataType"					);
	public final static String CLOB_SQL_DATATYPE					= new String( 	"DataTypes:CLOBSQLDataType"					);
	public final static String NCLOB_SQL_DATATYPE					= new String( 	"DataTypes:NCLOBSQLDataType"				);
	public final static String BINARY_STRING_SQL_DATATYPE			= new String( 	"DataTypes:BinaryStringSQLDataType"			);
	public final static String TABLE_SQL_DATATYPE					= new String( 	"DataTypes:TableDataType"					);

	/**
	 * Plain SQL type names, without the "DataTypes:" prefix used above.
	 */
	public final static String TYPE_DECIMAL				= new String( 	"DECIMAL"						);
	public final static String TYPE_NUMERIC				= new String( 	"NUMERIC"						);

	/**
	 * XML element names; XML matches them case-sensitively, so "resultView" differs from
	 * "resultview".
	 */
	public final static String TAG_DESCRIPTIONS						= new String( 	"descriptions"				);
	public final static String TAG_METADATA							= new String( 	"metadata"					);
	public final static String TAG_ORIGIN							= new String( 	"origin"					);
	public final static String TAG_SCHEMA							= new String( 	"schema"					);
	public final static String TAG_RESULTVIEW						= new String( 	"resultView"				);
	public final static String TAG_DEFINITION						= new String( 	"definition"				);
	public final static String TAG_HEADER							= new String( 	"header"					);
	public final static String TAG_DEFAULT_SCHEMA					= new String( 	"defaultSchema"				);
	public final static String TAG_PARAMETERS						= new String( 	"parameters"				);
	public final static String TAG_LOCAL_TABLE_TYPE					= new String( 	"localTableType"			);
	public final static String TAG_TEMPLATE_PARAMETER				= new String( 	"templateParameter"			);
	public static final String TAG_TEMPLATE_OBJECT					= new String( 	"templateObject"			);

	

	/**
	 * Unlike the extensions above, this suffix already includes its leading dot.
	 */
	public final static String HDBPROCEDURE_SUFFIX					= new String( 	".hdbprocedure"	 			);

	/**
	 * Holds only the opening of an XML declaration, without the version value or any attributes
	 * after it.
	 */
	public final static String XML_FILE_HEADER_PART					= new String( 	"<?xml version" 			);

	public final static String DEFAULT_SCHEMA_ID					= new String( 	"_SYS_BIC"					);
	public final static String DEFAULT_SCHEMA						= new String( 	""							);

	/**
	 * Default values for the header fields, such as the script language, access mode and schema
	 * version.
	 */
	public final static String DEFAULT_SCRIPT_LANGUAGE				= new String( 	"SQLSCRIPT"					);
	public final static String ACCESS_MODE_READ_ONLY				= new String( 	"ReadOnly"					);
	public final static String ACCESS_MODE_READ_WRITE				= new String( 	"ReadWrite"					);
	public final static String DEFAULT_SCHEMA_VERSION				= new String( 	"2"							);
	public final static String DEFINER 								= new String( 	"DEFINER"					);
	public final static String INVOKER 								= new String( 	"INVOKER"					);
	public final static String DIRECTION_IN 						= new String( 	"IN"						);
	public final static String DIRECTION_OUT 						= new String( 	"OUT"						);
	public final static String EMPTY_STRING							= new String( 	""							);
	/**
	 * Procedure type markers; XmlFileBaseParameters matches them case-sensitively in its is*
	 * checks, but its equals compares procedure types ignoring case.
	 */
	public final static String PROCEDURE							= new String( 	"procedure"					);
	public final static String HDBPROCEDURE							= new String( 	"hdbprocedure"				);
	public final static String PROCEDURE_TEMPLATE					= new String( 	"procedureTemplate"			);
	public final static String TEMPLATE_INSTANCE					= new String( 	"templateInstance"			);
	public final static String NON_XML								= new String( 	"nonXmlArtifact"			);


}
