/*
 * Holds the localized user-interface strings of the procedure template plug-in as public static
 * fields. The static initializer fills them once, when the class is first loaded, from the
 * resource bundle named by BUNDLE_NAME. NLS assigns each field the bundle value whose key equals
 * the field name, so renaming a field means renaming its key in the bundle too.
 */
package com.sap.ndb.studio.sqlscript.procedure.template.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle, resolved for the current locale by NLS when the static
	 * initializer runs.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.sqlscript.procedure.template.i18n.messages"; //$NON-NLS-1$

	public static String PROCEDURETEMPLATE_EDITOR_XTIT;

	public static String BROWSE_FOR_TEMPLATE_XTIT;
	public static String SELECT_A_TEMPLATE_XMSG;

	/**
	 * File-name ending that the template browse filter uses to decide which files count as
	 * procedure templates.
	 */
	public static String SQLSCRIPT_PROCEDURE_TEMPLATE_SUFFIX_XFLD;
	public static String PropertySource_Template_Package_LBL_XFLD;
	public static String PropertySource_Template_Name_LBL_XFLD;
	public static String MESSAGES_SCRIPT_VIEW_XTIT;
	public static String TEMPLATE_PARAM_XFLD;
	public static String ADD_PARAM_XTOL;
	public static String REMOVE_PARAM_XTOL;
	public static String REMOVE_ALL_PARAM_XTOL;
	public static String CLOSE_XMIT;

	public static String SQLSCRIPT_CREATE_FROM_PROCEDURE_TEMPLATE_XCKL;
	public static String NULL_ARGUMENT_WHILE_RETRIVING_XMSG;
	public static String ACTIVATION_IS_NOT_POSSIBLE_TEMPLATE_XMSG;
	public static String ACTIVATION_IS_NOT_POSSIBLE_TEMPLATE_FULL_MESSAGE_YMSG;
	public static String TEMPLATE_INSTANCE_WRONG_PARMATER_VALUE_YMSG;
	public static String REFRESH_BTN_TOOLTIP_XTOL;
	public static String INSTANCE_HAS_INCOMPATIBLE_CHANGE_XMSG;
	public static String INSTANCE_HAS_INCOMPATIBLE_CHANGE_FULL_MESSAGE_YMSG;
	public static String WARNING_XTIT;
	public static String PARAMETER_XCOL;
	public static String VALUE_XCOL;

	public static String ErrorText_Save_Editor_XMSG;
	public static String ACTIVITION_IS_NOT_POSSIBLE_XMSG;
	public static String ACTIVITION_IS_NOT_POSSIBLE_FULL_MESSAGE_YMSG;
	public static String SQLSCRIPT_NEW_PROCEDURE_TITLE_XTIT;
	public static String SQLSCRIPT_PROCEDURE_PAGE_TITLE_XTIT;
	public static String SQLSCRIPT_PROCEDURE_SUFFIX_XFLD;
	/**
	 * Prefix the browse filter tests on the last path segment of projects and folders to hide
	 * them.
	 */
	public static String DOT_XMSG;
	public static String SQLSCRIPT_PROCEDURE_NAME_XFLD;
	public static String SQLSCRIPT_QUALIFIED_NAME_MSG;
	public static String SQLSCRIPT_FILE_FORMAT_XFLD;
	public static String SQLSCRIPT_TARGET_SCHEMA_XFLD;
	public static String SQLSCRIPT_BROWSE_XFLD;
	public static String SQLSCRIPT_XML_FORMAT_XLST;
	public static String SQLSCRIPT_TEXT_FORMAT_XLST;
	public static String SQLSCRIPT_DEFINE_FILE_AND_FORMAT_XMSG;
	public static String SQLSCRIPT_DEFINE_TARGET_SCHEMA_XMSG;
	public static String SQLSCRIPT_NAME_WITHOUT_SPACES_MSG;
	public static String SQLSCRIPT_SELECT_PROCEDURE_TEMPLATE;

	/**
	 * Logged with the exception when the destination or system of a project cannot be resolved.
	 */
	public static String ERROR_GETTING_HANA_SYSTEM_XMSG;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
