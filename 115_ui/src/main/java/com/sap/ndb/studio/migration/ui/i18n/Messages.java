/*
 * Holds the localized texts of the migration UI as public static string fields that Eclipse NLS
 * fills from a properties bundle when the class is first loaded. Each field is matched to the
 * bundle entry whose key equals the field name, so renaming a field means renaming its key in
 * every properties file too. Code reads the fields directly; for example, the target package
 * dialog uses the search hint, the searching text and the no-result text.
 */
package com.sap.ndb.studio.migration.ui.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties files that hold the texts; NLS looks for locale-specific
	 * variants of this name before falling back to the default file.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.migration.ui.i18n.messages"; //$NON-NLS-1$
	/**
	 * These fields must stay public, static and non-final, because NLS assigns them by reflection
	 * and cannot fill a final field.
	 */
	public static String MIGRATE_ROOT_PKG_SELECTION_YMSG;
	public static String MIGRATE_SIMULATE_ROOT_PKG_TOOL_TIP;
	public static String MIGRATE_SIMULATE_ROOT_PKG;
	public static String MIGRATE_OBJECT_SELECTION_YMSG;
	public static String MIGRATE_LOG_CREATE_XBUT;
	public static String MIGRATE_CLOSE_EDITOR_XTIT;
	public static String MIGRATE_CLOSE_EDITOR_RETRY_XMSG;
	public static String MIGRATE_SIMULATE_SELECTION_YMSG;
	public static String MIGRATE_OBJECT_SELECTION_XTIT;
	public static String MIGRATE_OBJECT_TO_TARGET_PACKAGE_XMSG;
	public static String MIGRATE_PAGE_ADD_XBUT;
	public static String MIGRATE_PAGE_AVAILABLE_XGRP;
	/**
	 * Used as the only tree input when a package search finds nothing.
	 */
	public static String MIGRATE_PAGE_NO_RESULT_XMSG;
	public static String MIGRATE_PAGE_REMOVE_XBUT;
	/**
	 * Hint text shown in the empty search field of the target package dialog.
	 */
	public static String MIGRATE_PAGE_SEARCH_HERE_XTXT;
	/**
	 * Set as the tree input just before a package search queries the repository.
	 */
	public static String MIGRATE_PAGE_SEARCHING_XTXT;
	public static String MIGRATE_PAGE_SELECTED_XGRP;
	public static String MIGRATE_SIMULATE_TOOLTIP_XCAP;
	public static String MIGRATE_VALIDATION_ERROR_XMSG;
	public static String MIGRATE_VALIDATION_SELECT_TARGET_PACK_XMSG;
	public static String MIGRATE_SIMULATE_XCKL;
	public static String MIGRATE_COMPARE_VIEW_RESULTS;
	public static String MIGRATE_VALIDATION_ENABLE_ACTIVATION;
	public static String MIGRATE_TARGET_PACKAGE_XFLD;
	public static String MIGRATE_THIS_OBJECT_TO_CALCULATION_VIEW_XMSG;
	public static String MIGRATE_TYPE_SELECTION_XMSG;
	public static String MIGRATE_TYPE_SELECTION_WITH_LOG_XMSG;
	public static String MIGRATE_TYPE_SELECTION_XTIT;
	public static String MIGRATE_WIZARD_XTIT;
	public static String ANA_PRIV_TO_SQL_PRIV_MIGRATE_XMSG;
	public static String ANA_PRIV_TO_SQL_PRIV_MIGRATE_DESC_XMSG;
	public static String ANA_VIEW_TO_CALC_VIEW_MIGRATE_DESC_XMSG;
	public static String ANA_VIEW_TO_CALC_VIEW_MIGRATE_XMSG;
	public static String ANALYTIC_PRIVILEGE_WILL_MIGRATE_AND_MAY_CREATE_XMSG;
	public static String COLUMN_FILTER_MIGRATE_XMSG;
	public static String COLUMN_FILTER_MIGRATE_DESC_XMSG;
	public static String LIST_OF_IMPACTED_OBJECTS_XMSG;
	public static String LOG_FILE_LOC_XFLD;
	public static String BROWSE_BUTTON_XBUT;
	public static String SCRIPT_BASED_CALC_VIEW_MIGRATE_XMSG;
	public static String SCRIPT_BASED_CALC_VIEW_MIGRATE_DESC_YMSG;
	public static String SCRIPT_MIGRATION_AUTO_SUGGEST_TF_XMSG;
	public static String SUMMARY_XTIT;
	public static String INVALID_EXPRESSION_ERROR_XMSG;
	public static String FIND_NEED_TWO_CHAR_XMSG;
	public static String MIGRATE_JOB_XMSG;
	public static String OBJECT_NEEDS_TO_BE_MIGRATED_XMSG;
	public static String OBJECT_WITH_SAME_NAME_ALREADY_EXISTS_IN_THE_TARGET_XMSG;
	public static String OBJECT_XTIT;
	public static String REFERENCES_TO_THE_MIGRATED_OBJECTS_WILL_BE_AUTOMATICALLY_ADJUSTED_XMSG;
	public static String REFERENCES_WILL_BE_ADJUSTED_XMSG;
	public static String THE_APPLY_PRIVILEGE_TYPE_PROPERTY_OF_THIS_VIEW_WILL_XMSG;
	public static String MIGRATE_HIDDEN_COLUMNS_XBUT;
	public static String MIGRATE_HIDDEN_TOOLTIP_XCAP;
	public static String MIGRATE_HIDDEN_INFORMATION_XMSG;
	public static String MIGRATION_DOES_NOT_IMPACT_THIS_OBJECT_XMSG;
	public static String NO_IMPACTED_OBJECT_FOUND_XMSG;
	public static String SCRIPT_MIGRATION_SECURITY_WARNING_XMSG;
	public static String WARNING_XMSG;
	public static String ACTIVATE_MIGRATED_VIEWS_XMSG;
	public static String ACTIVATE_MIGRATED_VIEWS_DESC_XMSG;
	public static String ACTIVATE_MIGRATED_SCRIPTVIEWS_DESC_XMSG;
	public static String ACTIVATE_MIGRATED_VIEWS_TOOLTIP;
	public static String ACTIVATE_MIGRATED_SCRIPTVIEWS_TOOLTIP;
	public static String JOIN_ORDER_COMBO_TITLE_XMSG;
	public static String JOIN_ORDER_COMBO_TOOLTIP_XMSG;
	public static String CHECKBOX_ERROR_ONLY;
	public static String ADD_DEPENDENT_OBJECTS;
	public static String ADD_DEPENDENT_OBJECTS_XMSG;
	public static String ADD_ALL_DEPENDENT_CHECK_XMSG;
	public static String FIND_AND_ADD_VIEWS;
	public static String ADD_ALL_DEPENDENT_MULTI;
	public static String ADD_ALL_DEPENDENT_SINGLE;
	public static String MIGRATE_VIEW_HAS_DEPENDENTS;
	/**
	 * NLS does not leave a field null when its key is absent from the bundle; it assigns a
	 * placeholder text saying the message is missing. A missing key therefore shows up in the UI
	 * rather than as an exception.
	 */
	public static String ADD_ALL_DEPENDENT_VIEWS;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
