package com.sap.ndb.studio.modeler.base.common;

/**
 * Every field here is implicitly public static final and a compile-time constant, so its value is
 * copied into each class that uses it; a changed id takes effect there only after that class is
 * recompiled.
 */
public interface IModelerHelpContextIds {
	/**
	 * An id is PREFIX or NEW_PREFIX followed by a suffix, e.g. PREFIX + "job_log_dialog" gives
	 * "com.sap.ndb.studio.bi.help.job_log_dialog". Editing a prefix changes every id built on it
	 * at once.
	 */
	String PREFIX = "com.sap.ndb.studio.bi.help.";
	/**
	 * Ids under NEW_PREFIX end in a 32-character hexadecimal token rather than a readable name.
	 * Many constants reuse the same token, so those screens share one id and compare equal as
	 * strings; nothing downstream can tell them apart by value.
	 */
	String NEW_PREFIX = "com.sap.ndb.studio.modeling.help.";
	
	/**
	 * Wizards
	 */
	// Mass copy wizard
	String NEW_MASS_COPY_MODEL_WIZARD_PAGE = PREFIX + "new_mass_copy_model_wizard_page_context";
	/**
	 * Has its own suffix, so the summary step gets an id separate from the page above.
	 */
	String NEW_MASS_COPY_MODEL_SUMMARY_WIZARD_PAGE = PREFIX + "new_mass_copy_model_summary_wizard_page_context";
	// procedure wizard
	String NEW_PROCEDURE_WIZARD_PAGE = PREFIX + "new_procedure_wizard_page_context";
	// Import/Export DU wizard
	String EXPORT_SERVER_DELIVERY_UNIT_PAGE = PREFIX + "export_server_delivery_unit_page_context";
	String EXPORT_SERVER_DELIVERY_UNIT_SUMMARY_PAGE = PREFIX + "export_server_delivery_unit_summary_page_context";
	/**
	 * The suffix text is part of the id and is matched letter for letter; altering any character,
	 * in this id or in the other import and export ids here, yields a different id.
	 */
	String EXPORT_CONNECTION_DEVLOPER_MODE = PREFIX + "export_connection_devloper_mode_context";
	/**
	 * Import has separate ids for the connection step and the delivery unit page, mirroring the
	 * export ids above.
	 */
	String IMPORT_CONNECTION_DELIVERY_UNIT = PREFIX + "import_connection_delivery_unit_context";
	String IMPORT_DELIVERY_UNIT_PAGE = PREFIX + "import_delivery_unit_page_context";
	String IMPORT_CONNECTION_DEVLOPER_MODE = PREFIX + "import_connection_devloper_mode_context";
	// Import wizard
	String MASS_IMPORT_CONNECTION_PAGE = PREFIX + "mass_import_connection_context";
	/**
	 * The constant names end in _PAGE but the suffixes do not; the string value, not the constant
	 * name, is the id.
	 */
	String SELECTIVE_IMPORT_CONNECTION_PAGE = PREFIX + "selective_import_connection_context";
	/**
	 * Only the leading word of the suffix tells the three import connection ids apart.
	 */
	String FLAT_FILE_IMPORT_CONNECTION_PAGE = PREFIX + "flat_file_import_connection_context";
	
	/**
	 * Dialogs
	 */
	// Rename Dialog
	String RENAME_FIELD_PAGE = PREFIX + "rename_field_page_context";
	// Procedure Wizard Editor
	String PROCEDURE_WIZARD_EDITOR = PREFIX + "procedure_wizard_editor";
	// Create Delivery Units Dialog
	String CREATE_DELIVERY_UNITS_DIALOG = PREFIX + "create_delivery_units_dialog";
	// Package assignment page
	String PACKAGE_ASSIGNMENT_PAGE = PREFIX + "package_assignment_page";
	// Scalar Input parameters dialog
	String PROCEDURE_SCALAR_INPUT_PARAMETER_DIALOG = PREFIX + "prodecure_scalar_input_parameter_dialog";
	// Input parameters dialog
	String PROCEDURE_INPUT_PARAMETER_DIALOG = PREFIX + "prodecure_input_parameter_dialog";	
	// Output parameters dialog
	String PROCEDURE_OUTPUT_PARAMETER_DIALOG = PREFIX + "prodecure_output_parameter_dialog";
	// Reference models dialog
	String REFERENCE_MODELS_DIALOG = PREFIX + "reference_models_dialog";
	// Associated attribute dialog
	String ASSOCIATED_ATTRIBUTE_DIALOG = PREFIX + "associated_attribute_dialog";
	// New Package dialog
	String NEW_PACKAGE_DIALOG = PREFIX + "new_package_dialog";
	// Find Content dialog
	String FIND_CONTENT_DIALOG = PREFIX + "find_content_dialog";
	// Aliases proposal dialog
	String ALIASES_PROPOSAL_DIALOG = PREFIX + "aliases_proposal_dialog";
	// One view rename dialog
	String ONE_VIEW_RENAME_DIALOG = PREFIX + "one_view_rename_dialog";
	/**
	 * Wizard pages
	 */
	// Export developer mode
	String EXPORT_DEVLOPER_MODE_PAGE = PREFIX + "export_devloper_mode_page_context";
	// Export SAP support mode
	String EXPORT_SAP_SUPPORT_MODE_PAGE = PREFIX + "export_sap_support_mode_page_context";
	// Import developer mode
	String IMPORT_DEVLOPER_MODE_PAGE = PREFIX + "import_devloper_mode_page_context";
	// Add connection page
	String SELECTIVE_IMPORT_ADD_CONNECTION_PAGE = PREFIX + "selective_import_add_connection_context";
	// Delivery Units Dialog
	String DELIVERY_UNITS_DIALOG = PREFIX + "delivery_units_dialog";
	// Selective Explore source Page
	String SELECTIVE_EXPLORE_SOURCE__PAGE = PREFIX + "selective_explore_source_page_context";
	// Selective Consistency Check Page
	String SELECTIVE_CONSISTENCY_CHECK_PAGE = PREFIX + "selective_consistency_check_page_context";
	// Selective Summary Page
	String SELECTIVE_SUMMARY_PAGE = PREFIX + "selective_summary_page_context";
	// Job Log
	String JOB_LOG_DIALOG = PREFIX + "job_log_dialog";

	/**
	 * Wizards
	 */
	// OneView Wizard
	String ONE_VIEW_WIZARD = NEW_PREFIX + "8d143a35d2964f6e973af50076f50544";
	//New Analytic Privilege Wizard Page
	String NEW_ANALYTIC_PRIVILEGE_WIZARD_PAGE =  NEW_PREFIX + "1bf69f1dfcc6408783bce441a758f571";
	//New Analytic Privilege wizard page for adding models for catalog mode
	String NEW_ANALYTIC_PRIVILEGE_ADD_MODEL_WIZARD_PAGE = NEW_PREFIX + "1bf69f1dfcc6408783bce441a758f571";
	//New Mass Copy Mapping wizard page
	String NEW_MASS_COPY_MAPPING_WIZARD_PAGE = NEW_PREFIX + "c64315a21f3d4914ac37e06c40450d90";
	//Auto Documentation wizard page
	String AUTO_DOCUMENTATION_WIZARD_PAGE = NEW_PREFIX + "0f1c17b5c328473ca7fc563da665aa9d";
	//Mass Import Summary Page
	String MASS_IMPORT_SUMMARY_PAGE = NEW_PREFIX + "703b839f8d1c4296a162b481b4689f29";
	//Import - Map/Configure Source and Target Page
	String SELECTIVE_SOURCE_TARGET_CONFIG_PAGE = NEW_PREFIX + "703b839f8d1c4296a162b481b4689f29";
	//Flat File Import - File Selection Page
	String FLAT_FILE_IMPORT_FILE_SELECTION_PAGE = NEW_PREFIX + "d7a79a58bb5710149ed293cc617231b9";
	//Flat File Import - Table Mapping Page
	String FLAT_FILE_IMPORT_TABLE_MAPPING_PAGE = NEW_PREFIX + "d7a79a58bb5710149ed293cc617231b9";
	//Flat File Import - Data Comparison Page
	String FLAT_FILE_IMPORT_DATA_COMPARISION_PAGE = NEW_PREFIX + "d7a79a58bb5710149ed293cc617231b9";
	//Import BW Models - Define Connection Page
	String IMPORT_BW_MODELS_CONNECTION_PAGE = NEW_PREFIX + "269eac9f57fe4af79009228b6f587d44";
	//Import BW Models - Select Objects page
	String IMPORT_BW_MODELS_SELECT_OBJECTS_PAGE = NEW_PREFIX + "269eac9f57fe4af79009228b6f587d44";
	//Import BW Models select roles page
	String IMPORT_BW_MODELS_SELECT_ROLES_PAGE = NEW_PREFIX + "269eac9f57fe4af79009228b6f587d44";
	//Refactor - Select Destination Packages Page
	String REFACTOR_SELECT_DESTINATION_PAGE = NEW_PREFIX + "07da4a1a517f49988f0952c152158538";
	//Refactor Summary page
	String REFACTOR_SUMMARY_PAGE = NEW_PREFIX + "07da4a1a517f49988f0952c152158538";

	// File based Wizard
	
	//Attribute View file based Wizard wizard page
	String ATTRIBUTE_VIEW_CREATION_WIZARD_PAGE_FILE_BASED = NEW_PREFIX + "6136aec486fa4dc380f78adbb9de47df";
	//Analytic View file based Wizard wizard page
	String ANALYTIC_VIEW_WIZARD_PAGE_FILE_BASED = NEW_PREFIX + "46816a454ed947e8a163e86b29068377";
	//Calculation View file based Wizard wizard page
	String CALCULATION_VIEW_WIZARD_PAGE_FILE_BASED = NEW_PREFIX + "d60ad1f0bb571014af49c9db1740d68c";
	//Analytic Privilege file based Wizard wizard page
	String ANALYTIC_PRIVILEGE_WIZARD_PAGE_FILE_BASED = NEW_PREFIX + "7519766533944a818a71b4a943b38728";
		
	//Scripts Migration Wizard
	//Replace View Node
	String REPLACE_VIEW_NODE = NEW_PREFIX + "a83035bf66b84bf682a3f954580e8220";
	//Replace Data Source
	String REPLACE_DATA_SOURCE = NEW_PREFIX + "a83035bf66b84bf682a3f954580e8220";
	//Script Migration
	String SCRIPT_MIGRATION = NEW_PREFIX + "ecea9eb791954a6dbed494214852d4ab";
	//Choose and Add Columns to the Target Page
	String CHOOSE_AND_ADD_COLUMNS_TO_THE_TARGET_PAGE = NEW_PREFIX + "92c50541fa0140b691ada117d8643974";
	//Search and Select Objects Page
	String SEARCH_AND_SELECT_OBJECTS_PAGE = NEW_PREFIX + "92c50541fa0140b691ada117d8643974";

	/**
	 * Editors
	 */
	//OneView Editor
	String ATTRIBUTE_VIEW_EDITOR = NEW_PREFIX + "8d143a35d2964f6e973af50076f50544";
	/**
	 * ATTRIBUTE_VIEW_EDITOR, this constant, CALCINATOR_EDITOR and ONE_VIEW_WIZARD all hold the
	 * same value, so these editors and the wizard share one help id. Giving one of them its own
	 * entry means changing only that constant's token.
	 */
	String ANALYTIC_VIEW_EDITOR = NEW_PREFIX + "8d143a35d2964f6e973af50076f50544";
	/**
	 * Changing this token leaves the other constants that hold the same value as they are; each
	 * constant is a separate string.
	 */
	String CALCINATOR_EDITOR = NEW_PREFIX + "8d143a35d2964f6e973af50076f50544";
	
	//Analytic Privilege Editor
	String ANALYTIC_PRIVILEGE_EDITOR = NEW_PREFIX + "1bf69f1dfcc6408783bce441a758f571";
	
	//SLT Data Provisioning Editor
	String SLT_DATA_PROVISIONING_EDITOR = NEW_PREFIX + "5329e93c4a1a40d3831a0b195b10caaf";
	//Load Action
	String SLT_DATA_PROVISIONING_LOAD_ACTION = NEW_PREFIX + "6fe33dcd1abd45cdaf22fb2f60942190";
	//Replicate Action
	String SLT_DATA_PROVISIONING_REPLICATE_ACTION = NEW_PREFIX + "6fe33dcd1abd45cdaf22fb2f60942190";
	//Stop Action
	String SLT_DATA_PROVISIONING_STOP_ACTION = NEW_PREFIX + "6fe33dcd1abd45cdaf22fb2f60942190";
	//Suspend Action
	String SLT_DATA_PROVISIONING_SUSPEND_ACTION = NEW_PREFIX + "1f95aab2a1ad484e9d87e2e176aca267";
	//Resume Action
	String SLT_DATA_PROVISIONING_RESUME_ACTION = NEW_PREFIX + "1f95aab2a1ad484e9d87e2e176aca267";
	/**
	 * Dialogs
	 */
	
	//Validation Dialog
	String VALIDATION_DIALOG = NEW_PREFIX + "ce294c7f4ae640b4938a6015a7b6030a";
	//Activation Dialog
	String ACTIVATION_DIALOG = NEW_PREFIX + "60b3e48a99ef4fbabc0a56197d9394af";
	//Redeploy Dialog
	String REDEPLOY_DIALOG = NEW_PREFIX + "60b3e48a99ef4fbabc0a56197d9394af";
	//Switch Workspace Dialog
	String SWITCH_WORKSPACE_DIALOG = NEW_PREFIX + "59155d2a796d44828ee5cc42ea0b4490";
	//Generate Timedata Dialog
	String GENERATE_TIMEDATA_DIALOG = NEW_PREFIX + "3cd1d56146e64330ba65b73e25e6ac7e";
	//Schema Mapping Dialog
	String SCHEMA_MAPPING_DIALOG = NEW_PREFIX + "4cba3069bc39448581e7f83d52218bc5";
	//Package Default Schema Dialog
	String PACKAGE_DEFAULT_SCHEMA_DIALOG = NEW_PREFIX + "8a28489156074fc3af16ffc93ccebbe5";
	//Calculated Attribute Dialog
	String CALCULATED_ATTRIBUTE_DIALOG = NEW_PREFIX + "f5749abef557488d9a747082e5e390d9";
	//Attribute View Calculated Column Dialog
	String ATTRIBUTE_VIEW_CALCULATED_COLUMN_DIALOG = NEW_PREFIX + "f5749abef557488d9a747082e5e390d9";
	//Analytic View Calculated Column Dialog
	String ANALYTIC_VIEW_CALCULATED_COLUMN_DIALOG = NEW_PREFIX + "f5749abef557488d9a747082e5e390d9";
	//Calculation View Calculated Column Dialog
	String CALCULATION_VIEW_CALCULATED_COLUMN_DIALOG = NEW_PREFIX + "f5749abef557488d9a747082e5e390d9";
	//Unit (Currency/Quantity unit) Value Dialog
	String UNIT_VALUE_DIALOG = NEW_PREFIX + "d59c5f2cbb571014818fa6600fac57c4";
	//Type Value Dialog
	String TYPE_VALUE_DIALOG = NEW_PREFIX + "d59c5f2cbb571014818fa6600fac57c4";
	//Counter Dialog
	String COUNTER_DIALOG = NEW_PREFIX + "c88094e20c8941e485b218a8db8559f9";
	//Variable Dialog
	String ONE_VIEW_VARIABLE_DIALOG = NEW_PREFIX + "585231ae98f84003941e68ba2f71f791";
	//Input Parameter Dialog
	String ONE_VIEW_INPUT_PARAMETER_DIALOG = NEW_PREFIX + "7f5ff68fc65640d8a513458262633c3e";
	//Semantic Type Dialog
	String SEMANTIC_TYPE_ATTRIBUTE_DIALOG = NEW_PREFIX + "5c7123bea481471cbff700a5bf0d5260";
	//NewHierarchy(Associated Hierarchy) Dialog
	String NEW_HIERARCHY_DIALOG = NEW_PREFIX + "d620b0e4bb571014a90cc0e0b316e576";
	//RestrictedColumnDialog Dialog
	String RESTRICTED_COLUMN_DIALOG = NEW_PREFIX + "b0f0007a4f4a4d78957726ec440129f1";
	//Display Folder Dialog
	String DISPLAY_FOLDER_DIALOG = NEW_PREFIX + "37d42181edaf4c329619165f949f1bd1";
	//Change Authoring Schema Dialog
	String CHANGE_AUTHORING_SCHEMA = NEW_PREFIX + "c51753ea338342aaa7e408edca23e691";
	//Parameter Mapping Dialog
	String PARAMETER_MAPPING_DIALOG = NEW_PREFIX + "b02314c95e664cf5bb592b15a2125d52";
	//Manage Mapping Dialog In Material Changes Wizard
	String MANAGE_MAPPING_DIALOG = NEW_PREFIX + "d6fc2f98bb5710148c64b1edcbcc778b";
	//Create Target Dialog In Material Changes Wizard
	String CREATE_TARGET_DIALOG = NEW_PREFIX + "d6fc2f98bb5710148c64b1edcbcc778b";
	//Auto Documentation wizard page file based
	String AUTO_DOCUMENTATION_WIZARD_PAGE_FILE_BASED = NEW_PREFIX + "0f1c17b5c328473ca7fc563da665aa9d";
	//Expression Editor Dialog
	String EXPRESSION_EDITOR_DIALOG = NEW_PREFIX + "d770825bbb5710148ca7cd47cb086923";
	//Currency/Uom dialog
	String CURR_UOM_DIALOG = NEW_PREFIX + "d59c5f2cbb571014818fa6600fac57c4";
	
	
	//Decision Table List Page
	String NEW_DECISION_TABLE_P1 =NEW_PREFIX + "d30521bed9761014a832cea34aeef9cb";
	//Decision Table NameInformation page
	String NEW_DECISION_TABLE_P2 = NEW_PREFIX + "d30521bed9761014a832cea34aeef9cb"; 
	
	//Decision Table Editor
	String DECISION_TABLE_EDITOR = NEW_PREFIX +"d30521bed9761014a832cea34aeef9cb"; 
	//Add Condition Value  Dialog
	String ADD_CONDITION_VALUE_DIALOG = NEW_PREFIX +"d30521bed9761014a832cea34aeef9cb"; 

	
	//Remove Row(s)/Columns(s) Dialog and Change Layout Dialog
	 String CHANGE_DECISION_TABLE_LAYOUT_DIALOG = NEW_PREFIX + "d2e9cb65d97610148413ec3d09e3c3fb";  
	
	//Parameter creation dialog
	String PARAMETER_CREATION_DIALOG = NEW_PREFIX + "650139eb2f2f4c83ac02e98043fd78ff";
	
	//Maintain Multilanguage
	String MAINTAIN_MULTILANGAGE = NEW_PREFIX + "f729a2d8921940f4b786fe306abde09c";
	//Rename Attributes
	String RENAME_ATTRIBUTES =  NEW_PREFIX+"ee0624df08fe4f7989295cc22b831bdb";
	//Rename Views
	String RENAME_VIEWS =  NEW_PREFIX+"f81496544f81438689c74bf2d56a00dd";
}
