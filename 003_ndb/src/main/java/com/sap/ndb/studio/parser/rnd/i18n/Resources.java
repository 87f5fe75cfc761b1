/*
 * Loads localized UI texts in a static initializer. NLS assigns each public static String field
 * the value of the property key with the same name in the message bundle, and the same bundle is
 * also kept as a ResourceBundle for lookups by key at run time.
 */
package com.sap.ndb.studio.parser.rnd.i18n;

import java.util.ResourceBundle;

import org.eclipse.osgi.util.NLS;

/**
 * Reads resources from message.properties
 * field name has has the same name as in property file
 */

public class Resources extends NLS {

	/**
	 * Base name of the bundle; it resolves to message.properties and its locale variants in this
	 * package.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.parser.rnd.i18n.message"; //$NON-NLS-1$

	/**
	 * Assigned exactly once, in the static block below; if no bundle is found, getBundle throws
	 * MissingResourceException and class initialization fails.
	 */
	public static final ResourceBundle RESOURCE_BUNDLE;

	////////////////////////////////////////////////////

	public static String	SemanticMessage5_XMSG;
	/**
	 * Field names must match property keys exactly, so renaming a field without renaming its key
	 * leaves the field without its text.
	 */
	public static String	SemanticMessage13_XMSG;

	/* metadata type names */
	public static String	METADATA_TYPE_ANALYTIC_VIEW_XFLD;
	/**
	 * Display names for the kinds of metadata objects; each needs an entry in the properties file.
	 */
	public static String	METADATA_TYPE_ATTRIBUTE_VIEW_XFLD;
	public static String	METADATA_TYPE_CALCULATION_VIEW_XFLD;
	public static String	METADATA_TYPE_CDS_ENTITY_XFLD;
	public static String	METADATA_TYPE_CDS_SCALAR_TYPE_XFLD;
	public static String	METADATA_TYPE_CDS_STRUCTURED_TYPE_XFLD;
	public static String	METADATA_TYPE_CDS_VIEW_XFLD;
	public static String	METADATA_TYPE_COLUMN_XFLD;
	public static String	METADATA_TYPE_FUNCTION_XFLD;
	public static String	METADATA_TYPE_HDBPROCEDURE_XFLD;
	public static String	METADATA_TYPE_HDBSCHEMA_XFLD;
	public static String	METADATA_TYPE_HDBVIEW_XFLD;
	public static String	METADATA_TYPE_INDEX_XFLD;
	public static String	METADATA_TYPE_PROCEDURE_XFLD;
	public static String	METADATA_TYPE_PROCEDURE_OLD_XFLD;
	public static String	METADATA_TYPE_PROCEDURE_TEMPLATE_XFLD;
	public static String	METADATA_TYPE_SCALAR_FUNCTION_XFLD;
	public static String	METADATA_TYPE_SCHEMA_XFLD;
	public static String	METADATA_TYPE_SCHEMA_OLD_XFLD;
	public static String	METADATA_TYPE_SEQUENCE_XFLD;
	public static String	METADATA_TYPE_SYNONYM_XFLD;
	public static String	METADATA_TYPE_TABLE_XFLD;
	public static String	METADATA_TYPE_COLUMN_TABLE_XFLD;
	public static String	METADATA_TYPE_ROW_TABLE_XFLD;
	public static String	METADATA_TYPE_TABLE_TYPE_XFLD;
	public static String	METADATA_TYPE_TABLE_FUNCTION_XFLD;
	public static String	METADATA_TYPE_VIEW_XFLD;
	public static String	METADATA_TYPE_XSACCESS_XFLD;
	public static String	METADATA_TYPE_XSAPP_XFLD;
	public static String	METADATA_TYPE_XSJS_XFLD;
	public static String	METADATA_TYPE_XSJSLIB_XFLD;
	public static String	METADATA_TYPE_XSODATA_XFLD;
	public static String	METADATA_TYPE_INFORMATON_XFLD;

	/**
	 * Message texts reported by the parser API.
	 */
	public static String	METHOD_IS_NOT_SUPPORTED_XMSG;
	public static String 	SEARCH_SERVICE_NOT_EXISTS_XMSG;
	
	/* code completion proposal */
	public static String	PROPOSAL_KEYWORD_XFLD;
	/**
	 * Labels for code completion proposals of keyword and operator kinds.
	 */
	public static String	PROPOSAL_OPERATOR_XFLD;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Resources.class);
		// Runs after NLS has filled the fields, so both access paths read the same bundle.
		RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
	}

}
