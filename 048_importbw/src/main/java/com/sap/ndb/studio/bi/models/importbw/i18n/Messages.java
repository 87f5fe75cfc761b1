/*
 * Holds translatable texts for the BW import plug-in as public static String fields. When the
 * class is first loaded, its static initializer hands BUNDLE_NAME and this class to Eclipse's
 * NLS.initializeMessages, which fills each field from the bundle entry whose key equals the field
 * name. Other classes then read the fields directly, or pass them to NLS.bind when the text has
 * placeholders. BWSystemProxy does both: it throws FUNCTION_NOT_SET_YMSG unchanged and binds an
 * environment variable name into SNC_LIB_NOT_MAINTAINED_YMSG.
 */
package com.sap.ndb.studio.bi.models.importbw.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Extends NLS so that the inherited initializeMessages loader can assign the static fields below
 * by reflection. The fields are filled once per class load, so every text is in the language
 * chosen when the class was loaded.
 */
public class Messages extends NLS {

	/**
	 * Base name of the properties bundle, resolved as messages.properties in the i18n package,
	 * with locale-specific variants such as messages_de.properties tried first. It must match
	 * where the file actually is, or every field falls back to a missing-message text.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.bi.models.importbw.i18n.messages"; //$NON-NLS-1$

	/**
	 * Each field name is the exact key looked up in the bundle, so renaming a field also means
	 * renaming its key. The fields must stay public, static and non-final for NLS to assign them,
	 * and a field whose key is absent gets a placeholder text naming the missing key rather than
	 * null.
	 */
	public static String SECURE_NETWORK_SETTINGS_XGRP;
	public static String ACTIVATE_SNC_XCKL;
	public static String SNC_NAME_XFLD;
	public static String SAPROUTER_XFLD;
	public static String SAVE_SUCCESS_YMSG;
	public static String ACTIVATING_YMSG;
	public static String AUTH_TRANSFORMATION_YMSG;
	public static String DELETE_EXISTING_PRIVILEGES_YMSG;
	public static String BW_CONN_DETAILS_YDES;
	public static String BW_CONN_XTIT;
	public static String BW_MODELS_XMSG;
	public static String BW_OBJECTS_IN_SYSTEM_XTIT;
	public static String BW_OBJECTS_XTIT;
	public static String BW_SYSTEM_XTIT;
	public static String CLIENT_MUST_BE_NUMERIC_YMSG;
	public static String CLIENT_NUMBER_XFLD;
	public static String CONN_DETAILS_XGRP;
	public static String CONN_ERROR_XTIT;
	public static String CONN_ERROR_YMSG;
	public static String CONN_SUCCESSFUL_YINF;
	public static String CONNECTION_XFLD;
	public static String CUBE_TRANSFORMATION_YMSG;
	public static String CUBES_YTXT;
	public static String DSO_YTXT;
	public static String DSO_TRANSFORMATION_YMSG;
	public static String IOBJ_YTXT;
	public static String IOBJ_TRANSFORMATION_YMSG;
	public static String AUTHORIZATION_OBJECT_TRANSFORMATION_YMSG;
	public static String AVAILABLE_MODELS_XTND;
	public static String DELETE_EXISTING_YMSG;
	public static String DELETING_OLD_OBJECT_YMSG;
	public static String OLD_OBJECT_DOESNOT_EXIST_YMSG;
	public static String DEP_OBJECT_NOT_ACTIVATED_YMSG;
	public static String DEP_OBJECT_NOT_SAVED_YMSG;
	public static String DEPLOYMENT_YMSG;
	public static String IMO_MULTIPROVIDER_YTXT;
	public static String IMPACTED_OBJECT_NOT_DELETED_YMSG;
	public static String DESCRIPTION_XCOL;
	public static String ENTER_SEARCH_STRING_XMSG;
	public static String ENTER_SEARCH_TEXT_XMSG;
	public static String ERROR_CONNECTING_TO_SYSTEM_YMSG;
	public static String EXCLUDE_NOT_ALLOWED_YMSG;
	public static String EXISTING_MODEL_YMSG;
	public static String EXISTING_AUTH_MODEL_YMSG;
	public static String FETCHING_OBJECTS_STATUS_YINF;
	public static String FINISHED_SUCCESSFUL_YMSG;
	public static String FINISHED_WITH_ERROR_YMSG;
	/**
	 * Thrown unchanged as the message of the wrapper JCoException when BWSystemProxy.execute is
	 * called before any function has been set.
	 */
	public static String FUNCTION_NOT_SET_YMSG;
	public static String SAVE_YMSG;
	public static String SAVING_YMSG;
	public static String SERVER_NAME_XFLD;
	public static String HOST_NAME_XFLD;
	public static String IMPORT_ANALYSIS_AUTH_XCKL;
	public static String IMPORT_BW_MODELS_XTIT;
	public static String IMPORT_BW_MODELS_YMSG;
	public static String IMPORTED_BW_MODELS_XTIT;
	public static String IMPORTED_BW_MODELS_YMSG;
	public static String IMPORT_ROLES_XCKL;
	public static String IMPORT_ROLES_YDES;
	public static String INFOPROVIDER_SELECTION_XTIT;
	public static String INSTANCE_NUMNER_XFLD;
	public static String INSTANCE_NUMBER_MUST_BE_NUMERIC_YMSG;
	public static String INVALID_IOBJ_YMSG;
	public static String IOBJ_WITH_OWN_MASTERDATA_READ_IMPL_YMSG;
	public static String NAME_XCOL;
	public static String NEW_CONNECTION_COMBO_XLST;
	public static String NO_CUBE_INSTANCE_YMSG;
	public static String NO_DIMENSION_INSTANCE_YMSG;
	public static String NO_CALCULATIONSCENARIO_INSTANCE_YMSG;
	public static String NO_ANALYTIC_PRIVILEGE_INSTANCE_YMSG;
	public static String NO_APPLICABLE_AUTHORIZATION_YMSG;
	public static String NO_ATTRIBUTE_RESTRICTION_XMSG;
	public static String NO_OBJECTS_FOUND_XMSG;
	public static String NOTHING_TO_ACTIVATE_YMSG;
	public static String OVERWRITE_ALREADY_EXIST_XCKL;
	public static String GENERATE_DISPLAY_ATTRIBUTES_XCKL;
	public static String PASSWORD_XFLD;
	public static String PREVIOUSLY_IMPORTED_OBJECTS_OVERWRITE_ENHANCED_YINF;
	public static String PROCESS_ATTRIBUTE_YMSG;
	public static String PROCESSING_IOBJ_YMSG;
	public static String PROCESSING_AUTH_OBJECT_YMSG;
	public static String SELECT_INFOCUBE_XTIT;
	public static String SELECT_MODELS_TO_IMPORT_YDES;
	public static String SELECT_ROLES_XTIT;
	public static String SELECTED_MODELS_XTND;
	public static String SELECTION_YMSG;
	public static String SHARED_ATTRIBUTE_UNSUPPORTED_YMSG;
	public static String SHARED_YMSG;
	public static String SYSTEM_NOT_SUPPORTED_BY_MODELER_YMSG;
	public static String TARGET_PACKEGE_XFLD;
	public static String TARGET_SYSTEM_TO_IMPORT_XMSG;
	public static String TARGET_SYSTEM_TO_IMPORT_YDES;
	public static String TARGET_SYSTEM_XTIT;
	public static String TEST_CONN_XBUT;
	public static String TIME_DEPENDENT_ATTRIBUTE_YMSG;
	public static String TIME_DEPENDENT_TEXT_NOT_SUPPORTED_YMSG;
	public static String TRANSFORMING_YMSG;
	public static String USER_NAME_XFLD;
    public static String GENERATE_MODEL_YMSG;
	public static String GENERATION_OF_CALCULATION_SCENARIO_YMSG;
	public static String FILTER_NOT_SUPPORTED_YMSG;
	public static String FILTER_VALUE_NOT_SUPPORTED_YMSG;
	public static String FISCAL_TIME_CHARACTERISTIC_YMSG;
	public static String CAL_TIME_CHARACTERISTIC_YMSG;
	public static String MISSING_BW_API_YMSG;
	public static String ROLE_BASED_AUTH_XMEN;
    public static String BROWSE_XBUT;
    public static String ADD_XBUT;
    public static String REMOVE_XBUT;
    public static String NO_BEXFL_NOT_ALLOWED_YMSG;
    public static String PROCESSING_TEXTS_YMSG;
	public static String NO_MASTERDATA_TEXT_YMSG;
	public static String FISCAL_TIME_CHAR_NOT_SUPPORTED_YMSG;
	public static String INFOPROVIDER_SPECIFIC_PROPERTIES_XTND;
	public static String IOBJ_WITH_MASTERDATA_READ_ACCESS_YMSG;
	public static String ERROR_WHILE_IMPORTING_MODEL_YMSG;
	public static String GENERATION_OF_CALC_VIEW_YMSG;
	public static String PROCESSING_VALIDITY_YMSG;
	public static String VALIDITY_ALWAYS_VALID_YMSG;
	public static String VALIDITY_ADDED_YMSG;
	public static String VALIDITY_NOT_SUPPORTED_YMSG;
	public static String VALIDITY_BT_NOT_SUPPORTED_YMSG;
	public static String SAPROUTER_XTOL;
	public static String ACTIVATE_SNC_XTOL;
	public static String SNC_NAME_XTOL;
	/**
	 * Passed to NLS.bind with the name of the environment variable (SNC_LIB_64 or SNC_LIB) that
	 * BWSystemProxy found unset or empty, so its text is expected to use a {0} placeholder.
	 */
	public static String SNC_LIB_NOT_MAINTAINED_YMSG;
	public static String IMPORT_BW_JOB_LOG_DESC_YMSG;
	public static String B4HANA_IMPORT_NOT_POSSIBLE_XMSG;

	static {
		// initialize resource bundles
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

}
