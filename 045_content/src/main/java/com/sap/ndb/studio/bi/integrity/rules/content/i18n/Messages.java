/*
 * Holds the localized texts for the content integrity rules as public static strings. The static
 * initializer asks Eclipse NLS to fill every field from the properties bundle, matching keys to
 * field names. Most fields are message templates with placeholders that callers fill through
 * NLS.bind. The fields ending in YDEF are read as data rather than shown text, for example the
 * naming-convention query, its column labels and the parameter names the executor compares
 * against.
 */
package com.sap.ndb.studio.bi.integrity.rules.content.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle, resolved on the class path. It has to stay in step with
	 * where the properties file lives, or the fields are not filled.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.bi.integrity.rules.content.i18n.messages"; //$NON-NLS-1$

	//messages parts used to create the namingconvention messages
	public static String ATTRIBUTE_VIEW_NAMING_CONVENTION_XMSG;
	/**
	 * Bound with the configured analytic view rule value as its first placeholder.
	 */
	public static String ANALYTIC_VIEW_NAMING_CONVENTION_XMSG;
	public static String ANALYTIC_PRIVILEGE_VIEW_NAMING_CONVENTION_XMSG;
	/**
	 * Its first placeholder receives the checked object's package and name, for example
	 * "pkg.sub.MyView".
	 */
	public static String NAMING_CONVENTION_CHECK_SUCCESS_XMSG;
	public static String DECISION_TABLE_NAMING_CONVENTION_XMSG;
	public static String CALCULATION_VIEW_NAMING_CONVENTION_XMSG;
	public static String PROCEDURE__VIEW_NAMING_CONVENTION_XMSG;
	public static String NAMING_CONVENTION_CHECK_YDES;
	public static String NAMING_CONVENTION_CHECK_XMSG;

	//global property messages
	public static String PROPERTY_YDES;
	public static String PROPERTY_XMSG;
	public static String PROPERTY_LANGUAGE_ERROR_XMSG;
	public static String PROPERTY_CLIENT_ERROR_XMSG;
	public static String PROPERTY_CLIENT_EMPTY_ERROR_XMSG;
	public static String PROPERTY_LANGUAGE_EMPTY_ERROR_XMSG;
	public static String PROPERTY_SUCCESS_XMSG;
	public static String PROPERTY_TABLE_NOT_MANDT_DEPENDENT_XMSG;
	
	//global description messages
	public static String DESCRIPTION_CHECK_XMSG;
	public static String DESCRIPTION_CHECK_YDES;
	public static String DESCRIPTION_SUCCESS_XMSG;
	public static String DESCRIPTION_ERROR_XMSG;
	public static String DESCRIPTION_NO_VIEW_DESCRIPTION_XMSG;
	public static String DESCRIPTION_ATTACHED_EQUAL_DES_XMSG;
	public static String DESCRIPTION_ATTACHED_NO_DES_XMSG;
	public static String DUPLICATE_SUCCESS_XMSG;
	
	//client handling messages
	public static String CLIENTHANDLING_CHECK_XMSG;
	public static String CLIENTHANDLING_CHECK_YDES;
	public static String CLIENTHANDLING_ERROR_XMSG;
	public static String CLIENTHANDLING_ERROR_CONNECTION_XMSG;
	public static String CLIENTHANDLING_SUCCESS_XMSG;
	public static String CLIENTHANDLING_NOT_PART_XMSG;
	public static String DESCRIPTION_ATTRIBUTE_SUCCESS_XMSG;

	/**
	 * Its placeholder receives the concatenated names of the object types that have no configured
	 * naming rule.
	 */
	public static String NAMING_CONVENTION_NO_VARIABLES_FOUND_XMSG;
	public static String PROPERTY_LANGUAGE_IS_EMPTY_ERROR_XMSG;
	
	public static String DEFAULT_CROSS_CLIENT_YDEF;
	public static String DEFAULT_LANGUAGE_YDEF;
	public static String DATAFOUNDATION_YDEF;
	public static String ATTRIBUTEW_VIEW_YDEF;
	public static String LOGICAL_VIEW_YDEF;
	public static String DESCRIPTION_CHECK_NO_DESCRIPTION_AVAILABLE_YDES;
	public static String DESCRIPTION_CHECK_DUBLICATED_LABEL_XMSG;
	public static String MANDT_YDEF;
	public static String CLIENT_YDEF;
	
	/**
	 * The query text is executed as-is over JDBC by NamingConventionCheckExecutor. NAME_YDEF and
	 * VALUE_YDEF are the column labels read from each result row.
	 */
	public static String QUERY_LOAD_NAMING_CONVETIONS_YDEF;
	/**
	 * Each NAMING_CONVENTION_RULE value is compared with the name column to decide which object
	 * type a row configures.
	 */
	public static String NAMING_CONVENTION_RULE_ATTRIBUTEVIEW_YDEF;
	public static String NAMING_CONVENTION_RULE_ANALYTICVIEW_YDEF;
	public static String NAMING_CONVENTION_RULE_CALCULATIONVIEW_YDEF;
	public static String NAMING_CONVENTION_RULE_PROCEDURE_YDEF;
	public static String NAMING_CONVENTION_RULE_ANALYTIC_PRIVILEGES_YDEF;
	public static String NAMING_CONVENTION_RULE_DECISION_TABLE_YDEF;
	public static String NAME_YDEF;
	public static String VALUE_YDEF;
	
	/**
	 * Appended one after another with no separator added, so any spacing in the final warning
	 * comes from these texts themselves.
	 */
	public static String ATTRIBUTEVIEW_NAME_YDEF;
	public static String ANALYTIC_VIEW_NAME_YDEF;
	public static String CALCULATION_VIEW_NAME_YDEF;
	public static String PROCEDURE__NAME_YDEF;
	public static String ANALYTIC_PRIVILEGES_NAME_YDEF;
	public static String DECISION_TABLE_NAME_YDEF;
	
	public static String CLIENTHANDLINGCHECKPAGELINK_XMSG;
	public static String DESCRIPTIONCHECKPAGELINK_XMSG;
	public static String NAMINGCONVENTIONCHECKPAGELINK_XMSG;
	public static String PROPERTYCHECKPAGELINK_XMSG; 
	
	/**
	 * Used as both the message and the description of the INFO status that opens every
	 * naming-convention run.
	 */
	public static String NAMING_CONVENTION_CHECK_INFO_YDES;
	

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
