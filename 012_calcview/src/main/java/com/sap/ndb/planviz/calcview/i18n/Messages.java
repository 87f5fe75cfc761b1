/*
 * Supplies the plugin's translated UI strings, loaded from the properties bundle named by
 * BUNDLE_NAME. When the class is first used, its static initializers run in source order:
 * RESOURCE_BUNDLE is fetched first, then NLS.initializeMessages copies each bundle entry into the
 * public static String field with the same name. Callers read the fields directly for fixed text,
 * or look a key string up in RESOURCE_BUNDLE when the key is only known at run time. Both routes
 * read the same base name, so a key renamed in the properties file must also be renamed here.
 */
package com.sap.ndb.planviz.calcview.i18n;

import java.util.ResourceBundle;

import org.eclipse.osgi.util.NLS;

/**
 * Follows the NLS message-class pattern: it is never instantiated, and all of its content lives in
 * static fields that NLS fills by reflection over this class.
 */
public class Messages extends NLS {

	/**
	 * The base name has no extension and no locale suffix. ResourceBundle and NLS each resolve it
	 * to messages.properties in this package, and then prefer a locale variant such as
	 * messages_de.properties when one exists.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.planviz.calcview.i18n.messages"; //$NON-NLS-1$

	/**
	 * getBundle uses the default locale and runs during class initialization. If no bundle is
	 * found, it throws MissingResourceException, which surfaces as an ExceptionInInitializerError
	 * on first use of any field of this class. It is declared before the static block, so it is
	 * already loaded when the fields are filled.
	 */
	public static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Every field below must stay public, static and non-final so that NLS can assign it. Its name
	 * is the exact bundle key, matched character for character and case-sensitively. A field with
	 * no matching key is given a placeholder text by NLS, so it does not stay null; a key with no
	 * field is simply not copied.
	 */
	public static String AttributeSelectionDialog_ALL_RESULTS_XCKL;
	public static String AttributeSelectionDialog_ATTRIBUTE_AND_KEY_SELECTION_SUB_XTIT;
	public static String AttributeSelectionDialog_ATTRIBUTE_SELECTION_DLG_XTIT;
	public static String AttributeSelectionDialog_ATTRIBUTE_SELECTION_SUB_XTIT;
	public static String AttributeSelectionDialog_ATTRIBUTE_TABLE_XCOL;
	public static String AttributeSelectionDialog_KEY_FIGURE_TABLE_XCOL;
	public static String AttributeSelectionDialog_NUMBER_OF_RESULTS_XFLD;
	public static String AttributeSelectionDialog_RESULT_GROUP_XGRP;
	public static String AttributeSelectionDialog_SELECT_ATTRIBUTE_XCKL;
	public static String AttributeSelectionDialog_SELECT_KEY_FIGURE_XCKL;
	public static String AttributeSelectionDialog_SELECTION_DLG_ATTRIBUTE_INFO_XMSG;
	public static String AttributeSelectionDialog_SELECTION_DLG_KEY_INFO_XMSG;
	/**
	 * Fields are grouped by the prefix before the first underscore, with the groups in
	 * case-insensitive alphabetical order. Keeping that order makes each key easy to find next to
	 * its neighbours in the properties file.
	 */
	public static String AttrVectorPropertySource_ATTRIBUTE_CATEGORY_XTND;
	public static String AttrVectorPropertySource_DATA_TYPE_CATEGORY_XTND;
	public static String CalcModelParser_OVERVIEW_OPERATOR_XTIT;
	/**
	 * The debug form page group mixes several kinds of text: table columns, filter group titles,
	 * buttons, menu items and two background job messages. Each one is looked up by its own key,
	 * so they can be translated independently.
	 */
	public static String CalcScenarioDebugFormPage_APPLY_FILTER_BTN_XBUT;
	public static String CalcScenarioDebugFormPage_DEBUG_PAGE_TAB_XTBS;
	public static String CalcScenarioDebugFormPage_FETCH_DEBUG_INFO_JOB_XMSG;
	public static String CalcScenarioDebugFormPage_FETCH_JSON_DATA_JOB_XMSG;
	public static String CalcScenarioDebugFormPage_FILTER_TAB_XTBS;
	public static String CalcScenarioDebugFormPage_HOST_CRITERIA_GROUP_XGRP;
	public static String CalcScenarioDebugFormPage_OPEN_GRAPH_ACTION_XMIT;
	public static String CalcScenarioDebugFormPage_PORT_CRITERIA_GROUP_XGRP;
	public static String CalcScenarioDebugFormPage_RESET_FILTER_BTN_XBUT;
	public static String CalcScenarioDebugFormPage_SCENARIO_NAME_GROUP_XGRP;
	public static String CalcScenarioDebugFormPage_SCENARIO_TABLE_HOST_XCOL;
	public static String CalcScenarioDebugFormPage_SCENARIO_TABLE_PORT_XCOL;
	public static String CalcScenarioDebugFormPage_SCENARIO_TABLE_SCENARIO_NAME_XCOL;
	public static String CalcScenarioDebugFormPage_SCENARIO_TABLE_TYPE_XCOL;
	public static String CalcScenarioDebugFormPage_SERVER_INFO_CRITERIA_GROUP_XGRP;
	public static String CalcScenarioDebugFormPage_SHOW_SOURCE_ACTION_XMIT;
	public static String CalcScenarioDebugFormPage_STATEMENT_TABLE_EXECUTE_TIME_XCOL;
	public static String CalcScenarioDebugFormPage_STATEMENT_TABLE_STMT_ID_XCOL;
	public static String CalcScenarioDebugFormPage_STMT_TAB_XTBS;
	public static String CalcScenarioDebugFormPage_TYPE_CRITERIA_GROUP_XGRP;
	/**
	 * CalcScenarioEditor and CalcScenarioEditorInput are separate prefixes because the prefix ends
	 * at the first underscore. A key added for one of them must carry that exact prefix.
	 */
	public static String CalcScenarioEditor_EDITOR_NO_CONNECTION_DEFAULT_XTBS;
	public static String CalcScenarioEditor_SCENARIO_NAME_XMSG;
	public static String CalcScenarioEditor_STATEMENT_XMSG;
	public static String CalcScenarioEditor_TYPE_XMSG;
	public static String CalcScenarioEditorInput_DEFAULT_EDITOR_INPUT_XTBS;
	public static String CalcScenarioEditorInput_EDITOR_INPUT_DEFAULT_TOOLTIP_XTOL;
	public static String CalcScenarioEditorInput_NO_CONNECTION_EDITOR_INPUT_XTBS;
	/**
	 * This is the largest group. Its combo-list entries, filter group titles and table columns are
	 * separate keys, so a column header and the filter group for the same property can be
	 * translated differently.
	 */
	public static String CalcScenarioFormPage_APPLY_FILTER_XBUT;
	public static String CalcScenarioFormPage_COMPONENT_COMBO_STORED_PROCEDURE_XLST;
	public static String CalcScenarioFormPage_COMPONENT_COMBO_UNKNOWN_XLST;
	public static String CalcScenarioFormPage_FETCH_CALCULATION_SCENARIO_XMSG;
	public static String CalcScenarioFormPage_FILTER_COMPONENT_XGRP;
	public static String CalcScenarioFormPage_FILTER_CREATION_TIME_XGRP;
	public static String CalcScenarioFormPage_FILTER_FLAGS_XGRP;
	public static String CalcScenarioFormPage_FILTER_IS_PERSISTENT_XGRP;
	public static String CalcScenarioFormPage_FILTER_MEMORY_SIZE_XGRP;
	public static String CalcScenarioFormPage_FILTER_SCENARIO_NAME_XGRP;
	public static String CalcScenarioFormPage_FILTER_TAB_XTBS;
	public static String CalcScenarioFormPage_FILTER_VERSION_XGRP;
	public static String CalcScenarioFormPage_IS_PERSISTENT_COMBO_FALSE_XLST;
	public static String CalcScenarioFormPage_IS_PERSISTENT_COMBO_TRUE_XLST;
	public static String CalcScenarioFormPage_OPEN_CALC_SCENARIO_GRAPH_XMIT;
	public static String CalcScenarioFormPage_RESET_FILTER_XBUT;
	public static String CalcScenarioFormPage_SCENARIO_PAGE_XTIT;
	public static String CalcScenarioFormPage_SCENARIO_TABLE_COMPONENT_XCOL;
	public static String CalcScenarioFormPage_SCENARIO_TABLE_CREATION_TIME_XCOL;
	public static String CalcScenarioFormPage_SCENARIO_TABLE_FLAGS_XCOL;
	public static String CalcScenarioFormPage_SCENARIO_TABLE_IS_PERSISTENT_XCOL;
	public static String CalcScenarioFormPage_SCENARIO_TABLE_MEM_SIZE_XCOL;
	public static String CalcScenarioFormPage_SCENARIO_TABLE_SCENARIO_NAME_XCOL;
	public static String CalcScenarioFormPage_SCENARIO_TABLE_VERSION_XCOL;
	public static String CalcScenarioFormPage_SHOW_CALC_SCENARIO_SOURCE_XMIT;
	public static String CalcScenarioGraphFormPage_CALC_SCENARIO_INPUT_XTBS;
	public static String CalcScenarioGraphFormPage_CALC_SCENARIO_OUTPUT_XTBS;
	public static String CalcScenarioGraphFormPage_CALC_SCENARIO_SRC_XTBS;
	public static String CalcScenarioGraphFormPage_LOAD_SCENARIO_FAILED_XMSG;
	public static String CalcScenarioGraphFormPage_LOAD_SCENARIO_FAILED_XTIT;
	public static String CalcScenarioGraphFormPage_OVERVIEW_TREE_XTBS;
	public static String CalcScenarioGraphFormPage_SAVE_AS_IMAGE_ACTION_XTOL;
	/**
	 * Any unusual spelling in a prefix or key, as in the OPERAQTION key or the Constanct prefix
	 * below, is part of the key. Correcting it here alone leaves the field with NLS's placeholder
	 * text until the properties files are changed to match.
	 */
	public static String CalculationNodePropertySource_EXCLUDED_JOIN_ATTRIBUTE_XFLD;
	public static String CalculationNodePropertySource_JOIN_ATTRIBUTE_XFLD;
	public static String CalculationNodePropertySource_PROPERTIES_VIEW_GENERAL_NODE_XTND;
	public static String CalculationNodePropertySource_PROPERTIES_VIEW_OPERAQTION_DETAIL_XTND;
	/**
	 * These fifteen keys share one prefix and differ only in the part after PROPERTY_CONSTANT.
	 * SQL_LENGATH must match the properties file exactly as written.
	 */
	public static String CalcViewPropertyConstanct_PROPERTY_CONSTANT_ATTR_NAME_XFLD;
	public static String CalcViewPropertyConstanct_PROPERTY_CONSTANT_ATTR_TYPE_XFLD;
	public static String CalcViewPropertyConstanct_PROPERTY_CONSTANT_IS_DEFAULT_XFLD;
	public static String CalcViewPropertyConstanct_PROPERTY_CONSTANT_IS_GLOBAL_XFLD;
	public static String CalcViewPropertyConstanct_PROPERTY_CONSTANT_LENGTH_XFLD;
	public static String CalcViewPropertyConstanct_PROPERTY_CONSTANT_NODE_NAME_XFLD;
	public static String CalcViewPropertyConstanct_PROPERTY_CONSTANT_ROLE_XFLD;
	public static String CalcViewPropertyConstanct_PROPERTY_CONSTANT_SCALE_XFLD;
	public static String CalcViewPropertyConstanct_PROPERTY_CONSTANT_SCHEMA_XFLD;
	public static String CalcViewPropertyConstanct_PROPERTY_CONSTANT_SQL_LENGATH_XFLD;
	public static String CalcViewPropertyConstanct_PROPERTY_CONSTANT_SQL_TYPE_XFLD;
	public static String CalcViewPropertyConstanct_PROPERTY_CONSTANT_TYPE_MASK_XFLD;
	public static String CalcViewPropertyConstanct_PROPERTY_CONSTANT_TYPE_XFLD;
	public static String CalcViewPropertyConstanct_PROPERTY_CONSTANT_USAGE_XFLD;
	public static String CalcViewPropertyConstanct_PROPERTY_CONSTANT_USER_XFLD;
	public static String CollapseAllAction_COLLAPSE_ALL_ACTION_XMIT;
	/**
	 * These are three entries for one combo list. Each names a pair of model stages, so adding a
	 * stage pairing means adding both a field here and a key in every properties file.
	 */
	public static String ComboContributionItem_COMPARE_INSTANTIATED_OPTIMIZED_MODEL_XLST;
	public static String ComboContributionItem_COMPARE_ORIGINAL_INSTANTIATED_MODEL_XLST;
	public static String ComboContributionItem_COMPARE_ORIGINAL_OPTIMIZED_MODEL_XLST;
	public static String ExpandAllAction_EXPAND_ALL_ACTION_XMIT;
	public static String ExpandCollapseNodeAction_EXPAND_COLLAPSE_SELECTED_NODE_ACTION_XMIT;
	public static String IntermediateSearchAction_SEARCH_WITH_OLAP_SEARCH_XMIT;
	public static String IntermediateSearchAction_SEARCH_WITH_SEARCH_TABLE_XMIT;
	/**
	 * This is a status text for a fetch job, separate from the two job messages in the debug form
	 * page group. Changing one does not change the other.
	 */
	public static String JSONFetchJobUnit_FETCHING_JSON_DATA_STATUS_XMSG;
	public static String OverviewTreeLabelProvider_CALCULATION_NODE_ATTRIBUTE_XTND;
	public static String OverviewTreeLabelProvider_CALCULATION_NODE_CALCULATED_ATTRIBUTE_XTND;
	public static String OverviewTreeLabelProvider_CALCULATION_NODE_DEBUG_DATA_XTND;
	public static String OverviewTreeLabelProvider_CALCULATION_NODE_FILTER_ONLY_ATTRIBUTE_XTND;
	public static String OverviewTreeLabelProvider_CALCULATION_NODE_FILTER_ONLY_KEY_FIGURE_XTND;
	public static String OverviewTreeLabelProvider_CALCULATION_NODE_FILTER_XTND;
	public static String OverviewTreeLabelProvider_CALCULATION_NODE_INPUT_VECTOR_XTND;
	public static String OverviewTreeLabelProvider_CALCULATION_NODE_KEY_FIGURE_XTND;
	public static String OverviewTreeLabelProvider_CALCULATION_NODE_POST_QUERY_ENTRY_XTND;
	public static String OverviewTreeLabelProvider_CALCULATION_NODE_PRE_QUERY_ENTRY_XTND;
	public static String OverviewTreeLabelProvider_CALCULATION_NODE_VIEW_ATTRIBUTE_XTND;
	/**
	 * This key sits before the two MAPPING keys rather than in alphabetical order. Only the name
	 * matters for lookup, so its position has no effect on which text is loaded.
	 */
	public static String OverviewTreeLabelProvider_VARIABLE_TREE_ROOT_NAME_XFLD;
	public static String OverviewTreeLabelProvider_MAPPING_NONE_XTND;
	public static String OverviewTreeLabelProvider_MAPPING_PRE_XTND;
	public static String RefreshGraphAction_REFRESH_GRAPH_ACTION_XMIT;
	public static String RefreshGraphAction_REFRESH_GRAPH_ACTION_XTOL;
	public static String RefreshTableAction_REFRESH_TABLE_ACTION_XMIT;
	public static String RefreshTableAction_REFRESH_TABLE_ACTION_XTOL;
	/**
	 * The two FILTER keys supply labels for the save dialog's file-type filters, while the
	 * remaining keys cover the action's menu text, tooltip and dialog title.
	 */
	public static String SaveCalcScenarioAction_FILTER_ALL_TYPE_XLST;
	public static String SaveCalcScenarioAction_FILTER_CALCULATION_SCENARIO_TYPE_XLST;
	public static String SaveCalcScenarioAction_SAVE_CALCULATION_SCENARIO_ACTION_XMIT;
	public static String SaveCalcScenarioAction_SAVE_CALCULATION_SCENARIO_ACTION_XTOL;
	public static String SaveCalcScenarioAction_SAVE_CALCULATION_SCENARIO_DLG_XTIT;
	public static String SearchTextComposite_RESULT_COUNT_STATUS_POST_XMSG;
	public static String SearchTextComposite_SEARCH_CRITERIA_XFLD;
	public static String ShowSearchResultAction_SHOW_INTERMEDIATE_RESULT_DLG_XMSG;
	public static String ShowSearchResultAction_SHOW_INTERMEDIATE_RESULT_DLG_XTIT;
	public static String ShowSearchResultAction_SHOW_INTERMEDIATE_RESULTS_XMIT;;
	/**
	 * This is the last group. A new prefix that sorts after TextViewDialog goes below it. Every
	 * locale file that lacks the new key falls back to the base messages.properties, and NLS uses
	 * its placeholder text only if the key is missing there as well.
	 */
	public static String TextViewDialog_CLOSE_DLG_BTN_XBUT;
	public static String TextViewDialog_SHOW_GRAPHE_BTN_XBUT;

}
