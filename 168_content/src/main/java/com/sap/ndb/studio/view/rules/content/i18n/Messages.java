/*
 * Holds the localized texts of the content rules as public static String fields that
 * NLS.initializeMessages fills when the class is first loaded, matching each field name to a key
 * in the messages bundle. Callers read the fields directly and pass the ones with placeholders to
 * NLS.bind. The rule classes use these texts for rule names and descriptions, progress statuses
 * and warnings.
 */
package com.sap.ndb.studio.view.rules.content.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages {
	/**
	 * Base name of the properties bundle, in dotted package form without the extension; NLS
	 * resolves locale-specific variants from it.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.view.rules.content.i18n.messages"; //$NON-NLS-1$

	public static String RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG;

	public static String DESCRIPTION_CHECK_XMSG;
	public static String DESCRIPTION_CHECK_YDES;
	public static String DESCRIPTION_SUCCESS_XMSG;
	public static String DESCRIPTION_NO_VIEW_DESCRIPTION_XMSG;
	public static String DESCRIPTION_ERROR_XMSG;
	public static String DESCRIPTION_ATTACHED_EQUAL_DES_XMSG;
	public static String DESCRIPTION_CHECK_NO_DESCRIPTION_AVAILABLE_XMSG;

	public static String NAMING_CONVENTION_CHECK_YDES;
	public static String NAMING_CONVENTION_CHECK_XMSG;

	public static String ATTRIBUTEVIEW_NAME_YDEF;
	public static String ANALYTIC_VIEW_NAME_YDEF;
	public static String CALCULATION_VIEW_NAME_YDEF;
	public static String PROCEDURE__NAME_YDEF;
	public static String DECISION_TABLE_NAME_YDEF;
	public static String ANALYTIC_PRIVILEGES_NAME_YDEF;

	public static String NAMING_CONVENTION_RULE_ATTRIBUTEVIEW_YDEF;
	public static String NAMING_CONVENTION_RULE_ANALYTICVIEW_YDEF;
	public static String NAMING_CONVENTION_RULE_CALCULATIONVIEW_YDEF;
	public static String NAMING_CONVENTION_RULE_PROCEDURE_YDEF;
	public static String NAMING_CONVENTION_NO_VARIABLES_FOUND_XMSG;
	public static String NAMING_CONVENTION_RULE_DECISION_TABLE_YDEF;
	public static String NAMING_CONVENTION_RULE_ANALYTIC_PRIVILEGES_YDEF;


	public static String ATTRIBUTE_VIEW_NAMING_CONVENTION_XMSG;
	public static String ANALYTIC_VIEW_NAMING_CONVENTION_XMSG;
	public static String CALCULATION_VIEW_NAMING_CONVENTION_XMSG;
	public static String PROCEDURE__VIEW_NAMING_CONVENTION_XMSG;

	public static String PROPERTY_XMSG;
	public static String PROPERTY_YDES;

	/**
	 * Description and name of the client handling rule; the rule constructor uses both, and the
	 * check also posts CLIENTHANDLING_CHECK_XMSG as an info status at the start of each run.
	 */
	public static String CLIENTHANDLING_CHECK_YDES;
	public static String CLIENTHANDLING_CHECK_XMSG;
	public static String CLIENTHANDLING_SUCCESS_XMSG;
	/**
	 * Bound by the client check with four arguments: the reused-object label, the node name, the
	 * parent object path and the column name.
	 */
	public static String CLIENTHANDLING_NO_JOIN_PARTNER_XMSG;

	/**
	 * Bound with a view type label and a view name to form the label that prefixes warnings raised
	 * inside a reused view.
	 */
	public static String CLIENTHANDLING_NO_JOIN_PARTNER_REUSE_XMSG;
	public static String PROPERTY_CLIENT_EMPTY_ERROR_XMSG;
	/**
	 * Bound with the node name; the check puts the reused-object label and a space in front of the
	 * result.
	 */
	public static String CLIENTHANDLING_NOT_PART_XMSG;
	public static String PROPERTY_TABLE_NOT_MANDT_DEPENDENT_XMSG;

	public static String PROPERTY_SUCCESS_XMSG;

	public static String ANALYTIC_PRIVILEGE_VIEW_NAMING_CONVENTION_XMSG;
	
	public static String DECISION_TABLE_NAMING_CONVENTION_XMSG;

	public static String NAMING_CONVENTION_CHECK_SUCCESS_XMSG;


	public static String NAMINGCONVENTIONCHECKPAGELINK_XMSG;
	public static String PROPERTYCHECKPAGELINK_XMSG;
	public static String DESCRIPTIONCHECKPAGELINK_XMSG;
	public static String CLIENTHANDLINGCHECKPAGELINK_XMSG;

	public static String DESCRIPTION_CHECK_DUBLICATED_LABEL_YDES;
	public static String NAMING_CONVENTION_CHECK_INFO_XMSG;
	/**
	 * Tested as a prefix of the reused-object label to pick the attribute view form of the missing
	 * join partner warning.
	 */
	public static String ATTRIBUTE_VIEW;
	/**
	 * Attribute view form, bound with three arguments (label, parent object path, column name) and
	 * without the node name.
	 */
	public static String CLIENTHANDLING_NO_JOIN_PARTNER_XMSG_ATT;

	public static String LOGICAL_JOIN_YDEF;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
