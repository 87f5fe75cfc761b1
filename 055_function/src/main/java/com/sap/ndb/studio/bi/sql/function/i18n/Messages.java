/*
 * Holds the translated user-interface strings of the SQL function editor as public static fields.
 * When the class loads, the static block asks Eclipse NLS to fill each field from the bundle entry
 * whose key matches the field name. After that, callers read plain fields such as
 * Messages.NAME_XCOL. The property sources in this document also use several of these values as
 * property ids, so their text serves both as a label and as a lookup key.
 */
package com.sap.ndb.studio.bi.sql.function.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Class implements externalized strings.
 * 
 */
public class Messages extends NLS {

	/**
	 * Base name of the resource bundle, which NLS resolves on the class path to the messages
	 * properties file and its locale variants in this package.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.bi.sql.function.i18n.messages";

	public static String ACCESS_MODE_XFLD;

	public static String ACCESS_MODE_XCOL;

	public static String BROWSE_XBUT;

	public static String COLUMN_NAME_IN_USE_YLOG;

	public static String COLUMN_NAME_NOT_EMPTY_YLOG;

	public static String COLUMN_NAME_XCOL;

	public static String CONFIRM_DELETE_OBJECTS_YMSG;

	public static String CREATE_NEW_INPUT_PARAMETER_XTIT;

	public static String CREATE_NEW_OUTPUT_PARAMETER_XTIT;

	public static String CREATE_PACKAGES_NOT_RECOMMENDED_YMSG;

	public static String CREATE_SQL_FUNCTION_XTIT;

	public static String DATA_TYPE_XCOL;

	public static String DATA_TYPE_XFLD;

	public static String DEFINE_COLUMN_XGRP;

	public static String DEFINE_INPUT_PARAMETER_XTIT;

	public static String DEFINE_OUTPUT_PARAMETER_XTIT;

	/**
	 * The function property source lists this before INVOKERS_RIGHTS_XLST in its run-with combo,
	 * so definer's rights is index 0 and invoker's rights is index 1.
	 */
	public static String DEFINERS_RIGHTS_XLST;

	public static String DELETE_XTIT;

	public static String DESCRIPTION_XFLD;

	public static String DESCRIPTION_XCOL;

	public static String EDIT_XMIT;

	public static String ERROR_ENCOUNTERED_FUNCTION_YMSG;

	/**
	 * Listed before READ_WRITE_XLST in the access-mode combo; the chosen index plus one is passed
	 * to AccessMode.get.
	 */
	public static String READ_ONLY_XLST;

	public static String READ_WRITE_XLST;

	public static String RESERVED_KEYWORD_RESTRICTION_YMSG;

	public static String PARAMETER_DATA_TYPE_XCOL;

	public static String PARAMETER_NAME_XCOL;

	public static String PARAMETER_TYPE_XCOL;

	/**
	 * Prefix of the per-parameter property ids: the function property source appends the
	 * zero-based index, so the first parameter's id is this text followed by 0.
	 */
	public static String PARAMETER_XCOL;

	public static String PARAMETR_NAME_UNDERSCORE_ERROR_YMSG;

	public static String PARAMETR_NAME_LENGTH_ERROR_YMSG;

	public static String ERROR_IN_FUNCTION_PARAMETER_NAME_YMSG;

	public static String ERROR_LENGTH_GREATER_THAN_SCALE_YMSG;

	public static String ERROR_SPECIFY_LENGTH_YMSG;

	public static String ERROR_SPECIFY_SCALE_YMSG;

	public static String ERROR_USER_NOT_AUTHORIZED_TO_CREATE_OBJECT_YMSG;

	public static String ERROR_XTIT;

	public static String EXECUTE_ACTION_XMIT;

	public static String INPUT_PANE_XTXT;

	public static String INVOKERS_RIGHTS_XLST;

	public static String LANGUAGE_XFLD;

	public static String LANGUAGE_XCOL;

	public static String LENGTH_NOT_INT_ERROR_YINS;

	public static String LENGTH_XCOL;

	public static String LENGTH_XFLD;

	public static String LLANG_XLST;

	public static String MESSAGES_SCRIPT_VIEW_XTXT;

	public static String MOVE_COLUMN_DOWN_XMIT;

	public static String MOVE_COLUMN_UP_XMIT;

	public static String NAME_XCOL;

	public static String NAME_XFLD;

	public static String NEW_SCALAR_PARAMETER_XMIT;

	public static String NEW_XMIT;

	public static String NULLABLE_XCOL;

	public static String OPENING_EDITOR_XSEL;

	public static String OPENING_FUNCTION_EDITER_XSEL;

	public static String OUTPUT_PANE_XTXT;

	public static String PACKAGE_XFLD;

	public static String PAGE_CREATE_SQL_FUNCTION_YDES;

	public static String PROC_NOT_SUPPORT_XMSG;

	public static String REMOVE_ROW_XMIT;

	public static String REMOVE_XMIT;

	public static String RLANG_XLST;

	public static String SCALE_NOT_INT_ERROR_YINS;

	public static String SCALE_XCOL;

	public static String SCALE_XFLD;

	public static String SCHEMA_XFLD;

	public static String SCHEMA_XCOL;

	public static String SQL_FUNCTION_PAGE_XMSG;

	public static String TYPE_FUNCTION_NAME_YMSG;

	public static String UNIQUE_CONSTRAINTS_XCOL;

	public static String DB_SCHEMA_XFLD;

	public static String DB_SCHEMA_XCOL;

	public static String RUN_WITH_XFLD;

	public static String RUN_WITH_XCOL;

	public static String VALIDATE_ACTIVEOBJECT_NAME_EXISTS_XMSG;

	public static String VALIDATE_INACTIVEOBJECT_NAME_EXISTS_XMSG;

	public static String SQL_FUNCTION_XTIT;

	/**
	 * First of the three language items; together with LLANG_XLST and RLANG_XLST it forms the
	 * language combo, whose index plus one is passed to Language.get.
	 */
	public static String SQL_SCRIPT_XLST;

	public static String NEW_SQL_FUNCTION_XTIT;

	public static String NAME_VALIDATION_FOR_LOWER_CASE_YMSG;

	public static String NAME_VALIDATION_XMSG;

	public static String CREATE_NEW_XRBL;

	public static String COPY_FROM_XRBL;

	public static String EDITOR_TO_CREATE_PROCEDURES_IS_DEPRECATED_IN_THE_MODELER_XMSG;

	public static String CREATING_PROCEDURES_IS_DEPRECATED_IN_THE_MODELER_PERSPECTIVE_XMSG;

	static {
		// Runs once when the class loads and fills every field before any caller can read it; each
		// field name must match a key in the bundle.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, so the class is used only through its static fields.
	 */
	private Messages() {
	}
}
