/*
 * Holds the modeler base plug-in's localized interface and log texts as public static String
 * fields that Eclipse's NLS mechanism fills from a properties bundle. The static initializer
 * passes the bundle base name and this class to NLS.initializeMessages. That call reads the bundle
 * for the current locale and writes each key's value into the field of exactly the same name by
 * reflection. The initializer runs when the JVM first initializes the class, so the first read of
 * any field from other code already sees loaded text. Callers only read the fields; nothing here
 * formats, caches or reloads them.
 */
package com.sap.ndb.studio.modeler.base.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Extends NLS to reach its static initializeMessages and the reflective field filling it performs.
 * The class carries no instance state, and its private constructor keeps outside code from
 * creating one, so every access goes through the static fields.
 */
public class Messages extends NLS {
  
  /**
   * Base name of the properties bundle, written as a dotted class-style name. NLS turns it into
   * the resource path com/sap/ndb/studio/modeler/base/i18n/messages.properties and also looks for
   * locale variants such as messages_de.properties. Keys a variant lacks fall back to the less
   * specific file. Moving or renaming the properties file without updating this value leaves the
   * fields without bundle text.
   */
  private static final String BUNDLE_NAME = "com.sap.ndb.studio.modeler.base.i18n.messages";
  
  /**
   * Like every field below, this must stay public, static, non-final and of type String. NLS only
   * fills fields that are public and static but not final; a skipped field keeps its default null.
   * The key in the properties file must match the field name character for character. If the key
   * is absent, NLS stores a placeholder text naming the missing key instead of null, so a typo
   * shows up in the interface rather than as a NullPointerException.
   */
  public static String TRANSLATION_XBUT;
  
  /**
   * The fields are shared, writable static state. An assignment to any of them from other code
   * changes that text for every later reader in the same class loader, since NLS fills them only
   * once.
   */
  public static String TRANSPORTABILITY_XFLD;
  
  public static String REGULAR_CONTENT_XMSG;
  
  public static String REMOVE_XMSG;
  
  public static String ERROR_AUTHORIZATION_PACKAGE_XMSG;
  
  public static String ERROR_DEFAULT_SCHEMA_NOT_FOUND_XMSG;
  
  public static String ERROR_GENERATED_CONTENT_YMSG;
  
  public static String ERROR_MANDT_NOT_SET_XMSG;
  
  /**
   * Each field holds the raw text exactly as stored in the bundle. Where a text contains {0}-style
   * arguments, callers substitute them with NLS.bind at the point of use, which returns a new
   * string and leaves the field unchanged.
   */
  public static String ERROR_MESSAGE1_YMSG;
  
  public static String ERROR_MESSAGE2_YMSG;
  
  /**
   * Keys are distinct whenever their names differ, even only in the suffix. CHANGE_WARNING_YMSG
   * and CHANGE_WARNING_XMSG read two separate entries, and dropping one entry from the bundle puts
   * only that field on the placeholder.
   */
  public static String CHANGE_WARNING_YMSG;
  
  public static String CHANGE_WARNING_XMSG;
  
  public static String CHOOSE_CONNECTION_XTIT;
  
  public static String NO_CONNECTION_CONFIGURED_YMSG;
  
  public static String NO_CREATE_PRIVILEGES_ERROR_XMSG;
  
  public static String NO_STATIC_VALUE_DEFINED_YMSG;
  
  public static String NO_SYSTEM_CONFIGURED_YMSG;
  
  public static String NO_VALUE_FOUND_XMSG;
  
  /**
   * JVM class initialization is serialized. A thread that reads a field while another thread is
   * triggering the load waits until initializeMessages has finished, and so never sees a
   * half-filled set of texts.
   */
  public static String CONNECTION_USERID_XFLD;
  
  public static String SYSTEM_XFLD;
  
  public static String REPO_INACTIVE_OBJECTS_XFLD;
  
  public static String TENANT_XFLD;
  
  public static String PACKAGE_XFLD;
  
  public static String OBJECTNAME_XFLD;
  
  public static String OBJECTTYPE_XFLD;
  
  public static String ONE_OR_MORE_DEPENDENT_OBJECTS_YMSG;
  
  /**
   * Lookup is case-sensitive, so this mixed-case field is filled only from a key spelled
   * Open_Welcome_Editor_YINF. An entry named OPEN_WELCOME_EDITOR_YINF would not match it, and this
   * field would receive the missing-key placeholder.
   */
  public static String Open_Welcome_Editor_YINF;
  
  public static String OPERATION_ALLOW_TO_SYS_USER_XMSG;
  
  public static String PALETE_PREFERENCE_EDITOR_XMSG;
  
  public static String OWNER_XFLD;
  
  public static String WELCOME_NEWDB_MODEL_XMSG;
  
  public static String WORKSPACE_XFLD;
  
  public static String EDIT_PACKAGE_XMSG;
  
  public static String EDIT_XFLD;
  
  public static String CREATE_NEW_PACKAGE_XMSG;
  
  public static String CREATED_BY_XFLD;
  
  public static String CREATED_AT_XFLD;
  
  public static String LAST_CHANGED_BY_XFLD;
  
  public static String LAST_CHANGED_AT_XFLD;
  
  public static String LOG_DIRECTORY_XTXT;
  
  /**
   * The locale used to pick bundle variants is fixed when the class is initialized. Changing the
   * default locale afterwards does not reload these fields, because the load runs only in the
   * static initializer.
   */
  public static String LOGON_LOCALE_XFLD;
  
  public static String BASE_VERSION_XFLD;
  
  public static String DATA_XFLD;
  
  public static String MESSAGE1_XMSG;
  
  public static String MESSAGE2_XMSG;
  
  public static String ENCODE_UTF_XMSG;
  
  public static String UPDATE_QUERY_YINS;
  
  public static String USERNAME_XFLD;
  
  public static String MODELER_XFLD;
  
  public static String EFFECTED_ROW_NO_XMSG;
  
  public static String SQL_EXCEPTION_YMSG;
  
  public static String SQLEXCEPTION_ERROR_YMSG;
  
  public static String EN_XFLD;
  
  public static String ENABLE_LOGGING_XTXT;
  
  public static String ENABLE_PERFORMANCE_LOG_XMSG;
  
  public static String ENTER_DESC_XMSG;
  
  public static String ENTER_SEARCH_STRING_XMSG;
  
  public static String INSERT_QUERY_YINS;
  
  public static String PACKAGE_001_XFLD;
  
  public static String PACKAGE_CAN_ASSIGN_TO_DELIVERY_UNIT_YMSG;
  
  public static String PASSWORD_XFLD;
  
  public static String PWD_REQUIRE_XMSG;
  
  public static String IMAGE_XFLD;
  
  public static String WS1_XFLD;
  
  public static String SELECT_QUERY1_YINS;
  
  public static String SELECT_QUERY2_YINS;
  
  public static String SELECT_RES_TYPE_WORKSPACE_XMSG;
  
  public static String SET_HIERARCHICAL_PACKAGE_PRESENTATION_XMSG;
  
  public static String SET_OBJECT_TYPE_FOLDER_VISIBILITY_FLAT_XMSG;
  
  public static String SET_PACKAGE_VISIBILITY_FLAT_XMSG;
  
  public static String DEFAULT_CLIENT_XMSG;
  
  public static String DEFAULT_CLIENT1_XMSG;
  
  public static String DEFAULT_LANGUAGE_XMSG;
  
  public static String DEFAULT_LANGUAGE1_XMSG;
  
  public static String DELETE_QUERY1_YINS;
  
  public static String DYNAMIC_XMSG;
  
  public static String ACTIVE_RESOURCE_NOT_FOUND_XMSG;
  
  public static String AND_OBJECTTYPE_XFLD;
  
  public static String CONNECT_TO_XMSG;
  
  public static String COMMERCIAL_NAME_XCOL;
  
  public static String COMPILE_CEXPRESSION_XFLD;
  
  public static String VALUE_HELP_TOOL_TIP_YMSG;
  
  public static String VALUE_HELP_DIALOG_XMSG;
  
  public static String VALUE_XFLD;
  
  public static String VALUES_XFLD;
  
  public static String TO_VALUE_XFLD;
  
  public static String FROM_VALUE_XFLD;
  
  public static String FIND_BUTTON_XBUT;
  
  public static String ADD_AS_FROM_BUTTON_XBUT;
  
  public static String ADD_AS_TO_BUTTON_XBUT;
  
  public static String DEP_ERROR_REASON_YMSG;
  
  public static String DEP_ERROR_DIALOG_YMSG;
  
  public static String DEP_ERROR_MSG_CONTENT_YMSG;
  
  public static String SHOW_FLYOUT_PALETE_XMSG;
  
  public static String SHOW_TOOL_BAR_XMSG;
  
  public static String AUTHORING_SCHEMA_XFLD;
  
  public static String PHYSICAL_SCHEMA_XFLD;
  
  /**
   * Has a separate mixed-case counterpart, Schema_Mapping_XTIT, further down. Java names and
   * bundle keys are both case-sensitive, so the two fields are filled from two bundle entries, and
   * editing the text of one leaves the other untouched.
   */
  public static String SCHEMA_MAPPING_XTIT;
  
  public static String MANAGE_SCHEMA_MAPPING_XMSG;
  
  public static String MANAGE_SCHEMA_MAPPING_WITH_SYSTEMNAME_XMSG;
  
  public static String MANDT_NULL_YMSG;
  
  public static String DUPLICATE_AUTHORING_SCHEMA_ERROR_XMSG;
  
  public static String PHYSICAL_SCHEMA_AS_AUTHORING_SCHEMA_ERROR_XMSG;
  
  public static String ADD_XBUT;
  
  public static String ADVANCED_XFLD;
  
  public static String REMOVE_XBUT;
  
  public static String REMOVING_YINF;
  
  public static String SCHEMA_MAPPING_NOTPOSSIBLE_XMSG;
  
  public static String MODEL_MODELER_INCOMPATIBLE_XMSG;
  
  public static String MODEL_MODELER_INCOMPATIBLE_TITLE_XMSG;
  
  public static String DeleteMeasure_Delete_question_YMSG;
  
  public static String DEFAULT_CALC_ATTR_XMSG;
  
  public static String DEFAULT_CONNECTION_XTXT;
  
  public static String DEFAULT_SCHEMA_MISSING_YDES;
  
  public static String DEFAULT_SCHEME_NOT_FOUND_YMSG;
  
  public static String DEFINE_THE_PACKAGE_PROPERTY_XMSG;
  
  public static String DATA_PREVIEW_EDITOR_XMSG;
  
  /**
   * Together with Manage_Schema_Mapping_XMSG and Manage_Schema_Mapping_With_SystemName_XMSG, this
   * mixed-case group parallels the upper-case SCHEMA_MAPPING_XTIT, MANAGE_SCHEMA_MAPPING_XMSG and
   * MANAGE_SCHEMA_MAPPING_WITH_SYSTEMNAME_XMSG fields. Each of those six names reads its own key,
   * so callers get the text of whichever spelling they reference.
   */
  public static String Schema_Mapping_XTIT;
  
  public static String AUTHORING_OR_PHYSICAL_SCHEMA_NAME_SHOULD_NOT_BE_EMPTY_XMSG;
  
  public static String Manage_Schema_Mapping_XMSG;
  
  public static String Manage_Schema_Mapping_With_SystemName_XMSG;
  
  public static String Error_Insert_XMSG;
  
  public static String Error_Delete_XMSG;
  
  public static String Error_Update_XMSG;
  
  public static String Name_XFLD;
  
  public static String AGGREGATION_TYPE_XFLD;
  
  public static String AMOUNT_WITH_CURRENCY_XTXT;
  
  public static String MEASURE_TYPE_XFLD;
  
  public static String DESCRIPTION_XMSG;
  
  public static String HIDDEN_OBJECTS_XTND;
  
  public static String HIDDEN_XMSG;
  
  public static String SUM_XFLD;
  
  public static String MAX_XFLD;
  
  public static String COUNT_XFLD;
  
  public static String MIN_XFLD;
  
  public static String TRUE_XFLD;
  
  public static String TRY_REACTIVATE_MODEL_YMSG;
  
  public static String FALSE_XFLD;
  
  public static String FEATURE_NOT_SUPPORTED_ON_RESOURCES_YMSG;
  
  public static String FETCHING_CHHILDREN_YINF;
  
  public static String MEASURE_XFLD;
  
  public static String ERROR_OBJECT_NAME_YMSG;
  
  public static String YES_XFLD;
  
  public static String NO_XFLD;
  
  public static String NO_ATTRB_SELECTED_YMSG;
  
  public static String NAME_NO_MANDATORY_XFLD;
  
  public static String DESCRIPTION_XFLD;
  
  public static String DESCRIPTION_DLG_XFLD;
  
  public static String SOURCE_SYSTEM_XFLD;
  
  public static String STRUCTURE_PACKAGE_XFLD;
  
  public static String DELIVERY_UNIT_XFLD;
  
  public static String DELIVERY_UNIT_DLG_XFLD;
  
  public static String RESPONSIBLE_XFLD;
  
  public static String RESPONSIBLE_DLG_XFLD;
  
  public static String ORIGINAL_LANGUAGE_XFLD;
  
  public static String ORIGINAL_LANGUAGE_DLG_XFLD;
  
  public static String NONLOCAL_PACKAGE_CHANGE_XTIT;
  
  public static String NONLOCAL_PACKAGE_CHANGE_YMSG;
  
  public static String NOTE_XFLD;
  
  public static String PACKAGE_DOESNOT_EXIST_YMSG;
  
  public static String PACKAGE_NAME_BLANK_ERROR_XMSG;
  
  /**
   * A name with a class-like prefix, such as this one or
   * ServerVersionNotSupportedAdapter_SERVER_NOT_COMPATIBLE_YMSG, is still one flat key to NLS. The
   * part before the first underscore gives no scoping, so the bundle entry must carry the full
   * name.
   */
  public static String PendingFetchAdapter_PENDING_XFLD;
  
  public static String ERROR_PACKAGE_SAVE_YMSG;
  
  public static String EDIT_PACKAGE_XTIT;
  
  public static String NAVIGATOR_OBJECTS_NOTE_XMSG;
  
  public static String NEW_PACKAGE_XTIT;
  
  /**
   * Distinct from Name_XFLD declared earlier. The two differ only in case, so each reads its own
   * bundle key and may hold different text.
   */
  public static String NAME_XFLD;
  
  public static String STRUCTURAL_DLG_XFLD;
  
  public static String ERROR_PACKAGE_CREATE_YMSG;
  
  public static String DISPLAY_SEARCH_PROPERTIES_XMSG;
  
  public static String ERROR_IN_LENGTH_YMSG;
  
  public static String ERROR_IN_SCALE_YMSG;
  
  public static String ERROR_IN_SCALE_DECIMAL_YMSG;
  
  public static String ERROR_IN_SCALE_SMALLDECIMAL_YMSG;
  
  public static String ERROR_LENGTH_ONE_XLOG;
  
  public static String ERROR_LENGTH_TWO_XLOG;
  
  public static String ERROR_LENGTH_THREE_XLOG;
  
  /**
   * Field order has no effect on loading because NLS matches by name. Declaring
   * ERROR_LENGTH_FIVE_XLOG before ERROR_LENGTH_FOUR_XLOG changes nothing.
   */
  public static String ERROR_LENGTH_FIVE_XLOG;
  
  public static String ERROR_LENGTH_FOUR_XLOG;
  
  public static String ERROR_LENGTH_ALPHANUM_XLOG;
  
  public static String ERROR_LENGTH_DECIMAL_XLOG;
  
  public static String ERROR_LENGTH_SMALLDECIMAL_XLOG;
  
  public static String ERROR_NON_EXISTING_YMSG;
  
  public static String SCHEMA_MAPPING_DESC_XMSG;
  
  public static String ServerVersionNotSupportedAdapter_SERVER_NOT_COMPATIBLE_YMSG;
  
  public static String ERROR_PACKAGE_STRUCTURAL_YMSG;
  
  public static String REPOSITORY_AUTHORIZATION_YMSG;
  
  public static String REPOSITORY_LOG_PREF_PAGE_XTXT;
  
  public static String CONTENT_CAN_NOT_TRANSPORTED_YMSG;
  
  public static String CONTENT_TYPE_XFLD;
  
  public static String CUSTOMIZE_CONTENT_FOLDER_NAVIGATOR_YMSG;
  
  public static String GENERATED_CONTENT_XMSG;
  
  public static String TEXT_TERMINOLOGY_DOMAIN_XFLD;
  
  public static String TEXT_COLLECT_AND_TERMINAL_DOMAIN_ARE_REQUIRED_FOR_OBJECT_CONSIDER_FOR_TRANSLATION_XMSG;
  
  public static String TEXT_COLLECTION_XFLD;
  
  public static String HINT_XFLD;
  
  public static String TEXT_STATUS_XFLD;
  
  public static String REPO_CONFIG_FILE_MISSING_YMSG;
  
  public static String PENDING_YMSG;
  
  public static String PERF_GETCONNECTION_NOTR;
  
  public static String PERFORMANCE_TRACE_PREF_PAGE_XTXT;
  
  public static String PREF_HANA_MODELER_LOGS_XTXT;
  
  /*
   * hana studio icon resources start
   */
  
  /**
   * Repository Navigator
   */
  public static String Type_Display_Function_XMSG;
  
  public static String Type_Display_Natual_Language_Ontology_XMSG;
  
  public static String Type_Display_Tabletype_XMSG;
  
  public static String Type_Display_Info_Object_XMSG;
  
  public static String Type_Display_Data_Provider_XMSG;
  
  public static String Type_Display_Transformation_XMSG;
  
  public static String Type_Display_Process_Chain_XMSG;
  
  public static String Type_Display_Connection_XMSG;
  
  public static String Type_Display_Business_Layer_XMSG;
  
  public static String Type_Display_Decision_Table_XMSG;
  
  public static String Type_Display_Vocabulary_XMSG;
  
  /**
   * The two names of a pair in this block are not always related by a fixed pattern. For example,
   * Type_Display_UI_Component_XMSG pairs with Type_Group_Display_UIComponents_XMSG, and
   * Type_Display_Function_XMSG with Type_Group_Display_Functions_XMSG. A field name cannot be
   * derived from its partner by inserting the group prefix alone.
   */
  public static String Type_Group_Display_Functions_XMSG;
  
  public static String Type_Group_Display_Natual_Language_Ontologies_XMSG;
  
  public static String Type_Group_Display_Tabletypes_XMSG;
  
  public static String Type_Group_Display_Info_Objects_XMSG;
  
  public static String Type_Group_Display_Data_Providers_XMSG;
  
  public static String Type_Group_Display_Transformations_XMSG;
  
  public static String Type_Group_Display_Process_Chains_XMSG;
  
  public static String Type_Group_Display_Connections_XMSG;
  
  public static String Type_Group_Display_Business_Layers_XMSG;
  
  public static String Type_Group_Display_Decision_Tables_XMSG;
  
  public static String Type_Group_Display_Vocabularies_XMSG;
  
  /**
   * Locale variant files only need the keys they translate. For any key a variant lacks, NLS falls
   * back to the less specific file, ending at messages.properties, so a new field here needs at
   * least an entry there.
   */
  public static String Type_Display_Table_XMSG;
  
  public static String Type_Display_View_XMSG;
  
  public static String Type_Display_Sequence_XMSG;
  
  public static String Type_Display_Schema_XMSG;
  
  public static String Type_Display_CSS_XMSG;
  
  public static String Type_Display_JS_XMSG;
  
  public static String Type_Display_GIF_XMSG;
  
  public static String Type_Display_PNG_XMSG;
  
  public static String Type_Display_Properties_XMSG;
  
  public static String Type_Display_Interface_XMSG;
  
  public static String Type_Display_JSON_XMSG;
  
  public static String Type_Display_TXT_XMSG;
  
  public static String Type_Display_HTML_XMSG;
  
  public static String Type_Display_EJS_XMSG;
  
  public static String Type_Display_TMPL_XMSG;
  
  public static String Type_Display_WAV_XMSG;
  
  public static String Type_Display_SWF_XMSG;
  
  public static String Type_Display_JPG_XMSG;
  
  public static String Type_Display_OTF_XMSG;
  
  public static String Type_Display_EOT_XMSG;
  
  public static String Type_Display_TTF_XMSG;
  
  public static String Type_Display_WOFF_XMSG;
  
  public static String Type_Display_SASS_XMSG;
  
  public static String Type_Display_XSA_XMSG;
  
  public static String Type_Display_XSJS_XMSG;
  
  public static String Type_Display_XSJB_XMSG;
  
  public static String Type_Display_XSJS_Library_XMSG;
  
  public static String Type_Display_XSJB_Library_XMSG;
  
  public static String Type_Display_CFGM_XMSG;
  
  public static String Type_Display_CFGD_XMSG;
  
  public static String Type_Display_CFGDE_XMSG;
  
  public static String Type_Display_Cursor_XMSG;
  
  public static String Type_Display_Icon_XMSG;
  
  public static String Type_Display_C_Function_XMSG;
  
  public static String Type_Display_OData_XMSG;
  
  public static String Type_Display_DLL_XMSG;
  
  public static String Type_Display_XAP_XMSG;
  
  public static String Type_Display_UI_Component_XMSG;
  
  public static String Type_Display_XAML_XMSG;
  
  public static String Type_Group_Display_Tables_XMSG;
  
  public static String Type_Group_Display_Views_XMSG;
  
  public static String Type_Group_Display_Sequences_XMSG;
  
  public static String Type_Group_Display_Schemas_XMSG;
  
  public static String Type_Group_Display_CSS_XMSG;
  
  public static String Type_Group_Display_JS_XMSG;
  
  public static String Type_Group_Display_GIF_XMSG;
  
  public static String Type_Group_Display_PNG_XMSG;
  
  public static String Type_Group_Display_Properties_XMSG;
  
  public static String Type_Group_Display_Interface_XMSG;
  
  public static String Type_Group_Display_JSON_XMSG;
  
  public static String Type_Group_Display_TXT_XMSG;
  
  public static String Type_Group_Display_HTML_XMSG;
  
  public static String Type_Group_Display_EJS_XMSG;
  
  public static String Type_Group_Display_TMPL_XMSG;
  
  public static String Type_Group_Display_WAV_XMSG;
  
  public static String Type_Group_Display_SWF_XMSG;
  
  public static String Type_Group_Display_JPG_XMSG;
  
  public static String Type_Group_Display_OTF_XMSG;
  
  public static String Type_Group_Display_EOT_XMSG;
  
  public static String Type_Group_Display_TTF_XMSG;
  
  public static String Type_Group_Display_WOFF_XMSG;
  
  public static String Type_Group_Display_SASS_XMSG;
  
  public static String Type_Group_Display_XSA_XMSG;
  
  public static String Type_Group_Display_XSJS_XMSG;
  
  public static String Type_Group_Display_XSJB_XMSG;
  
  public static String Type_Group_Display_XSJS_Library_XMSG;
  
  public static String Type_Group_Display_XSJB_Library_XMSG;
  
  public static String Type_Group_Display_CFGM_XMSG;
  
  public static String Type_Group_Display_CFGD_XMSG;
  
  public static String Type_Group_Display_CFGDE_XMSG;
  
  public static String Type_Group_Display_Cursors_XMSG;
  
  public static String Type_Group_Display_Icons_XMSG;
  
  public static String Type_Group_Display_C_Functions_XMSG;
  
  public static String Type_Group_Display_OData_XMSG;
  
  public static String Type_Group_Display_DLL_XMSG;
  
  public static String Type_Group_Display_XAP_XMSG;
  
  public static String Type_Group_Display_UIComponents_XMSG;
  
  public static String Type_Group_Display_XAML_XMSG;
  
  /*
   * hana studio icon resources end
   */
  
  public static String ERROR_PACKAGE_CREATE_WITH_DOT_AT_END_YMSG;
  
  public static String ERROR_STRUCTURAL_PACKAGE_YMSG;
  
  public static String JOB_LOG_DIRECTORY_XTXT;
  
  public static String JOB_LOG_PREF_PAGE_XTXT;
  
  public static String NO_ENTRY_FOUND_XMSG;
  
  public static String NO_RESULTS_FOUND_XMSG;
  
  public static String CONTENT_FOLDER_NAME_XFLD;
  
  public static String CONTINUE_XMSG;
  
  public static String FILTER_DIALOG_TITLE_OBJECTS_XTIT;
  
  public static String FILTER_DIALOG_TITLE_PACKAGES_XTIT;
  
  public static String FILTER_DIALOG_TITLE_TEXT_PACKAGES_XMSG;
  
  public static String FILTER_DIALOG_TITLE_TEXT_OBJECTS_XMSG;
  
  public static String FILTER_DIALOG_WHOLE_WORD_XCKL;
  
  public static String FILTER_DIALOG_SUB_PACK_CHECK_XCKL;
  
  public static String FILTER_TEXT_XFLD;
  
  public static String FILTER_DIALOG_WARNING_XMSG;
  
  public static String FILTER_XTXT;
  
  public static String FILTER_APPLY_ALL_SUB_PKGS_XFLD;
  
  public static String FILTER_APPLY_SUB_PKGS_XFLD;
  
  public static String LENGTH_SHOULD_BE_GREATER_THAN_ZERO_XLOG;
  
  public static String QUANTITY_WITH_UOM_XTXT;
  
  public static String SCALE_SHOULD_BE_GREATER_THAN_ZERO_YMSG;
  
  public static String SHORT_DESCRIPTION_XCOL;
  
  public static String SHOW_ALL_OBJECTS_NAV_XCKL;
  
  public static String SHOW_ALL_REPO_OBJECTS_XTXT;
  
  public static String SIMPLE_XTXT;
  
  public static String VIEW_EDITOR_NOT_APPLICABLE_XMSG;
  
  public static String VIEW_EDITOR_ATVIEWS_XMSG;
  
  public static String VIEW_EDITOR_ANVIEWS_XMSG;
  
  public static String VIEW_EDITOR_CVIEWS_XMSG;
  
  public static String ERROR_CREATE_PRIVILEGE_XMSG;
  
  public static String ERROR_OPENING_OBJECT_XTIT;
  
  public static String ERROR_OPENING_OBJECT_XMSG;
  
  public static String SAVED_SUCCESSFULLY_XMSG;
  
  public static String SAVE_FAILED_XTIT;
  
  public static String SAVE_FAILED_XMSG;
  
  public static String DIFFERENT_SOURCE_SYSTEM_XMSG;
  
  public static String DIFFERENT_SOURCE_SYSTEM_YMSG;
  
  public static String EDIT_OBJECTS_YMSG;
  
  public static String ERROR_UNBALANCED_QUOTES_XMSG;
  
  public static String ERROR_PACKAGE_NAME_CANNOT_BE_EMPTY_XMSG;
  
  public static String ERROR_PACKAGE_NAME_WITH_QUOTE_MUST_CONTAIN_DOT_XMSG;
  
  public static String ERROR_INVALID_PACKAGE_NAME_XMSG;
  
  public static String LANGUAGE_NOTE_XMSG;
  
  public static String SESSION_CLIENT_XLST;
  
  public static String SELECT_FORMATTER_XTXT;
  
  public static String DESCRIPTION_XCOL;
  
  public static String UNIT_XCOL;
  
  public static String QUANTITY_UNITS_XTIT;
  
  public static String VALUE_XCOL;
  
  public static String CURRENCY_XTIT;
  
  public static String CURRENCY_HEADER_XTIT;
  
  public static String CURRENCY_XCOL;
  
  public static String SELECT_REQUIRED_CURRENCY_XMSG;
  
  public static String SYSTEM_TABLES_MISSING_YMSG;
  
  public static String UNITS_XTIT;
  
  public static String SELECT_QUANTITY_UNIT_YMSG;
  
  public static String SYSTEM_TABLES_FOR_UNIT_CONV_MISSING_YMSG;
  
  public static String DATA_IS_LOADING_XMSG;
  
  public static String FIND_TABLE_WITH_COL_YINS;
  
  public static String FIND_XFLD;
  
  // Schema Service text
  
  public static String USE_LINK_MANAGE_PREFERRENCES_YMSG;
  
  /**
   * The texts under the schema service heading are loaded by the same single initializeMessages
   * call as every other field. The heading comment only groups the declarations in the source.
   */
  public static String ERROR_READING_SCHEMA_MAPPING_YMSG;
  
  public static String ERROR_SAVING_SCHEMA_MAPPING_YMSG;
  
  public static String ERROR_VALIDATING_SCHEMA_MAPPING_YMSG;
  
  public static String ERROR_XMSG;
  
  public static String FETCHING_SCHEMA_MAPPING_XMSG;
  
  public static String CLICK_TO_ADD_YINS;
  
  public static String MAPPING_CONTAINS_ERRORS_XMSG;
  
  public static String INVALID_UNICODE_NAME_XMSG;
  
  public static String CURRENT_INPUT_IS_NOT_NUMERIC_XMSG;
  
  public static String CURRENT_INPUT_IS_GREATER_THAN_MAXIMUM_LIMIT_XMSG;
  
  public static String THRESHOLD_VALUE_ROWS_FOR_TABLE_XFLD;
  
  public static String OPEN_IN_PERFORMANCE_ANALYSIS_MODE_YMSG;
  
  public static String NOTE_FOR_THRESHOLD_CROSSED_YMSG;
  
  public static String MAXIMUM_ALLOWED_ROWS_FOR_TABLE_XMSG;
  
  public static String TYPE_XFLD;
  
  public static String FIXED_XLST;
  
  public static String INPUT_PARAMETERS_XLST;
  
  /**
   * To add a text, declare another public static String field anywhere in this class and add an
   * entry with the identical key to the bundle. No registration list needs updating, because NLS
   * walks the declared fields by reflection.
   */
  public static String DEPLOYED_VIEW_NOT_FOUND_YMSG;
  
  /**
   * Private so that outside code cannot create an instance. NLS needs no instance, because it
   * writes the static fields directly. The static initializer below runs that load once, when the
   * JVM first initializes this class.
   */
  private Messages() {

  }
  
  static {
    // initialize resource bundle
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }
  
}
