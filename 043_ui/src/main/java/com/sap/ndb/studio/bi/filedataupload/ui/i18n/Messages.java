/*
 * Loads the plug-in's localized UI strings from a properties bundle into public static String
 * fields that dialogs, wizard pages and job logs read directly. The static initializer hands the
 * class to the Eclipse NLS loader once, when the class is first used, and the loader assigns each
 * field the value of the key with exactly the same name. Adding a string means adding both a field
 * here and a matching key in the bundle.
 */
package com.sap.ndb.studio.bi.filedataupload.ui.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Extends NLS only to use its static loading support; the class holds nothing but fields and is
 * never instantiated.
 */
public class Messages extends NLS {
	/**
	 * Base name of the bundle, given as a dotted path, so the default file is messages.properties
	 * in the i18n package and locale variants such as messages_de.properties sit beside it.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.bi.filedataupload.ui.i18n.messages"; //$NON-NLS-1$

	/**
	 * Fields must stay public, static and non-final, because the NLS loader sets them by
	 * reflection after class loading; a final field could not be assigned.
	 */
	public static String IMPORT_FLATFILE_XTIT;
	public static String IMPORT_SELECT_SYSTEM_XFLD;
	public static String SOURCE_FILE_XGRP;
	public static String FILE_XFLD;
	public static String ENDLINE_XFLD;
	public static String STARTLINE_XFLD;
	public static String DELIMITER_XFLD;
	public static String FILE_ENCODING_XFLD;
	public static String SELECT_WORKSHEET_XFLD;
	public static String TARGETTABLE_XGRP;
	public static String SEARCH_TABLE_XGRP;
	public static String SCHEMA_NAME_XLOG;
	public static String CONNECTION_ERROR_XMSG;
	public static String NEW_WITH_SPACE_XBUT;
	public static String OPEN_XBUT;
	public static String BROWSE_XBUT;
	public static String HEADER_ROW_XFLD;
	public static String PROPOSED_TABLE_STR_XGRP;
	public static String TABLE_NAME_XFLD;
	public static String ERROR_LOG_DIRECTORY_XFLD;
	public static String DETAILS_XMSG;
	public static String JOB_ERROR_LOG_FILE_XLOG;
	public static String VALIDATION_IS_NOT_VALID_TABLE_NAME_XMSG;
	/**
	 * The field name is the lookup key, so it has to match the key in the properties file
	 * character for character, including its spelling.
	 */
	public static String BATCH_SIXE_XFLD;
	public static String JOB_LOG_DIRECTORY_XFLD;
	public static String JOB_DATA_LOAD_ABORTED_XLOG;
	public static String DECESSION_MAKER_COUNT_XFLD;
	public static String TARGET_SYSTEM_IMPORT_FROM_FILE_YMSG;
	public static String COMPLETED_XLOG;
	public static String HEADER_ROW_ONLY_NUMBERS_XMSG;
	public static String HEADER_ROW_NOT_FOUND_XMSG;
	public static String ENTER_XERO_FOR_AUTO_CALCULATION_OF_BATCH_XMSG;
	public static String NOT_CONNECT_TO_TARGET_YMSG;
	public static String NO_HEADER_ROW_XMSG;
	public static String NO_RECORDS_FOUND_EXCEPTION_XMSG;
	public static String NO_DATA_FOUND_START_TO_END_INDEX_XMSG;
	public static String FILE_IMPORT_WIZARD_XMSG;
	public static String FLATFILE_DATAUPLOAD_XTIT;
	public static String IS_NOT_VALID_XMSG;
	public static String JOB_LOADING_DATA_XLOG;
	public static String IMPORTING_FLAT_FILE_XLOG;
	public static String UNABLE_TO_READ_FILE_XMSG;
	public static String FILE_UPLOAD_HEADER_XTIT;

	/**
	 * Strings for the file selection page of the import wizard, which names the source file, the
	 * target table and its schema.
	 */
	public static String IMPORT_FILE_SELECTIONPAGE_TITLE_XTIT;
	public static String IMPORT_FILE_SELECTIONPAGE_DESC_XMSG;
	public static String SOURCE_FILE_NAME_XMSG;
	public static String TARGET_FILE_NAME_XMSG;
	public static String TARGET_TABLE_SCHEMA_XMSG;
	public static String NOT_NULL_XCOL;
	public static String TABLE_EXISTS_XMSG;

	/**
	 * Title and description of the page where file columns are mapped to target table columns.
	 */
	public static String MAPPING_PAGE_TITLE_XTIT;
	public static String MAPPING_PAGE_DESC_XMSG;

	/**
	 * Column headers, store type choices, menu items and tooltips for the table structure and data
	 * comparison views.
	 */
	public static String DATA_COMPARISION_PAGE_XTIT;
	public static String COLUMN_NAMES_XCOL;
	public static String COLUMN_STORE_XLST;
	public static String ROW_STORE_XLST;
	public static String DATA_TYPE_XCOL;
	public static String KEY_XCOL;
	public static String LENGTH_XCOL;
	public static String SCALE_XCOL;
	public static String DESCRIPTION_XCOL;
	public static String DEFAULT_VALUE_XCOL;
	public static String MAPPING_XCOL;
	public static String MAKE_AS_CONSTANT_XMIT;
	public static String ADD_COLUMN_XTOL;
	public static String REMOVE_AS_CONSTANT_XMIT;
	public static String REMOVE_COLUMN_XTOL;
	public static String TARGET_SYSTEM_XTIT;
	public static String TARGET_TABLE_XGRP;
	public static String NEW_COLUMN_XTOL;
	public static String MOVE_UP_XTOL;
	public static String MOVE_DOWN_XTOL;
	/**
	 * Progress and result texts written while a load runs, from table creation through batch
	 * insertion to partial or full success.
	 */
	public static String TARGET_XLOG;
	public static String SOURCE_XLOG;
	public static String WORKSHEET_XLOG;
	public static String USER_SELECTION_XLOG;
	public static String CALCULATING_BATCH_SIZE_XLOG;
	public static String CREATING_TABLE_XLOG;
	public static String PREPARING_TO_LOAD_DATA_XLOG;
	public static String RUNNING_XLOG;
	public static String TABLE_CREATION_SUCCESSFUL_XLOG;
	public static String TABLE_NAMES_XLOG;
	public static String STORE_TYPES_XMSG;
	public static String TABLE_DATA_XMSG;
	public static String STORE_TYPE_XLOG;
	public static String TABLE_CREATION_XLOG;

	public static String SELECT_TARGET_COLUMN_FOR_MAPPING_XMSG;
	public static String BATCH_INSERTION_FAILED_XLOG;
	public static String PERCENTAGE_COMPLETED_XLOG;
	public static String _100PERCENTAGE_COMPLETED_XLOG;
	public static String BATCH_INSERTION_SUCCESS_XLOG;
	public static String COMPLETED_WITH_ERROR_XLOG;
	public static String PARTIALLY_SUCCESSFUL_XLOG;
	public static String ERROR_WHILE_POPULATING_DATA_XLOG;
	/**
	 * Confirmation and validation texts shown before mappings are removed or unsaved changes are
	 * discarded.
	 */
	public static String ARE_YOU_WANT_TO_REMOVE_ALLMAP_XMSG;
	public static String ATLEAST_ONE_MAPPING_PRESENT_XMSG;
	public static String MODIFICATION_MADE_CURRENT_LOST_DO_YOU_WANT_CONTINUE_XMSG;

	public static String FLAT_FILE_DATA_UPLOAD_XLOG;
	public static String DATA_LOAD_BATCH_INFORMATION_XLOG;

	public static String DATA_LOAD_XLOG;

	public static String DATA_FROM_FILE_XGRP;
	public static String FILE_IMPORT_FROM_LOCAL_FILE_SYSTEM_XMSG;

	public static String SELECT_TABLE_XMSG;
	public static String DATA_FROM_EXISTING_TABLE_XGRP;
	public static String SELECT_EXISTING_TABLE_XRBL;
	public static String INCOMPATIBLE_SYSTEM_XMSG;
	public static String SELECT_TABLE_XFLD;
	public static String IGNORE_LEADING_TRAILING_WHITESPACE_XCKL;
	public static String IMPORT_JOB_DETAILS_YMSG;

	/**
	 * Labels and prompts of the dialog used to define or edit a constant column value.
	 */
	public static String COLUMN_NAME_FOR_CONSTANT_XMSG;
	public static String COLUMN_DATA_TYPE_XMSG;
	public static String CONSTANT_DIALOG_XMSG;
	public static String ENTER_CONSTANT_XFLD;
	public static String CONSTANT_VALUE_XFLD;
	public static String CONSTANT_SHELL_DIALOG_XMSG;

	public static String EXISTING_TABLE_XRBL;

	public static String DATATYPE_XCOL;
	public static String COLUMN_NAME_XCOL;

	public static String CONFIRMATION_XFLD;
	public static String START_LINE_SHOULD_BE_GREATER_THAN_HEADER_XMSG;

	public static String DELETE_JOIN_XMIT;
	public static String MAP_BY_NAME_XMIT;
	public static String ONE_TO_ONE_XMIT;
	public static String ADD_JOIN_XMIT;
	public static String FILE_DETAILS_XGRP;
	public static String FILE_DELIMITER_XFLD;
	public static String FILE_SELECTION_SCHEMA_XFLD;
	public static String FILE_DATA_XGRP;
	public static String SELECT_FILE_XFLD;
	public static String VALUE_XFLD;
	public static String HEADER_ROW_EXISTS_XCKL;
	public static String IMPORT_ALL_DATA_XCKL;
	public static String SELECT_SCHEMA_XFLD;
	public static String START_LINE_SHOULD_BE_GREATER_THAN_END_XMSG;

	/**
	 * Mixed-case prefix is part of the key name itself, so the bundle entry must carry the same
	 * prefix.
	 */
	public static String SelectTargetTreeDialog_SELECT_XGRP;
	public static String SelectTargetTreeDialog_SELECT_COLUMN_NAME_XFLD;
	public static String MAPPING_COLUMN_LIST_XMIT;

	public static String EDIT_CONSTANT_VALUE_XFLD;
	public static String DUPLICATE_COLUMN_NAME_XMSG;
	public static String LOAD_BUTTON_XBUT;
	public static String SUMMARY_TITLE_XTIT;
	public static String SUMMARY_DESC_XMSG;

	public static String CONTEXT_MENU_YTEC;
	public static String DELETE_YTEC;

	/* Tooltips */
	public static String TOOLTIP_NAME_XTOL;
	/**
	 * Tooltips shown on the name, data type, length and scale cells of the column definition
	 * table.
	 */
	public static String TOOLTIP_DATA_TYPE_XTOL;
	public static String TOOLTIP_LENGTH_XTOL;
	public static String TOOLTIP_SCALE_XTOL;

	public static String MAPPING_MENU_XTOL;
	public static String REMOVE_ALL_MAP_XTOL;

	static {
		// Runs once, when the class is initialized, so each field holds its localized text before
		// any caller reads it; a field whose key is missing from the bundle does not get a
		// translated value here.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private constructor, because callers only read the static fields and no instance is needed.
	 */
	private Messages() {
	}
}
