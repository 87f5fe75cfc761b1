/*
 * Holds the localized texts of the BI deployment code as public static strings that the Eclipse
 * NLS utility fills by reflection. The first time any field is read, the class is initialized and
 * its static initializer calls NLS.initializeMessages with the bundle base name. That call loads
 * the matching messages properties files for the current locale and copies each key's value into
 * the field with the same name. Callers then read the fields directly, and any text with {0}-style
 * slots is filled through NLS.bind.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Extending NLS lets initializeMessages treat this class as a message holder. The fields must stay
 * public, static and non-final, because NLS assigns them reflectively and cannot set a final
 * field.
 */
public class Messages extends NLS {
	
	/**
	 * The class loader resolves this dotted base name to messages.properties in the i18n package,
	 * trying locale-suffixed variants such as messages_de first. Moving or renaming that file
	 * means changing this string. The NON-NLS marker tells Eclipse tooling that this literal
	 * itself is not to be translated.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.sdk.resource.deployment.bi.i18n.messages"; //$NON-NLS-1$
	/**
	 * Each field name is also its lookup key, so the properties file needs an entry spelled
	 * exactly like the field. If a field is renamed without its key, the field gets the NLS
	 * missing-message placeholder instead of the real text.
	 */
	public static String SELECTED_INFORMATION_MODELS_REDEPLOYED_YINF;
	public static String SELECTED_OBJECTS_FROM_NAVIGATOR_ALONG_REQUIRED_INACTIVE_OBJECTS_YINF;
	/**
	 * This differs from the field above only by FROM_, so the two read separate keys and can hold
	 * different texts; callers must pick by exact name.
	 */
	public static String SELECTED_OBJECTS_NAVIGATOR_ALONG_REQUIRED_INACTIVE_OBJECTS_YINF;
	public static String SELECTED_XGRP;
	public static String AVAILABLE_XGRP;
	public static String DEPLOYMENT_CANCELLED_XMSG;
	public static String ACTVATE_XMSG;
	public static String REDEPLOY_XMSG;
	public static String CASCADE_ACTIVATE_XMSG;
	/**
	 * Suffixes such as XBUT, XGRP, XFLD, XMSG, YMSG and YINF are part of the key. Two fields that
	 * share a stem but not a suffix are therefore distinct entries.
	 */
	public static String ADD_XBUT;
	public static String ADDALL_XBUT;
	public static String DELETED_XFLD;
	/**
	 * The key is DELETION_IS_SKIPPEDE_XMSG exactly as written here, so the code and the properties
	 * entry must keep that spelling together.
	 */
	public static String DELETION_IS_SKIPPEDE_XMSG;
	public static String OBJECT_PERMANENTLY_DELETED_XMSG;
	public static String DEPLOYED_OBJECT_DESCRIPTION_XMSG;
	public static String DEPLOYED_OBJECT_DESCRIPTION_SUCCESS_XMSG;
	public static String ERROR_IN_SERVER_SIDE_ACTIVATE_XMSG;
	public static String RESOURCE_TYPE_NOT_SUPPORT_PRIVILEGES_XMSG;
	public static String CLEAR_LOG_XMSG;
	/**
	 * ERROR_IN_SQL_STATEMENT_YMSG further down is a separate key with its own text; both exist
	 * side by side.
	 */
	public static String ERROR_IN_SQL_STATEMENT_XMSG;
	public static String CLIENT_CONSTRAINT_INCORRECT_XMSG;
	public static String COLUMN_DETERMINED_LANGUAGE_COLUMN_XMSG;
	public static String OUTER_JOIN_FROM_TABLE_XMSG;
	public static String ANALYTIC_VIEW_CONTAIN_AN_OUTER_JOIN_XMSG;
	public static String IMAGE_DISPOSED_XMSG;
	public static String IMAGE_NOT_FOUND_XMSG;
	public static String IMAGE_CANNOT_LOAD_XMSG;
	public static String LOG_STRING_EXCEPTION_XMSG;
	public static String RESTICTED_MEASURE_NOT_SUPPORTED_IN_JOIN_VIEWS_XMSG;
	public static String CALCULATED_MEASURE_NOT_SUPPORTED_IN_JOIN_VIEWS_XMSG;
	public static String DEPLOYED_OBJECT_DDL_XMSG;
	public static String DEPLOYED_OBJECT_SUCCESSFULLY_DELETED_XMSG;
	public static String RESOURCE_PERMENENTLY_DELETE_XMSG;
	public static String COLUMN_NOT_SUIT_FOR_LANGUAGE_COLUMN_XMSG;
	public static String CREATE_SCHEMA_XMSG;
	public static String ANALYTIC_VIEW_DEPLOYED_AS_JOIN_COLUMN_XMSG;
	public static String INCONISTENT_COMBINATION_TABLE_XMSG;
	public static String INSIDE_DELETE_DEPLOYMENT_YMSG;
	public static String INSIDE_DEPLOYMENT_JOB_XMSG;
	public static String MODELS_ACTIVATE_XMSG;
	public static String OLAP_COLUMN_VIEW_XMSG;
	public static String ERROR_DURING_VALIDATION_XMSG;
	public static String INVALID_BI_RESOURCE_YMSG;
	public static String SELECTED_OBJECTS_NAVIGATOR_ALONG_REQUIRED_INACTIVE_OBJECTS_FOR_CASCADE_ACTIVATE_YINF;
	public static String OPEN_LOG_XMSG;
	public static String OPEN_LOG_HISTORY_XMSG;
	public static String REMOVE_XBUT;
	public static String REMOVEALL_XBUT;
	public static String DELETION_OF_XMSG;
	public static String CAN_NOT_DELETE_BECAUSE_DEPENDENCIES_XMSG;
	public static String CAN_NOT_DELETE_XMSG;
	public static String CANCEL_XBUT;
	public static String CANNOT_DELETE_XMSG;
	public static String MARKING_FOR_DELETE_XMSG;
	public static String ACTIVATION_FAILED_XMSG;
	public static String ERROR_LOADING_RESOURCE_YMSG;
	public static String ERROR_WHILE_DELETION_XMSG;
	public static String DEPENDENCY_CHECK_ERROR_XMSG;
	public static String DROPPING_COLUMN_VIEW_XMSG;
	public static String COLUMN_VIEW_DELETION_FAILED_XMSG;
	public static String COLUMN_VIEW_DROPPED_XMSG;
	/**
	 * COLUMN_VIEW_NOT_DROPPED_XMSG and the YMSG field below it are two independent keys that can
	 * carry different wording.
	 */
	public static String COLUMN_VIEW_NOT_DROPPED_XMSG;
	public static String COLUMN_VIEW_NOT_DROPPED_YMSG;
	public static String ERROR_IN_DELETING_COLUMN_VIEW_XMSG;
	public static String ACTIVATING_DELETION_OF_OBJECT_DELETE_KEY_XMSG;
	public static String KEY_MAPPING_ATTRIBUTE_XMSG;
	public static String SELF_JOIN_DETECTED_FOR_TABLE_YMSG;
	public static String JOINS_POINT_TO_SAME_PHYSICAL_TABLE_XMSG;
	public static String SCHEMA_DOES_NOT_EXIST_XMSG;
	public static String SERVER_ACTIVATION_FAILED_XMSG;
	public static String SERVER_ACTIVATION_FINISHED_SUCCESSFUL_XMSG;
	public static String SERVER_ACTIVATION_STARTED_XMSG;
	public static String SERVER_SIDE_ACTIVATION_DELETE_XMSG;
	public static String DELETION_OF_OBJECT_SERVER_SIDE_YMSG;
	public static String JOIN_COLUMN_VIEW_XMSG;
	public static String TABLE_DEPLOYED_WITH_OUT_LANGUAGE_COLUMN_YMSG;
	public static String LANGUAGE_CONSTRAINT_INCORRECT_XMSG;
	public static String LOADED_XMSG;
	public static String LOADING_ERROR_XMSG;
	public static String LOADING_XFLD;
	/**
	 * This field has no underscore inside ATTRIBUTEVIEW, and that exact spelling is its key. It,
	 * LOGICAL_JOIN_TO_ATTRIBUTE_VIEW_XMSG and LOGICAL_JOIN_TO_ATTRIBUTE_VIEW_INCONSISTENT_XMSG are
	 * three separate entries.
	 */
	public static String LOGICAL_JOIN_TO_ATTRIBUTEVIEW_YMSG;
	public static String OBJECT_INCONSISTENCE_XMSG;
	public static String FILTERS_ARE_IGNORED_YMSG;
	public static String TABLE_NOT_JOINED_XMSG;
	public static String DATA_FOUNDATION_IS_HAS_LOOPS_XMSG;
	public static String LOGICAL_JOIN_TO_ATTRIBUTE_VIEW_XMSG;
	public static String WRONG_MAPPING_TYPE_XMSG;
	public static String ACTIVATING_XMSG;
	public static String DELETING_OBJECTS_XMSG;
	public static String DELETING_XMSG;
	/**
	 * CHCEKING_DEPENDENCIES_XMSG and CHECKING_DEPENDENCIES_XMSG both exist, and each is filled
	 * only from its own identically spelled key.
	 */
	public static String CHCEKING_DEPENDENCIES_XMSG;
	public static String CHECKING_DEPENDENCIES_XMSG;
	public static String CANNOT_DELETE_OF_DEPENDENCIES_XMSG;
	public static String SQL_SCRIPT_EXECUTED_SUCCESSFULLY_YMSG;
	public static String NO_INACTIVE_OBJECTS_EXIST_IN_WORKSPACE_YINF;
	public static String NO_SCRIPT_VIEW_DEFINED_XMSG;
	public static String ONE_MEASURE_FOR_CALCULATION_VIEW_XMSG;
	public static String ERROR_DURING_DEPLOYMENT_XMSG;
	public static String ERROR_IN_SQL_STATEMENT_YMSG;
	public static String ANALYTIC_PRIVILEGE_XMSG;
	public static String ANALYTIC_PRIVILEGES_DELETED_YMSG;
	public static String ACTIVATION_SKIPPED_NO_INACTIVE_VERSION_YMSG;
	public static String GRANT_PRIVILEGE_AFTER_DROP_XMSG;
	public static String PRIVILEGE_GRANTED_TO_ROLE_XMSG;
	public static String PRIVILEGE_GRANTED_TO_USER_XMSG;
	public static String ACTIVATION_SKIPPED_XMSG;
	public static String ERRORS_DURING_ACTIVATION_XMSG;
	public static String ACTIVATION_SUCCESS_REFER_LOG_XMSG;
	public static String DEPENDENT_OBJECTS_ACTVATION_ENDED_XMSG;
	public static String ACTVATION_DEPENDENT_OBJECTS_XMSG;
	public static String ACTIVATION_SUCCESSFUL_XMSG;
	public static String ACTIVATION_SUCCESSFUL_WITH_WARNINGS_XMSG;
	public static String ATTRIBUTE_VIEW_MAPPED_TO_SAME_TABLE_XMSG;
	public static String ACTIVATION_JOB_STARTED_XMSG;
	public static String FILTER_EXPRESSION_NOT_SUPPORTED_XMSG;
	public static String FINISHED_READING_METADATA_YMSG;
	public static String ACTIVATION_JOB_FINISHED_XMSG;
	public static String SUCCESSFUL_ACTIVATION_AT_SERVER_XMSG;
	public static String SUCCESSFUL_PRIVILEGE_DELETION_XMSG;
	public static String ERROR_IN_ACTIVATION_XMSG;
	public static String ACTIVATION_OBJECT_SKIPPED_XMSG;
	public static String ACTIVATION_DEPENDENT_OBJECT_SKIPPED_XMSG;
	public static String REACTIVATING_XMSG;
	public static String REACTIVATION_OF_OBJECT_STARTED_XMSG;
	public static String ERROR_PREPARING_EXECUTING_XMSG;
	public static String PREPARING_AND_EXECUTING_XMSG;
	public static String RANGE_VALUE_FILTER_ATTRIBUTE_YMSG;
	public static String ACTIVATE_RESOURCE_NAME_XMSG;
	public static String PREPARE_EXECUTE_DDL_XMSG;
	public static String MESSAGES_COLLECTED_XMSG;
	public static String LOGICAL_JOIN_TO_ATTRIBUTE_VIEW_INCONSISTENT_XMSG;
	public static String DATA_FOUNDATION_INCOMPLETE_YMSG;
	public static String TABLE_TWICE_IN_JOIN_PATH_YMSG;
	public static String DEPLOYMENT_CARDINALITY_WARNING_YMSG;
	public static String THE_FOLLOWING_OBJECTS_YMSG;
	public static String MORE_THAN_ONE_FACT_TABLE_XMSG;
	public static String CURRENCY_CONVERSION_STACKING_XMSG;
	public static String CALC_MEASURE_IN_CALC_VIEW_XMSG;
	public static String CALC_MEASURE_IN_CALC_VIEW_CALC_BEFORE_AGGR_XMSG;
	public static String EXCEPTION_AGGR_XMSG;
	public static String MORE_THAN_ONE_KEY_YMSG;
	public static String DELETION_JOB_STARTED_XMSG;
	public static String DELETION_JOB_FINSHED_XMSG;
	public static String DIMENSION_COULDNT_BE_READ_YMSG;
	public static String DIMENSION_NOT_ACTIVE_YMSG;
	public static String DIMENSION_NOT_DETERMINED_YMSG;
	public static String ACTIVATION_DELETION_SUCCESSFUL_REF_LOG_XMSG;
	public static String ERROR_IN_ACTIVATION_OF_DELETION_XMSG;
	public static String PREPARE_AND_EXECUTE_DELETION_XMSG;
	public static String ERROR_PREPARE_AND_EXECUTE_DELETION_XMSG;
	public static String ERROR_READING_SQL_METADATA_YMSG;
	public static String ERROR_RETRIEVING_DEPENDENT_DIMENSION_YMSG;
	public static String ERROR_RETRIEVING_URI_YMSG;
	public static String RANGE_VALUE_FILTER_COLUMN_YMSG;
	public static String DUPLICATE_CONSTRAINTS_XMSG;
	public static String CALCUALTION_VIEW_XMSG;
	public static String CALCULATED_MEASURE_DATATYPE_CHANGED_XMSG;
	public static String CALCUALATION_NO_SCRIPT_VIEW_XMSG;	
	public static String PRIVILEGE_NOT_GRANTED_TO_USER_YMSG;
	public static String AT_LEAST_ONE_FOR_ATTRIBUTE_VIEW_OR_ANALYTIC_VIEW_YMSG;
	public static String CURRENCY_CONVERSION_NO_CLIENT_XMSG;
	public static String CURRENCY_CONVERSION_NO_SCHEMA_XMSG;
	public static String CURRENCY_CONVERSION_NO_RATE_TYPE_XMSG;
	public static String CURRENCY_CONVERSION_NO_DATE_XMSG;
	public static String VARIABLE_NOT_FOUND_XMSG;
	public static String MIX_CALC_ON_REQUEST_NODE_FLAG_XMSG;
	public static String VARIABLE_TWICE_XMSG;
	public static String SERVERSIDE_POST_ACTIVATION_START_XMSG;
	public static String SERVERSIDE_POST_ACTIVATION_SUCCESS_XMSG;
	public static String SERVERSIDE_POST_ACTIVATION_FAILURE_XMSG;
	public static String VALIDATION_OBJECT_STARTED_XMSG;
	public static String VALIDATION_OBJECT_SUCCESS_XMSG;
	public static String DEPENDENT_OBJECTS_COLLECTION_XMSG;
	public static String DEPENDENT_OBJECTS_COLLECTION_START_XMSG;
	public static String DEPENDENT_OBJECTS_COLLECTION_FINISH_XMSG;
	public static String EXECUTING_RULES_XMSG;
	public static String ACTIVATING_DEPENDENTS_XMSG;
	public static String ACTIVATION_START_XMSG;
	public static String ACTIVATION_ENDED_XMSG;
	public static String ACTIVATION_ERROR_XMSG;
	public static String ALL_INACTIVEACTIVE_OBJECTS_WORKSPACE_PRE_SELECTED_FOR_ACTIVATE_YINF;
	public static String UNEXPECTED_ERROR_OCCURRED_XMSG;
	/**
	 * A newly added field needs a key in the base properties file. A locale file that lacks the
	 * key leaves the base file's text in place, because NLS fills only fields that a more specific
	 * variant did not already set.
	 */
	public static String BYPASS_VALIDATION_XBUT;
	public static String BYPASS_VALIDATION_TOOLTIP_XMSG;
	public static String ACTIVATION_MODE_XFLD;
	/**
	 * ACTIVATION_CASCADE_ONE_PHASE_XMSG, ACTIVATION_CASCADE_TWO_PHASES_XMSG and the two
	 * ACTIVATION_IGNORANT fields below are four separate keys. Adding another mode text means
	 * adding both a field here and a key in the properties file.
	 */
	public static String ACTIVATION_CASCADE_ONE_PHASE_XMSG;
	public static String ACTIVATION_CASCADE_TWO_PHASES_XMSG;
	public static String ACTIVATION_IGNORANT_XMSG;
	public static String ACTIVATION_IGNORANT_WARNING_XMSG;
	public static String CHANGE_TRACKING_XMSG;
	/**
	 * None of these fields has an initializer, so each is null until the static initializer below
	 * finishes. The JVM runs that block once, on first access to the class, so ordinary reads of
	 * any field come after it has been filled.
	 */
	public static String ACTIVATION_CHANGE_TRACKING_ERROR_XMSG;	
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private and empty because the class serves only through its static fields; nothing needs an
	 * instance.
	 */
	private Messages() {
	}

}
