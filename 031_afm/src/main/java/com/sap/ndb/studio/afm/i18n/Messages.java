/*
 * Holds the plugin's user-facing strings as static fields that Eclipse's NLS mechanism fills in
 * one pass when the class is first initialized. The static block at the end passes the bundle base
 * name and this class to NLS.initializeMessages. That call loads the properties file for the
 * current locale and assigns each public static String field the value stored under the key equal
 * to that field's name. Other classes read the fields directly, so a field and its key must always
 * be renamed together.
 */
package com.sap.ndb.studio.afm.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Standard messages
 */
@SuppressWarnings("nls")
public class Messages extends NLS {
	/**
	 * NLS resolves this base name as a classpath resource by turning dots into slashes. It looks
	 * for com/sap/ndb/studio/afm/i18n/messages.properties plus locale variants such as
	 * messages_de.properties, falling back to the base file when no variant matches. Moving the
	 * properties file or this package without updating the string leaves the fields holding NLS's
	 * missing-message text instead of real values.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.afm.i18n.messages"; //$NON-NLS-1$

	/**
	 * The private constructor blocks instantiation, because every member is static. NLS populates
	 * the fields through the class object, so no instance is ever needed.
	 */
	private Messages() {
	}

	/**
	 * Each field name doubles as its property key and must match exactly, including case. NLS only
	 * assigns fields that are public, static and not final, so making one final or private
	 * silently leaves it unfilled.
	 */
	public static String CONFIRM_XTIT;

	/**
	 * NLS treats the whole field name, including any prefix before the first underscore, as a
	 * single key. The prefix that many later fields carry affects nothing but spelling.
	 */
	public static String CONVERSION_NAME_CONFLICT_YMSE;

	/**
	 * Field order has no meaning: NLS matches by name, not by position. New fields can go anywhere
	 * in the class as long as the properties file gains an entry with the same name.
	 */
	public static String CreateNodeFeature_CREATE_NODE_XTIT;

	public static String CreateTableTypeFeature_CREATE_TABLE_TYPE_XTIT;

	public static String CreateTableTypeFeature_CREATE_TABLE_TYPE_YDES;

	public static String CreateInputTableTypeFeature_CREATE_INPUT_XTIT;

	public static String CreateInputTableTypeFeature_CREATE_INPUT_YDES;

	public static String CreateInputTableTypeFeature_TABLE_TYPE_INPUT_XTIT;

	public static String CreateOutputTableTypeFeature_CREATE_OUTPUT_XTIT;

	public static String CreateOutputTableTypeFeature_CREATE_OUTPUT_YDES;

	public static String CreateOutputTableTypeFeature_TABLE_TYPE_OUTPUT_XTIT;

	public static String CreateTableMappingFeature_CLASS_XCOL;

	public static String CreateTableMappingFeature_CREATE_TABLE_MAPPING_XTIT;

	public static String CreateTableMappingFeature_CREATE_TABLE_MAPPING_YDES;

	public static String CreateTableMappingFeature_DESCRIPTIVE_XCOL;

	public static String CreateTableMappingFeature_TABLE_MAPPING_XFLD;

	/**
	 * If a stored value contains placeholders such as {0}, callers have to fill them through
	 * NLS.bind. Reading the field on its own returns the raw pattern with the braces still in it.
	 */
	public static String CreateTableMappingFeature_UNSUPPORTED_DATATYPES_YMSE;

	public static String ConvertAFMAction_CONVERSION_ERROR_AFLPMML_FLOWGRAPH_YMSE;

	public static String ConvertAFMAction_CONVERSION_ERROR_FLOWGRAPH_AFLPMML_YMSE;

	public static String AflpmmlToFlowgraphFileConversionHandler_CONV_ACT_NOT_SUPPORTED_YMSE;

	public static String AFMActionContributor_EXPORT_DIAGRAM_XMIT;

	public static String AFMActionContributor_VIEW_XMIT;

	public static String AFMCreationWizardPage_ERROR_LOAD_FLOW_YMSE;

	public static String AFMCreationWizardPage_USAGE_XGRP;

	public static String AFMCreationWizardPage_PROCEDURE_XBUT;

	public static String AFMCreationWizardPage_TASK_XBUT;

	public static String AFMCreationWizardPage_TEMPLATE_XBUT;

	/**
	 * When the properties file lacks a key for a field, NLS does not leave the field null. It
	 * stores a generated "missing message" string that names the key and bundle, and it logs a
	 * warning. A typo between field and key therefore shows up in the UI instead of throwing.
	 */
	public static String AFMCreationWizardPage_OLDSERVER_VERSION_YMSE;

	public static String AFMCreationWizardPage_SHOW_ADVANCED_BUTTON_XBUT;

	public static String AFMCreationWizardPage_SPECIFY_TEMPLATE_FLOWGRAPH_YMSE;

	public static String AFMCreationWizardPage_HIDE_ADVANCED_BUTTON_XBUT;

	public static String AFMCreationWizardPage_NOT_TEMPLATE_FLOWGRAPH_YMSE;

	public static String AFMCreationWizardUtil_COULD_NOT_FIND_FILE_YMSE;

	public static String AFMCreationWizardUtil_ERROR_DELETING_FILE_YMSE;

	public static String AFMCreationWizardUtil_ERROR_CREATING_TEMP_FILE_YMSE;

	public static String AFMCreationWizardUtil_ERROR_WRITE_FILE_YMSE;

	public static String AFMDiagramEditor_NO_CONNECTION_YMSG;

	public static String CutFlowgraphElementFeature_CUT_ELEMENT_XTIT;

	public static String CutFlowgraphElementFeature_CUT_ELEMENT_YDES;

	public static String DeleteFlowgraphElementFeature_CONFIRM_DELETE_XTIT;

	public static String DeleteFlowgraphElementFeature_DELETE_ELEMENT_XMSG;

	public static String DeleteFlowgraphElementFeature_DELETE_ELEMENTS_XMSG;

	public static String DeleteFlowgraphElementFeature_DELETE_INPUT_XMSG;

	public static String DeleteFlowgraphElementFeature_DELETE_NODE_XMSG;

	public static String DeleteFlowgraphElementFeature_DELETE_OUTPUT_XMSG;

	public static String DeleteFlowgraphElementFeature_DELETE_TABLE_TYPE_XMSG;

	public static String DirectEditNodeFeature_EMPTY_NODE_NAME_YMSE;

	public static String DirectEditNodeFeature_LINEBREAK_IN_NODE_NAME_YMSE;

	public static String DirectEditNodeFeature_SPACE_IN_NODE_NAME_YMSE;

	public static String DrillDownNodeFeature_OPEN_ASSOCIATED_DIAG_XMIT;

	public static String DrillDownNodeFeature_OPEN_ASSOCIATED_DIAG_YDES;

	public static String FAIL_TO_DELETE_THE_FILES_YMSE;

	/**
	 * The properties file may define keys that have no field here. NLS ignores them for
	 * assignment, so removing a field does not require deleting its entry, though the entry then
	 * does nothing.
	 */
	public static String FlowgraphCreationWizard_CREATE_FLOWGRAPH_MODEL_XMIT;

	public static String FlowgraphCreationWizard_CREATE_FLOWGRAPH_MODEL_XTIT;

	public static String AFMCreateNodePaletteGroup_NODEPALETTE_XGRP;

	public static String AFMCreateNodePaletteGroup_AFM_XBUT;

	public static String AFMCreateNodePaletteGroup_EMPTY_XBUT;

	public static String AFMCreateNodePaletteGroup_CUSTOM_XBUT;

	public static String AFMCreateNodePaletteGroup_ADDITIONAL_LABEL_XFLD;

	public static String AFMCreateNodePaletteGroup_NOT_FILE_YMSG;

	public static String AFMCreateNodePaletteGroup_ONLY_ONE_YMSG;

	public static String AFMCreateNodePaletteGroup_INPUT_TEXT_ERROR_YMSG;

	public static String AFMCreatePredefinedContentGroup_PREDEFINED_XGRP;

	public static String AFMCreatePredefinedContentGroup_EMPTY_XBUT;

	public static String AFMCreatePredefinedContentGroup_CUSTOM_XBUT;

	public static String AFMCreatePredefinedContentGroup_INPUT_TEXT_ERROR_YMSG;

	public static String AFMCreatePredefinedContentGroup_BROWSESHELL_TITLE_XTIT;

	public static String AFMCreatePredefinedContentGroup_SELECT_PALLETTE_TEMPLATE_XMSG;

	public static String AFMCreateNodePaletteGroup_SELECT_CUSTOM_PALLETTE_XMSG;

	public static String AFMCreateNodePaletteGroup_SELECT_PALLETTE_ADDITIONS_XMSG;

	public static String AFMCreateNodePaletteGroup_BROWSESHELL_TITLE_XTIT;

	public static String AFMCreationWizardPageLinkedTemplate_ERROR_SELECT_BROWSE_FILE_YMSE;

	public static String AFMCreationWizardPageLinkedTemplate_LINKTARGET_NONEXISTENT_YMSE;

	public static String AFMCreationWizardPageLinkedTemplate_UNABLE_VALIDATELINKTARGET_YMSE;

	public static String AFMCreateNodePaletteGroup_BROWSEBUTTON_XBUT;

	public static String FlowgraphCreationWizardPage_WRONG_FILE_EXTENSTION_YMSE;

	public static String FlowgraphCreationWizardUtil_CREATE_FLOWGRAPH_FILE_XTIT;

	public static String FlowgraphCreationWizardUtil_CREATE_FLOWGRAPH_MODEL_XTIT;

	public static String FlowgraphCreationWizardUtil_ERROR_CREATE_DIAG_YMSE;

	public static String FlowgraphCreationWizardUtil_ERROR_CREATE_DIAGRAM_YMSE;

	public static String FlowgraphCreationWizardUtil_ERROR_OPEN_FLOWGRAPH_EDITOR_YMSE;

	public static String FlowgraphCreationWizardUtil_UNABLE_CREATE_MODEL_YMSE;

	public static String FlowgraphCreationWizardUtil_UNABLE_SET_CHARSET_YMSE;

	public static String FlowgraphCreationWizardUtil_UNABLE_STORE_MODEL_YMSE;

	public static String RenameFlowgraphElementFeature_RENAME_ELEMENT_XTIT;

	public static String RenameFlowgraphElementFeature_RENAME_ELEMENT_YDES;

	public static String SelectAllFeature_SELECT_ALL_XTIT;

	public static String SelectAllFeature_SELECT_ALL_YDES;

	/**
	 * These values are plain Strings fixed at class initialization. Changing the JVM default
	 * locale afterwards does not reload them; the locale in effect at first access decides the
	 * language for the whole session.
	 */
	public static String AFMDiagramEditor_EDIT_INPUT_BIND_XTIT;

	public static String AFMDiagramEditor_EXECUTE_IN_SQL_EDITOR_XTIT;

	public static String AFMDiagramEditor_EXECUTE_XALT;

	public static String AFMDiagramEditor_EXPLORE_XTIT;

	public static String AFMDiagramEditor_ACTIVATE_XALT;

	public static String AFMDiagramEditor_ERROR_ACTIVATION_YMSE;

	public static String AFMDiagramEditor_OPEN_IN_SQL_EDITOR_XTIT;

	public static String AFMDiagramEditor_VALIDATE_COMPLETED_XMSG;

	public static String AFMDiagramEditor_VALIDATE_XALT;

	public static String AFMDiagramEditor_VALIDATION_ERROR_XMSG;

	public static String AFMDiagramEditor_VALIDATION_SUCCCESS_XALT;

	public static String AFMDiagramEditor_VALIDATION_XTIT;

	public static String AFMDiagramEditor_SAVE_XTIT;

	public static String AFMDiagramEditor_SAVE_BEFORE_ACTIVATE_YMSG;

	public static String AFMMultiPageEditor_CONTAINERNODE_NOT_FOUND_YMSE;

	public static String AFMMultiPageEditor_CONVERSION_ERROR_XTIT;

	public static String AFMMultiPageEditor_ERROR_CALCVIEW_FILE_YMSE;

	public static String AFMMultiPageEditor_ERROR_INIT_AFM_EDITOR_YMSE;

	public static String AFMMultiPageEditor_ERROR_REFRESH_FLOWGRAPH_FILE_YMSE;

	public static String AFMMultiPageEditor_ERROR_SAVE_CALC_YMSE;

	public static String AFMMultiPageEditor_ERROR_SAVE_PROC_YMSE;

	public static String AFMMultiPageEditor_ERROR_UPDATE_CALC_YMSE;

	public static String AFMMultiPageEditor_ERROR_UPDATE_PROC_YMSE;

	public static String AFMMultiPageEditor_GENERATE_CALCVIEW_XFLD;

	public static String AFMMultiPageEditor_REASON_FOR_FAILING_YMSE;

	public static String AFMMultiPageEditor_SYNCH_ERROR_YMSE;

	/**
	 * All fields are non-final and publicly writable. Any code that assigns to one changes the
	 * text seen by every other reader, because there is only one copy per field.
	 */
	public static String AFMPersistencyBehavior_ERROR_DIAGRAM_LOAD_YMSE;

	public static String AFMPersistencyBehavior_ERROR_DIAGRAM_LOAD_DETAIL_YMSE;

	public static String AFMPersistencyBehavior_ERROR_DIAGRAM_LOAD_CORRUPT_YMSE;

	public static String AFMPersistencyBehavior_ERROR_DIAGRAM_CREATE_YMSE;

	public static String AFMPersistencyBehavior_DIAGRAM_CREATE_YMSE;

	public static String AFMPictogramCreator_SOURCE_TARGET_NOT_FOUND_YMSE;

	public static String AFMToolBehaviorProvider_CREATE_CONN_XBUT;

	public static String AFMToolBehaviorProvider_CREATE_CONN_DESCRIPTION_XTOL;

	public static String AFMToolBehaviorProvider_CUSTOM_XMIT;

	public static String AFMToolBehaviorProvider_CUSTOM_YDES;

	public static String AFMToolBehaviorProvider_MAX_NEST_EXCEEDED_YMSE;

	public static String AFMToolBehaviorProvider_ONLY_COMP_UNDER_ROOT_YMSE;

	public static String AFMToolBehaviorProvider_UPPER_CASE_WARNING_XLGD;

	public static String AFMToolBehaviorProvider_VALIDATION_SUCCESS_XLGD;

	public static String AFMToolBehaviorProvider_PALETTE_ERROR_XMSG;

	/**
	 * Like every field here, this one is null until the static block at the bottom of the class
	 * has run. The JVM runs that block before any outside read of a field completes, so callers
	 * never observe the null.
	 */
	public static String AFMValidator_AFL_EXECUTE_NOT_GRANTED_YMSE;

	public static String AFMValidator_FAILED_CREATE_MARKER_YMSE;

	public static String AFMValidator_FAILED_DELETE_MARKER_YMSE;

	public static String AFMValidator_FAILED_GET_CATALOG_OBJ_YMSE;

	public static String AFMValidator_MODEL_VALIDATION_XTIT;

	public static String AFMValidator_MODELING_ROLE_NOT_ASSIGNED_YMSE;

	public static String AFMValidator_RSERVER_NOT_AVAILABLE_YMSE;

	public static String AssociateDiagramNodeFeature_ASSOCIATE_DIAGRAM_XMIT;

	public static String AssociateDiagramNodeFeature_ASSOCIATE_DIAGRAM_YDES;

	public static String ATT_NAME_XCOL;

	public static String ATT_TYPE_XCOL;

	public static String SelectClassAttributeWizard_CALSS_XCOL;

	public static String SelectClassAttributeWizard_CREATE_TABLEMAPPING_XTIT;

	public static String SelectClassAttributeWizard_DESCRIPTIVE_XCOL;

	public static String ID_XCOL;

	public static String InputSelectionDialog_BIND_INPUTS_XTIT;

	public static String InputSelectionDialog_CATALOG_OBJECT_XCOL;

	public static String InputSelectionDialog_CHOOSE_CAT_OBJ_XTIT;

	public static String InputSelectionDialog_INPUT_XCOL;

	public static String InputSelectionDialog_SEL_CAT_OBJ_XMSG;

	public static String SelectClassAttributeWizard_TABLEPAGE_TITLE_XTIT;

	public static String SelectClassAttributeWizard_TABLEPAGE_YDES;

	public static String SetMainOutputFeature_SET_MAIN_OUTPUT_XMIT;

	public static String SetMainOutputFeature_SET_MAIN_OUTPUT_YDES;

	/**
	 * If two entries in the properties file share a key, the later line overwrites the earlier one
	 * when the file is loaded. Only one value reaches the matching field.
	 */
	public static String TableMappingCreationWizard_CHOOSE_SEMANTICS_YDES;

	public static String TableMappingCreationWizard_CREATE_TABLEMAPPING_XTIT;

	public static String TableMappingCreationWizard_MANY_BUT_EXACT_MANY_ATT_YMSE;

	public static String TableMappingCreationWizard_MANY_BUT_EXACT_ONE_ATT_YMSE;

	public static String TableMappingCreationWizard_MANY_BUT_MANY_ATT_REQ_YMSE;

	public static String TableMappingCreationWizard_MANY_BUT_MANY_ATT_YMSE;

	public static String TableMappingCreationWizard_NO_BUT_EXACT_MANY_ATT_YMSE;

	public static String TableMappingCreationWizard_NO_BUT_EXACT_ONE_ATT_YMSE;

	public static String TableMappingCreationWizard_NO_BUT_MANY_ATT_REQ_YMSE;

	public static String TableMappingCreationWizard_NO_BUT_MANY_ATT_YMSE;

	public static String TableMappingCreationWizard_NO_BUT_ONE_ATT_REQ_YMSE;

	public static String TableMappingCreationWizard_NO_BUT_ONE_ATT_YMSE;

	public static String TableMappingCreationWizard_ONE_BUT_EXACT_MANY_ATT_YMSE;

	public static String TableMappingCreationWizard_ONE_BUT_MANY_ATT_REQ_YMSE;

	public static String TableMappingCreationWizard_ONE_BUT_MANY_ATT_YMSE;

	public static String TABLEPAGE_XTIT;

	public static String DataPreviewFeature_NAME_XTOL;

	public static String DataPreviewFeature_DESCRIPTION_XMSG;

	/**
	 * A locale-specific file only needs the keys it translates. Keys it omits fall back to the
	 * base properties file through the normal bundle lookup chain.
	 */
	public static String AFMDataPreviewHelper_SAVE_NEEDED_XTIT;

	public static String AFMDataPreviewHelper_SAVE_NEEDED_YMSE;

	public static String AFMDataPreviewHelper_ACTIVATE_NEEDED_XTIT;

	public static String AFMDataPreviewHelper_ACTIVATE_NEEDED_YMSE;

	public static String AFMDataPreviewHelper_EXECUTING_FLOWGRAPH_XMSG;

	public static String AFMDataPreviewHelper_EXECUTION_INTERRUPTED_YMSE;

	public static String AFMDataPreviewHelper_FLOWGRAPH_DATA_PREVIEW_XTIT;

	public static String AFMDataPreviewHelper_FLOWGRAPH_EXEC_FAILED_YMSE;

	public static String AFMDataPreviewHelper_INVOKE_FAILED_YMSE;

	public static String AFMFeatureProvider_NO_SAP_SYSTEM_YMSE;

	public static String AFMResourceChangeListener_COULD_NOT_NOTIFY_EDITORS_YMSE;

	public static String AFMResourceChangeListener_MOVED_WITH_UNSAVED_CHANGES_XMSG;

	public static String AFMResourceChangeListener_MOVED_WITH_UNSAVED_CHANGES_XTIT;

	public static String UpdateNodeFeature_NAME_OUT_OF_DATE_XMSG;

	public static String UpdateNodeFeature_ANCHOR_OUT_OF_DATE_XMSG;

	public static String DiagramEditorFeature_COLLAPSE_EXPAND_XTIT;

	public static String DiagramEditorFeature_COLLAPSE_EXPAND_XMSG;

	public static String ExportAFMAction_EXPORT_FAILED_YMSE;

	/**
	 * Field names in this class do not all carry a prefix. Whatever the name, adding one still
	 * means adding an identically spelled key to the base properties file, or the missing-message
	 * text appears.
	 */
	public static String PALETTE_REFRESH_XTIT;

	public static String PreferencePage_PREFERENCE_DESCRIPTION_YDES;

	public static String PreferencePage_CREATE_NODE_ICONS_EXPANDED_XTIT;

	public static String PreferencePage_FEATURE_SET_XTIT;

	public static String PreferencePage_FEATURE_SET_PRODUCT_XTIT;

	public static String PreferencePage_FEATURE_SET_INTERNAL_XTIT;

	public static String PreferencePage_FEATURE_SET_EXPERIMENTAL_XTIT;

	public static String ViewPropertyFeature_PROPERTIES_XTIT;

	public static String ViewPropertyFeature_PROPERTIES_YDES;

	public static String AFMContextMenuProvider_REFRESH_XTIT;

	public static String AFMContextMenuProvider_REFRESH_YDES;

	public static String DataNodeKind_INPUT_TABLE_XTOL;

	public static String DataNodeKind_OUTPUT_TABLE_XTOL;

	public static String DataSourceDropTargetListener_ERROR_LOAD_TYPES_XTIT;

	public static String DataSourceDropTargetListener_ERROR_UNSUPPORTED_DATATYPE_XTIT;

	public static String DELETE_OLD_AFL_MODEL_FILES_YMSE;

	public static String DELETE_OLD_FLOWGRAPH_FILES_YMSE;

	/**
	 * Labels for the deployment page are looked up like any other key. A field that holds a label
	 * text is just a String, and it is filled by the same single initialization pass.
	 */
	public static String BWDeploymentWizardPage_TITLE_XTIT;

	public static String BWDeploymentWizardPage_DESCRIPTION_YDES;

	public static String BWDeploymentWizardPage_SERVER_XFLD;

	public static String BWDeploymentWizardPage_INSTANCE_XFLD;

	public static String BWDeploymentWizardPage_CLIENT_XFLD;

	public static String BWDeploymentWizardPage_USER_XFLD;

	public static String BWDeploymentWizardPage_PASSWORD_XFLD;

	public static String BWDeploymentWizardPage_PROCESS_NAME_XFLD;

	public static String BWDeploymentWizardPage_TARGET_TYPE_XFLD;

	public static String BWDeploymentWizardPage_TRANSIENT_RESULT_XBUT;

	public static String BWDeploymentWizardPage_PERSISTENT_RESULT_XBUT;

	public static String BWDeploymentWizardPage_DATA_SOURCE_XBUT;

	public static String BWDeploymentWizardPage_OVERRIDE_XBUT;

	public static String BWDeploymentEngine_UNSUPPORTED_MODEL_XMSG;

	public static String BWDeploymentEngine_DEPLOYMENT_ERROR_XMSG;

	public static String BWDeploymentEngine_RETURN_CODE_XFLD;

	public static String ExportPaletteAction_COULD_NOT_FIND_PROJECT_YMSE;

	public static String ExportPaletteAsTemplate_CONTEXTMENU_XMIT;

	/**
	 * Values are loaded once and kept for the life of the class. Code that reads the same field
	 * repeatedly gets the same String each time, without reloading the bundle.
	 */
	public static String AFMPaletteRoot_CHECKING_DATABASE_CAPABILITIES_XMSG;

	public static String AFMPaletteRoot_ERROR_CHECKING_DATABASE_CAPABILITIES_XMSG;

	public static String Flowgraph_Operation_CANNOT_DELETE_BW_XMSG;

	public static String Flowgraph_Operation_CANNOT_RENAME_BW_XMSG;

	static {
		// The static initializer runs after the field declarations in textual order. Because none
		// of those declarations has its own initializer, nothing resets the values NLS assigns
		// here. A field added below this block with an explicit "= ..." initializer would
		// overwrite the loaded value, since that assignment would run after initializeMessages.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
