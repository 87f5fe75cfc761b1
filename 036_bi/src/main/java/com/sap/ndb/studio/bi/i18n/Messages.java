/*
 * Supplies the plug-in's user-visible strings as public static String fields that Eclipse's NLS
 * mechanism fills from a properties bundle. A static initializer hands the bundle name and this
 * class to NLS.initializeMessages, which reads the bundle and assigns each field the value whose
 * key equals the field's name. The first access to any field triggers class initialization, so
 * every constant holds its localized text before a caller can read it. Callers only read the
 * fields; nothing here formats, caches or changes them after loading.
 */
package com.sap.ndb.studio.bi.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Extending NLS gives access to its static initializeMessages, which populates the fields of this
 * class by reflection. The class holds no instance state.
 */
public class Messages extends NLS {
	/**
	 * Base name, not a file path: NLS resolves it on the classpath as a messages.properties file
	 * in the com/sap/ndb/studio/bi/i18n folder, preferring locale-specific variants such as
	 * messages_de.properties when the running locale matches. The value must stay in step with
	 * where that properties file actually lives, or no key will resolve.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.bi.i18n.messages"; //$NON-NLS-1$
	
/**
 * Every field below follows the same contract: public, static and non-final so NLS can write it by
 * reflection, and with no initializer, so the value loaded by the static block is the only one it
 * ever gets. Making a field final, or giving it an initializer, would break that loading.
 */
public static            String Active_Information_Models_XMSG;

public static             String ANONYMIZE_MODELS_XMSG;

public static             String ANONYMIZE_MODELS_YMSG;

public static             String Redeploy_Information_Models_XMSG;

public static             String CALCULATED_ATTRIBUTE_XMSG;

public static             String CALCULATION_SCENARIO_XMSG;

public static             String CALCULATION_VIEW_XTBS;

public static             String CALCULATION_XFLD;

/**
 * Lookup is by exact field name, including case and spelling. Renaming a field here without
 * renaming the matching key in the properties file (or the reverse) leaves the field holding an
 * NLS "missing message" text instead of a real string.
 */
public static             String CALCUTION_VIEW_XFLD;

public static             String COMMON_XMSG;

public static             String Cannot_Configure_Modeler_XMSG;

public static             String ChooseConnectionAction_XMSG;

public static             String ConfigureImportServer_XMSG;

public static             String ConfigureModeler_XMSG;

public static             String ConfiguringModeler_XMSG;

public static             String Create_New_Package_XMSG;

public static             String DATA_PREVIEW_XMSG;

public static             String DATA_PROVISIONING_XMSG;

public static             String DATA_XFLD;

public static             String DefaultModelParameters_XMSG;

public static             String Documentation_XMSG;

public static             String Done_XMSG;

public static             String Error_While_Connecting_YMSG;

public static             String Error_XMSG;

public static             String Package_XMSG;

public static             String Process_Takes_Long_Time_YMSG;

public static             String T009_Not_Found_YMSG;

public static             String T009B_Not_Found_YMSG;

public static             String QuickLinksHandler_EO_link_desptn_YINF;

public static             String QuickLinksHandler_Export_Objects_XLNK;

public static             String QuickLinksHandler_Import_Objects_XLNK;

public static             String QuickLinksHandler_IO_link_descptn_YINF;

public static             String QuickLinksHandler_SQL_Editor_XTIT;

public static             String QuickLinksHandler_Sql_Editor_descptn_XMSG;

public static             String WARNING_XTIT;

public static             String Welcome_To_NewDB_Modeling_XMSG;

public static             String WelcomeEditor_Documentation_XFLD;

public static             String WelcomeEditor_ManageConnection_XBUT;

public static             String WelcomeEditor_New_XFLD;

public static             String WelcomeEditor_opening_sql_editor_YMSG;

public static             String WelcomeEditor_Welcome_to_the_NewDBStudio_YMSG;

public static             String WELCOMEEDITOR_INCOMPATIBLE_SYSTEM_XMSG;

public static             String WelcomeHeaderFormEditor_Choose_Connection_XMSG;

public static             String NO_SYSTEM_CONFIGURED_YMSG;

public static             String WelcomeHeaderFormEditor_Quick_Launch_XTIT;

public static             String From_Year_XFLD;

public static             String FUNCTIONS_XTBS;

public static             String FUNTIONS_XFLD;

public static             String TABLE_XFLD;
/**
 * Declaration order and blank lines have no effect on loading; NLS matches by name only, so new
 * fields may be inserted anywhere in the list as long as a matching key is added to the bundle.
 */
public static String DECISION_TABLE_XFLD;

public static             String GENERATE_TIME_DATA_YMSG;
public static             String GENERATE_TIME_LEADING_ZEROES_XFLD;

public static             String Generate_Time_Data0_XMSG;

public static             String Generate_Time_Data1_XMSG;

public static             String Generate_XMSG;

public static             String Help_XMSG;

public static             String HI_XFLD;

/**
 * These are nine independent keys, one per line of text; NLS does not treat them as a sequence.
 * Adding another line means declaring a new field and adding its key, and any code that shows the
 * lines has to read the new field itself.
 */
public static             String LIMITATIONS_LINE1_YMSG;

public static             String LIMITATIONS_LINE2_YMSG;

public static             String LIMITATIONS_LINE3_YMSG;

public static             String LIMITATIONS_LINE4_YMSG;

public static             String LIMITATIONS_LINE5_YMSG;

public static             String LIMITATIONS_LINE6_YMSG;

public static             String LIMITATIONS_LINE7_YMSG;

public static             String LIMITATIONS_LINE8_YMSG;

public static             String LIMITATIONS_LINE9_YMSG;

public static             String Limitations_XMSG;

public static             String Link_To_Configure_Import_Server_XMSG;

public static             String Link_To_Configure_Information_Modeler_XMSG;

public static             String Link_To_Generate_TimeData_XMSG;

public static             String Link_To_Set_DefaultModelParameters_XMSG;

public static             String Link_To_Webpage_Containing_Documentation_XMSG;

public static             String Opening_Data_Provision_Editor_XMSG;

public static             String TEST_TAB_XMIT;

public static             String To_Year_XFLD;

public static             String TO_YEAR_GREATER_THAN_TO_YEAR_YMSG;

public static             String TOOLTIP_XTXT;

public static             String DELIVERY_UNITS_XTIT;

public static             String Manage_Delivery_Unit_XMSG;

public static             String SELECT_PKG_XTIT;

public static             String SELECT_PKG_YMSG;

public static             String SELECT_SYSTEM_MANAGE_DU_XMSG;

public static             String SET_CONTENT_VENDOR_TITLE_XMSG;

public static             String CONTENT_VENDOR_ERROR_XMSG;

public static             String NAME_XFLD;

public static             String RESPONSIBLE_XFLD;

public static             String VALIDATE_INFO_MODEL_YMSG;

public static             String VALIDATE_XLNK;

public static             String VALIDATION_RULES_XMSG;

public static             String VERSION_XFLD;

public static             String READ_MORE_XMSG;

public static             String REMOVE_XBUT;

public static             String Error_Delivery_Unit_Name_XMSG;

public static             String VENDOR_XFLD;

public static             String SUPPORT_PKG_VERSION_XFLD;

public static             String PATCH_VERSION_XFLD;

public static             String PPMS_ID_XFLD;

public static             String ASSIGN_PKG_XTIT;

public static             String ASSIGN_PKG_DESC_XMSG;

public static             String ASSIGN_PACKAGE_WIZARD_XTIT;

public static             String REASSIGN_PKG_XTIT;

public static             String REASSIGN_PKG_XTXT;

public static             String REASSIGN_PKG_DESC_XMSG;

public static             String DELIVERY_UNITS_TITLE_XMSG;

public static             String NEW_DELIVERY_UNIT_TITLE_XMSG;

public static             String NEW_DELIVERY_UNIT_TITLE_DESC_XMSG;

public static             String NEW_DELIVERY_UNIT_WIN_TITLE_XMSG;

public static             String Schema_Mapping_XTIT;

public static             String Manage_Schema_Mapping_XMSG;

/**
 * When a bundle value carries MessageFormat-style placeholders such as {0}, the field holds the
 * raw pattern; callers fill it with NLS.bind, and the argument count they pass must match the
 * placeholders in every locale's file.
 */
public static             String Manage_Schema_Mapping_With_SystemName_XMSG;

public static             String MANAGE_PREFERRENCES_XMSG;

public static             String MASS_COPY_XLNK;

public static             String MIGRATE_INFO_MODEL_YMSG;

public static             String MIGRATE_XLNK;

public static             String MODELER_LIMITATIONS_YMSG;

public static             String Add_Delivery_Unit_With_SystemName_XMSG;

public static             String ASSIGNED_PACKAGES_DU_XFLD;

public static             String ASSIGNMENT_ERROR_XMSG;

public static             String ASSIGNMENT_ERROR_YMSG;

public static             String DELETE_DELIVERY_UNIT_XMSG;

public static             String DELETE_XBUT;

public static             String CONFIG_IMPORT_SERVER_XMSG;

public static             String SERVER_ADDRESS_XFLD;

public static             String REPOSITORY_NAME_XFLD;

public static             String ODBC_DATASOURCE_XFLD;

public static             String OLD_DELIVERY_UNIT_XCOL;

public static             String SERVER_ADDRESS_ERROR_XMSG;

public static             String REPOSITORY_NAME_ERROR_XMSG;

public static             String CONFIG_IMPORT_SERVER_TABLE_ERROR_XMSG;

public static             String CONFIRM_DELETE_DELIVERY_UNIT_XMSG;

public static             String CONTENT_XFLD;

public static             String CONTEXT_XTXT;

public static             String COPY_INFO_MODEL_YMSG;

public static             String CREATE_CALC_VIEW_WHEN_XFLD;

public static             String CREATE_VIEW_MASTER_DATA_TABLE_XFLD;

public static             String CREATE_XBUT;

public static             String ADD_XBUT;

public static             String ANALYTICAL_PRIVILEGES_APPLIED_XFLD;

public static             String ANALYTICAL_PRIVILEGES_XFLD;

public static             String ANALYTICAL_PRIVILEGES_XTBS;

public static             String ANALYTICAL_VIEW_CONSUMABLE_XFLD;

public static             String ANALYTICAL_VIEW_XFLD;

public static             String ANALYTICAL_VIEW_XTBS;

public static             String ATTRIBUTE_VIEW_XFLD;

public static             String ATTRIBUTE_VIEW_XTBS;

public static             String PACKAGE_XFLD;

public static             String PACKAGE_XTBS;

public static             String PACKAGES_XTXT;

public static             String PACKAGES_DU_XFLD;

public static             String PKG_ASSIGNMENT_ERROR_YMSG;

public static             String PKG_NAME_XCOL;

public static             String DECRIPTION_DU_XFLD;

public static             String DEFAULT_MODEL_FORMAT_XMSG;

public static             String SAVE_FAILED_XTIT;

public static             String SAVE_FAILED_XMSG;

public static             String SCHEMA_MAPPING_XMSG;

public static             String SETTING_INFO_MODELER_XFLD;

public static             String SETUP_XFLD;

public static             String SQL_EDITOR_XMSG;

public static             String Switch_Workspace_XLNK;

public static             String SYSTEM_COMPATIBILITY_XMSG;

public static             String SYSTEM_XFLD;

public static             String WelcomeEditor_Selected_System_XFLD;

public static             String WelcomeEditor_Username_XFLD;

public static             String USE_LINK_MANAGE_PREFERRENCES_YMSG;

public static             String USE_LINK_SCHEMA_MAPPING_YMSG;

public static             String USE_LINK_SEE_INFORMATION_YMSG;

public static             String USE_PACKAGE_GROUP_YMSG;

public static             String USE_SQL_FUNCTION_XFLD;

public static             String USE_SQL_TABLE_XFLD;
public static             String USE_DECISION_TABLE_XFLD;

public static             String USER_XFLD;

/*for force activate action */
public static             String FActivate_XLNK;

/**
 * Field names here are used verbatim as bundle keys; spelling a key differently in any locale file
 * makes that locale fall back to the missing-message text for this field.
 */
public static             String Redeoloy_XLNK;

public static             String CONNECTION_ERROR_XMSG;

public static             String INCOMPATIBLE_SYSTEM_XTIT;

public static             String INCOMPATIBLE_SYSTEM_DETAIL_UPGRADE_XMSG;

public static             String INCOMPATIBLE_SYSTEM_DETAIL_DOWNGRADE_XMSG;

public static             String INCOMPATIBLE_SYSTEM_DETAIL_JUST_UPGRADE_XMSG;

public static             String INDEX_OUT_OF_BOUNDS_XMSG;

public static             String INIT_EXCEPTION_XMSG;

public static             String CHECKING_COMPATIBILITY_XMSG;

public static             String AUTO_DOCUMENT_XLNK;

public static             String AUTO_DOCUMENT_INFO_YMSG;

public static             String UNASSIGNED_PKG_LIST_XMSG;

//unassign packages
public static             String UNASSSIGN_PACKAGE_XMSG;

public static             String CONFIRM_UNASSIGN_PACKAGE_XMSG;

public static             String CONTACT_SYS_ADMIN_XMSG;

public static             String TIME_DATA_GEN_CONN_ERROR_YMSG;

public static             String TIME_DATA_GEN_ERROR_YMSG;

public static             String TIME_DATA_GEN_SUCCESS_YMSG;

public static             String INSUFFICIENT_REPOSITORY_AUTHORIZATION_XMSG;

public static             String ITEM_DOESNT_EXIST_XMSG;

public static             String DEFAULT_PORT_XMSG;

public static             String DEFAULT_PORT_SHOULD_BE_NUMBER_XMSG;

/**
 * Only text lives here; any numeric range or port rule shown in this message is checked elsewhere,
 * so changing the wording does not change what input is accepted.
 */
public static             String DEFAULT_PORT_RANGE_YMSG;

public static             String TIME_DATA_RANGE_XMSG;
/**
 * The unit names from SECOND_XLST through YEAR_XLST are separate constants; the order in which
 * they appear in any list or combo is decided by the code that reads them, not by their order of
 * declaration.
 */
public static             String SECOND_XLST;
public static             String MIN_START_YEAR_ERROR_YMSG;


public static             String MINUTE_XLST;


public static             String HOUR_XLST;


public static             String DAY_XLST;


public static             String WEEK_XLST;


public static             String MONTH_XLST;


public static             String YEAR_XLST;

public static             String TIME_DATA_ENTER_ALL_FIELDS_ERROR_XMSG;

public static             String TIME_DATA_LOAD_XMSG;

public static             String CHANGE_SELECTD_SYSTEM_XMSG;

/**
 * Even single-character texts such as these are kept as bundle entries, so a translation may
 * change them per locale without any change to this class.
 */
public static             String CLOSED_BRACE_XMSG;

public static             String OPEN_BRACE_XMSG;

public static             String SELECTED_SYSTEM_QUICKLAUNCH_NOT_AVAILABLE_XMSG;

public static             String SYSTEM_NOT_AVALIABLE_YMSG;

public static             String NEGATIVE_TIME_DATA_RANGE_XMSG;

public static             String CASE_RESTRICTION_XMSG;

public static             String CALENDAR_TYPE_XFLD;

public static             String GREGORIAN_XLST;

public static             String FISCAL_XLST;

/**
 * The seven weekday constants load by name like all the others; a locale file that lacks one of
 * these keys leaves just that entry showing the missing-message text.
 */
public static             String SUNDAY_XLST;

public static             String MONDAY_XLST;

public static             String TUESDAY_XLST;

public static             String WEDNESDAY_XLST;

public static             String THURSDAY_XLST;

public static             String FRIDAY_XLST;

public static             String FROM_YEAR_LESS_THAN_TO_YEAR_YMSG;

public static             String SATURDAY_XLST;

public static             String GRANULARITY_XFLD;

public static             String VARIANT_XFLD;

public static             String VARIANT_TABLE_XFLD;

public static             String VARIANT_SCHEMA_XFLD;

public static             String FIRST_DAY_WEEK_XFLD;

public static             String WARNING_VARIANT_TABLE_XMSG;

public static             String WARNING_VARIANT_SCHEMA_XMSG;

public static             String CAPTION_XFLD;

public static             String LAST_UPDATE_XFLD;

public static             String SP_PPMS_ID_XFLD;

/**
 * Extra whitespace between the type and the name does not affect the field name, so the bundle key
 * is still ACH_XFLD.
 */
public static             String  ACH_XFLD;

public static             String  ALL_XLST;

/**
 * Group and title labels are loaded the same way as messages; the XGRP, XTIT and similar suffixes
 * are only part of the key names and carry no meaning for NLS.
 */
public static             String FAILED_PACKAGE_XGRP;

public static             String HEADER_XGRP;

public static             String DETAILS_XGRP;

public static             String ERROR_XTIT;

public static             String CHANGE_AUTHORING_SCHEMA_XMSG;

public static             String CHANGE_AUTHORING_SCHEMA__INFO_MODEL_YMSG;

public static             String LANDSCAPE_TRANSFORMATION_XMSG;

public static             String VIEW_EDITOR_XMSG;

public static             String ATTACH_DELIVERY_UNIT_TO_TRANSPORT_REQUEST_XMSG;

public static             String USE_LINK_SET_LANGUAGE_YMSG;

/**
 * This is the last field declared before the static initializer. New fields can still be appended
 * anywhere, but they must stay without initializers: a field declared after the static block with
 * an initializer would be assigned after NLS runs and would overwrite the loaded text.
 */
public static             String PERFORMANCE_ANALYSIS_XTIT;
static {
	// initialize resource bundle
	NLS.initializeMessages(BUNDLE_NAME, Messages.class);
}

/**
 * The private constructor stops anyone creating an instance; every member is static, and all
 * loading happens once, in the static initializer, when the class is first used.
 */
private Messages() {
}

}
