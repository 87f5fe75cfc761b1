/*
 * Holds the program's localized user-interface text as public static String fields, which the
 * Eclipse NLS loader fills when the class is first initialized. The static block at the end passes
 * BUNDLE_NAME and this class to NLS.initializeMessages. That call reads the properties files for
 * that base name and copies each value into the field whose name equals its key. Callers only read
 * the fields, so no setup call is needed: touching any member loads everything, once. The fields
 * are shared, mutable state seen by every caller in the same class loader.
 */
package com.sap.ndb.studio.backup.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Subclassing NLS makes initializeMessages and bind available without qualification, and this
 * class adds no methods of its own. NLS assigns values by reflection and fills only fields that
 * are public, static and not final. That is why every text field here keeps exactly those
 * modifiers.
 */
public class Messages extends NLS {
	
	/**
	 * NLS resolves this dotted base name against this class's loader as messages.properties in the
	 * com/sap/ndb/studio/backup/i18n folder, trying locale-specific variants of that name before
	 * the base file. As a compile-time constant it already holds its value when the static
	 * initializer reads it. The trailing marker tells Eclipse string-externalization tooling to
	 * leave this literal alone.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.backup.i18n.messages"; //$NON-NLS-1$
	
	/**
	 * Blocks instantiation; every member is static, so an instance would carry nothing and is
	 * never needed.
	 */
	private Messages() {
	}

	/**
	 * Each field name is its lookup key, matched exactly and case-sensitively against the keys in
	 * the properties files. The value comes from the most specific locale file that holds the key,
	 * falling back to the base file. When no file holds the key, NLS stores a missing-message text
	 * naming the key, rather than leaving the field null.
	 */
	public static String CANCEL_BACKUP_XTIT;

    /**
     * Renaming a field means renaming its key in the base properties file and in every locale file
     * as well. Locales whose file keeps the old key fall back to the base text, and if the base
     * file is not renamed either, the field shows the missing-message text everywhere.
     */
    public static String AbstractBackupPage_FETCHING_DATA_XMSG;
    

    /**
     * The suffixes in this group differ in letter case from one key to the next. Because keys are
     * case-sensitive, the properties files must spell each key with exactly the case shown here,
     * or the field gets the missing-message text.
     */
    public static String BackupCatalogHandler_ERR_FETCH_CATALOG_xmsg;
    
    public static String BackupCatalogHandler_BACKUP_CATALOG_ERROR_xtit;
    
    public static String BackupCatalogHandler_FETCHING_BACKUP_CATALOG_XMSG;
    
    
    /**
     * Reading one of these fields is a plain static field read. The properties files are parsed a
     * single time, during class initialization, not on each access, so repeated reads cost nothing
     * beyond the field load.
     */
    public static String BackupCatalogLabelProvider_DATA_BACKUP_XFLD;

    public static String BackupCatalogLabelProvider_DIFFERENTIAL_BACKUP_XFLD;

    public static String BackupCatalogLabelProvider_INCREMENTAL_BACKUP_XFLD;

    public static String BackupCatalogLabelProvider_LOG_BACKUP_XFLD;


    /**
     * Values that need run-time parts can be formatted with NLS.bind, inherited from NLS, which
     * substitutes its arguments for {0}, {1} and so on inside the stored text. A value without
     * such placeholders comes back as stored.
     */
    public static String BackupCatalogPage_ADDITIONAL_INFO_XMSG;

    public static String BackupCatalogPage_BACKUP_CATALOG_XGRP;

    public static String BackupCatalogPage_BACKUP_COMMENT_XFLD;    
		
	public static String BackupCatalogPage_BACKUP_DEST_TYPE_XFLD;

	public static String BackupCatalogPage_BACKUP_DETAILS_XGRP;

	public static String BackupCatalogPage_BACKUP_ID_XFLD;

	/**
	 * A worked case of fallback: if a German properties file lacks BackupCatalogPage_HOST_XHED but
	 * the base file defines it, a German session gets the base-file text for this one field. All
	 * the other fields still take their German values.
	 */
	public static String BackupCatalogPage_BACKUP_TYPE_XHED;

	public static String BackupCatalogPage_COPY_CELL_DATA_XBUT;

	public static String BackupCatalogPage_COPY_ROW_XBUT;

	public static String BackupCatalogPage_HOST_XHED;

	public static String BackupCatalogPage_FILE_NAME_XHED;

	public static String BackupCatalogPage_SERVICE_XHED;

	public static String BackupCatalogPage_SHOW_LOG_BACKUPS_XBUT;

	public static String BackupCatalogPage_SHOW_DELTA_BACKUPS_XBUT;

	public static String BackupCatalogPage_SIZE_XHED;
	
	public static String BackupCatalogPage_STATE_XFLD;
	

	/**
	 * Values follow java.util.Properties syntax. The first unescaped '=' or ':' or blank ends the
	 * key, and blanks at the start of the value are dropped, so a text cannot begin with a space
	 * unless that space is escaped.
	 */
	public static String BackupCommandHandler_CHECK_BACKUP_READYNESS_XMSG;
	
	public static String BackupCommandHandler_ERROR_RETRIEVE_SERVICES_xmsg;

	public static String BackupCommandHandler_ERROR_RETRIEVING_HOST_INFORMATION_xmsg;
	
	public static String BackupCommandHandler_SERVICE_NOT_IN_REQUIRED_STATUS_XMSG;

	public static String BackupCommandHandler_SERVICES_NOT_RUNNING_XMSG;
	
	
	/**
	 * The JVM runs class initialization once per class loader and holds its initialization lock
	 * meanwhile. So when a background job and the UI thread first reach these fields at the same
	 * moment, both see the fully loaded values, never a half-filled set.
	 */
	public static String BackupCommandHandlerHelper_NO_TENANTDB_AVAILABLE_XTXT;
	

	public static String BackupConfigurationRetriever_ERROR_RETRIEVE_ENV_xmsg;
	
	
	/**
	 * Because the fields are public and not final, an assignment from anywhere replaces the text
	 * for every reader in this class loader until the class is loaded again. Within this class,
	 * values are only ever set through NLS.
	 */
	public static String	BackupEditor_BACKUP_COCKPIT_XGRP;

	public static String	BackupEditor_BACKUP_CONFIGURATION_XGRP;	

	public static String BackupEditor_LAST_UPDATE_XFLD;

	public static String	BackupEditor_OVERVIEW_XTIT;

	public static String BackupEditor_REFRESH_ACTION_XBUT;
	
    
    public static String BackupEditorInput_BACKUP_COCKPIT_XGRP;


    /**
     * Field order and grouping mean nothing to the loader, which matches by name alone. A new
     * field can therefore be declared anywhere in the class body, as long as its key exists in the
     * files.
     */
    public static String BackupWorkbenchAdapter_BACKUP_RECOVERY_XBUT;	
	
	public static String BackupWorkbenchAdapter_TREE_ITEM_BACKUP_XMSG;
	
	/**
	 * These OLD_ fields are keys separate from the similarly named BACKUP_WIZARD_ and
	 * RECOVERY_WIZARD_ fields further down. Editing the text of one key leaves the other unchanged
	 * even where the suffix is identical, so a wording change must be made to each key that should
	 * show it.
	 */
	public static String OLD_BACKUP_WIZARD_DESTINATION_PAGE_xtit;

	public static String OLD_BACKUP_WIZARD_DESTINATION_PAGE_yins;

	public static String OLD_BACKUP_WIZARD_START_PAGE_xtit;

	public static String OLD_BACKUP_WIZARD_START_PAGE_yins;
	
	public static String OLD_BACKUP_WIZARD_PAGE_NOTE_xfld;

	public static String OLD_BACKUP_WIZARD_PAGE_FILE_PREFIX_XFLD;

	public static String OLD_BACKUP_WIZARD_PAGE_EXT_BACKUP_NOTE_xfld;

	public static String OLD_BACKUP_WIZARD_PAGE_INI_FILE_NOTE_xfld;

	public static String OLD_BACKUP_WIZARD_PAGE_SAVE_TEMPLATE_xfld;

	public static String OLD_BACKUP_WIZARD_DEF_PAGE_TYPE_TOOLTIP_xmsg;

	public static String OLD_BACKUP_WIZARD_DEF_PAGE_DEVTYPE_TOOLTIP_xmsg;

	public static String OLD_BACKUP_WIZARD_ERR_LOCATION_EMPTY_ymsg;

	public static String OLD_BACKUP_WIZARD_ERR_INTERNAL_ERROR_ymsg;

	public static String OLD_BACKUP_WIZARD_SYSTEM_INFORMATION_xtit;

	public static String OLD_BACKUP_WIZARD_BACKUP_DEFINITION_xtit;

	public static String OLD_BACKUP_WIZARD_BACKUP_FILE_PREFIX_xfld;

	public static String OLD_BACKUP_WIZARD_LOCATION_xfld;

	public static String OLD_BACKUP_WIZARD_DEVICE_TYPE_xfld;

	public static String OLD_BACKUP_WIZARD_BACKUP_TYPE_xfld;

	public static String OLD_BACKUP_WIZARD_VERSION_xfld;
	
	public static String OLD_BACKUP_WIZARD_HOST_xfld;

	public static String OLD_BACKUP_WIZARD_BACKUP_DEFINITION_TEMPLATES_xfld;

	public static String OLD_BACKUP_WIZARD_GENERAL_BACKUP_DESTINATION_xfld;
	
	/**
	 * Button and tooltip texts are single plain strings. Any marker character such as & inside a
	 * stored value reaches the caller unchanged, because neither NLS nor this class interprets it.
	 */
	public static String OLD_RECOVERY_WIZARD_UNTIL_NOW_RECOVERY_XBUT;
	
	public static String OLD_RECOVERY_WIZARD_UNTIL_TIME_RECOVERY_XBUT;
	
	public static String OLD_RECOVERY_WIZARD_UNTIL_LOG_POS_RECOVERY_XBUT;
	
	public static String OLD_RECOVERY_WIZARD_DATA_BACKUP_RECOVERY_XBUT;
	
	public static String OLD_RECOVERY_WIZARD_PAGE_LOGRECOVERY_xgrp;
	
	public static String OLD_RECOVERY_WIZARD_INI_FILE_INFORMATION_xtit;
	
	public static String OLD_RECOVERY_WIZARD_PAGE_INI_FILE_ATTENTION_xfld;
	
	public static String OLD_RECOVERY_WIZARD_PAGE_INI_FILE_NOTE_xfld;
	
	public static String OLD_RECOVERY_WIZARD_RECOVERY_DEFINITION_xtit;
	
	public static String OLD_RECOVERY_WIZARD_LOG_POSITION_XFLD;
	
	public static String OLD_RECOVERY_WIZARD_LOG_POSITION_VOLUME_ID_XFLD;
	
	public static String OLD_RECOVERY_WIZARD_LOG_BACKUP_LOCATION_xfld;
	
	public static String OLD_RECOVERY_WIZARD_DATA_BACKUP_LOCATION_xfld;
	
	public static String OLD_RECOVERY_WIZARD_DATA_BACKUP_xfld;
	
	public static String OLD_RECOVERY_WIZARD_RECOVERY_TYPE_xfld;
	
	public static String OLD_RECOVERY_WIZARD_PAGE_CLEARLOG_xtit;
	
	public static String OLD_RECOVERY_WIZARD_PAGE_CLEARLOG_xckl;
	
	public static String OLD_RECOVERY_WIZARD_PAGE_CLEARLOG_xbut;
	
	public static String OLD_RECOVERY_WIZARD_PAGE_CLEARLOG_HELP_xfld;
	
	public static String OLD_RECOVERY_WIZARD_PAGE_CLEARLOG_xmsg;
	
	public static String OLD_RECOVERY_WIZARD_PAGE_CLEARLOG_NORMAL_xmsg;
	
	public static String OLD_RECOVERY_WIZARD_DEF_PAGE_UNTILNOW_TOOLTIP_xmsg;
	
	public static String OLD_RECOVERY_WIZARD_DEF_PAGE_UNTILTIME_TOOLTIP_xmsg;
	
	public static String OLD_RECOVERY_WIZARD_DEF_PAGE_UNTILLOGPOS_TOOLTIP_xmsg;
	
	public static String OLD_RECOVERY_WIZARD_DEF_PAGE_DATABACKUP_TOOLTIP_xmsg;	
	

	public static String OpenBackupEditorHandler_ERR_OPEN_BACKUP_CONSOLE_xmsg;
	
	public static String OpenBackupEditorHandler_OPEN_BACKUP_CONSOLE_xmsg;	


	/**
	 * Keys with no class-name prefix, like those in this run, load exactly like the prefixed ones.
	 * A prefix is only part of the name and plays no part in lookup.
	 */
	public static String BACKUP_HANDLER_xtit;

	public static String BACKUP_PROGRESS_VIEW_TASK1_xmsg;

	public static String BACKUP_WIZARD_xtit;

	public static String BACKUP_WIZARD_DESTINATION_PAGE_xtit;

	public static String BACKUP_WIZARD_DESTINATION_PAGE_yins;
	
	public static String BACKUP_WIZARD_START_PAGE_xtit;
	
	public static String BACKUP_WIZARD_START_PAGE_yins;
	
	public static String BACKUP_WIZARD_PROGRESS_PAGE_xtit;
	
	public static String BACKUP_WIZARD_PROGRESS_PAGE_yins;

	public static String BACKUP_WIZARD_SUMMARY_PAGE_xtit;

	public static String BACKUP_WIZARD_PAGE_NOTE_xfld;

	public static String BACKUP_WIZARD_PAGE_LOCATION_xfld;

	public static String BACKUP_WIZARD_PAGE_FILE_PREFIX_XFLD;

	public static String BACKUP_WIZARD_PAGE_INI_FILE_NOTE_xfld;

	public static String BACKUP_WIZARD_PAGE_SAVE_TEMPLATE_xfld;

	public static String BACKUP_WIZARD_DEF_PAGE_TYPE_TOOLTIP_xmsg;

	public static String BACKUP_WIZARD_DEF_PAGE_DEVTYPE_TOOLTIP_xmsg;

	public static String BACKUP_WIZARD_ERR_LOCATION_EMPTY_ymsg;

	public static String  BACKUP_WIZARD_ERR_INTERNAL_ERROR_ymsg;

	public static String BACKUP_WIZARD_SYSTEM_INFORMATION_xtit;

	public static String  BACKUP_WIZARD_BACKUP_DEFINITION_xtit;

	public static String BACKUP_WIZARD_WILDCARDS_NOT_ALLOWED_xmsg;

	public static String BACKUP_WIZARD_BACKUP_FILE_PREFIX_xfld;
	
	public static String BACKUP_WIZARD_LOCATION_xfld;
	
	public static String BACKUP_WIZARD_DEVICE_TYPE_xfld;
	
	public static String BACKUP_WIZARD_BACKUP_TYPE_xfld;
	
	public static String BACKUP_WIZARD_VERSION_xfld;
	
	public static String BACKUP_WIZARD_HOST_xfld;
	
	public static String BACKUP_WIZARD_SYSTEM_ID_xfld;
	
	public static String BACKUP_WIZARD_OPEN_LOG_FILE_xfld;
	
	public static String BACKUP_WIZARD_SUMMARY_ACTIONS_xfld;
	
	public static String BACKUP_WIZARD_BACKUP_DEFINITION_TEMPLATES_xfld;
	
	public static String BACKUP_WIZARD_GENERAL_BACKUP_DESTINATION_xfld;
	
	/**
	 * A digit in a key name, such as the 0 here, has no effect on formatting. Only a {0} written
	 * inside the stored value is replaced, and only when the caller passes the value through
	 * NLS.bind or another formatter.
	 */
	public static String BACKUP_0_VOLUMES_WERE_BACKED_UP_xfld;
	
	public static String BACKUP_OF_SYSTEM_0_FAILED_xfld;
	
	public static String BACKUP_OF_SYSTEM_0_FINISHED_SUCCESSFULLY_xfld;
	
	/**
	 * When a locale file and the base file both define this key, the locale value wins, because
	 * NLS assigns each field from the first file it reads that has the key, most specific first. A
	 * key defined only in a locale file still loads for that locale.
	 */
	public static String BackupDefinitionComposite_NOT_ENOUGH_DISK_SPACE_XMSG;


	public static String BackupPreferencePage_AMOUNT_XFLD;
	
	public static String BackupPreferencePage_CONNECTION_TIMEOUT_S_XFLD;
	
	public static String BackupPreferencePage_INTERVAL_IN_SECONDS_XFLD;
	
	public static String BackupPreferencePage_PAGE_DESCRIPTION_XMSG;

    

    /**
     * The locale is the one in effect when this class is first initialized. Changing the default
     * locale afterwards does not reload the fields, so different text appears only once the class
     * is loaded anew, for example after a restart.
     */
    public static String BackupProgressComposite_BACKUP_COMPLETE_XMSG;
    
    public static String BackupProgressComposite_BACKUP_FAILED_XMSG;

    public static String BackupProgressComposite_BACKUP_IS_RUNNING_XMSG;
    
    public static String BackupProgressComposite_CANCEL_BACKUP_XBUT;

    public static String BackupProgressComposite_WAITIN_FOR_RESPONSE_XMSG;
    

    public static String BackupProgressItem_BACKUP_PROGRESS_XMSG;

    
    public static String BackupWizard_BACKUP_OF_SYSTEMDB_XTIT;

    public static String BackupWizard_BACKUP_OF_TENANTDB_XTIT;
    
    public static String BackupWizard_ESTIMATED_BACKUP_SIZE_XFLD;
    

	/**
	 * NLS fills every declared field that has a key, whether or not any caller reads it. An unused
	 * field only costs the memory of its stored string.
	 */
	public static String BUTTON_ADD_XBUT;
	
	public static String BUTTON_REMOVE_ALL_XBUT;
	
	public static String BUTTON_REMOVE_XBUT;
	

	public static String CatalogPathComposite_CATALOG_PATH_XFLD;


    public static String CatalogViewer_BACKUP_NAME_XGRP;

    public static String CatalogViewer_BACKUP_PATH_XGRP;

    public static String CatalogViewer_BACKUP_START_TIME_XGRP;

    public static String CatalogViewer_BACKUP_STATUS_XGRP;
    
    

    /**
     * Any run-time part of a text, such as a count or a name, can enter only through placeholders
     * in the stored value and NLS.bind. Joining several fields with + in calling code fixes the
     * word order for every locale.
     */
    public static String CleanUpCatalogWizard_CONFIRM_DELETION_XGRP;

    public static String CleanUpCatalogWizard_CONFIRM_MESSAGE_XFLD;

    public static String CleanUpCatalogWizard_CONFIRM_MESSAGE_ALL_XFLD;

    public static String CleanUpCatalogWizard_DELETE_FROMCATALOG_XGRP;

    public static String CleanUpCatalogWizard_SUMMARY_XFLD;
    
	public static String CleanUpCatalogWizard_SUMMARY_PAGE_xtit;
	
    public static String CleanUpCatalogWizard_INTRO_PAGE_xtit;

    
    public static String CleanUpIntroPage_BACKINT_TOOL_XFLD;

    public static String CleanUpIntroPage_CLEAN_CATALOG_XGRP;

    public static String CleanUpIntroPage_CLEAN_CATALOG_ALL_XGRP;

    public static String CleanUpIntroPage_DELETE_FROM_CATALOG_AND_SYSTEM_XFLD;

    public static String CleanUpIntroPage_DELETE_FROM_CATALOG_ONLY_XFLD;

    public static String CleanUpIntroPage_FILE_SYSTEM_XFLD;
        
    

    /**
     * Each field holds one string per loaded bundle, and nothing here handles plurals. A text that
     * varies with a number needs wording that fits any count, or separate keys for the cases, as
     * the ALL_ variants in this group are separate keys.
     */
    public static String CleanUpSummaryPage_BACKUP_LIST_ALL_XFLD;

    public static String CleanUpSummaryPage_OVER_ALL_SIZE_XFLD;

    public static String CleanUpSummaryPage_BACKUP_LIST_XFLD;

    public static String CleanUpSummaryPage_BACKUPS_WILL_BE_DELETED_XFLD;

    public static String CleanUpSummaryPage_BACKUPS_WILL_BE_DELETED_FILE_XFLD;

    public static String CleanUpSummaryPage_BACKUPS_WILL_BE_DELETED_BACKINT_XFLD;

    public static String CleanUpSummaryPage_BACKUPS_WILL_BE_DELETED_ALL_XFLD;

    public static String CleanUpSummaryPage_BACKUPS_WILL_BE_DELETED_ALL_COMPLETE_XFLD;

    public static String CleanUpSummaryPage_BACKUPS_WILL_BE_DELETED_ALL_FILE_XFLD;

    public static String CleanUpSummaryPage_BACKUPS_WILL_BE_DELETED_ALL_BACKINT_XFLD;

    public static String CleanUpSummaryPage_DOWNLOAD_BACKUP_LIST_XBUT;

    public static String CleanUpSummaryPage_DOWNLOAD_BACKUP_LIST_XTIT;

    public static String CleanUpSummaryPage_DOWNLOAD_FILE_XBUT;

    public static String CleanUpSummaryPage_NUMBER_BACKUPS_XMSG;

    public static String CleanUpSummaryPage_REVIEW_SETTINGS_XFLD;


	/**
	 * NLS skips any field that is not both public and static. A field here made private would stay
	 * null, and a field moved to another class would no longer receive text from this bundle.
	 */
	public static String ConfigurationFormPage_AUTO_LOG_BACKUP_XMSG;
	
	public static String ConfigurationFormPage_BACKINT_AGENT_XGRP;
	
	public static String ConfigurationFormPage_BACKINT_CONFIGURATION_FILE_XFLD;
	
	public static String ConfigurationFormPage_BACKINT_DESCRIPTION_XMSG;
	
	public static String ConfigurationFormPage_BACKINT_DESCRIPTION_XTOL;
	
	public static String ConfigurationFormPage_BACKINT_DESTINATION_XMSG;
	
	public static String ConfigurationFormPage_BACKINT_EXECUTABLE_PATH_XFLD;
	
	public static String ConfigurationFormPage_BACKINT_SETTINGS_XGRP;

	public static String ConfigurationFormPage_BACKUP_CONF_RESTART_REQUIRED_XMSG;

	public static String ConfigurationFormPage_BACKUP_DEVICE_TYPE_BACKINT_XFLD;
	
	public static String ConfigurationFormPage_BACKUP_DEVICE_TYPE_FILE_XFLD;
	
	public static String ConfigurationFormPage_BACKUP_DEVICE_TYPE_XFLD;
	
	public static String ConfigurationFormPage_BACKUP_TIMEOUT_XFLD;
	
	public static String ConfigurationFormPage_CONFIRM_XMSG;
	
	public static String ConfigurationFormPage_CONFIRM_XTIT;
	
	public static String ConfigurationFormPage_DATA_BACKINT_SETTINGS_XGRP;

	public static String ConfigurationFormPage_DATA_BACKUP_DESCRIPTION_XMSG;

	public static String ConfigurationFormPage_DATA_BACKUP_PATH_XFLD;
	
	public static String ConfigurationFormPage_DATA_BACKUP_SETTINGS_XGRP;

	/**
	 * An empty value in the properties file is still a present key. The field becomes the empty
	 * string, not the missing-message text, so an accidentally blank entry shows as nothing at
	 * all.
	 */
	public static String ConfigurationFormPage_ENTER_VALID_VALUE_XMSG;

	public static String ConfigurationFormPage_FILE_DESTINATION_XMSG;

	public static String ConfigurationFormPage_INVALID_VALUE_XMSG;
	
	public static String ConfigurationFormPage_LIMIT_FILE_SIZE_XBUT;

	public static String ConfigurationFormPage_LOG_BACKINT_SETTINGS_XGRP;
	
	public static String ConfigurationFormPage_LOG_BACKUP_ACTIVE_XBUT;

	public static String ConfigurationFormPage_LOG_BACKUP_SETTINGS_XGRP;
	
	public static String ConfigurationFormPage_LOG_CHANGE_RESTART_DETAIL_DESCR_YMSG;

	public static String ConfigurationFormPage_LOG_MODE_OVERWRITE_XMSG;
	
	public static String ConfigurationFormPage_MAX_FILE_SIZE_XFLD;
	
	public static String ConfigurationFormPage_SAVE_BACKUP_CONF_CHANGES_XTIT;

	public static String ConfigurationFormPage_SPECIFY_MAX_FILE_SIZE_XFLD;

	public static String ConfigurationFormPage_SPLIT_RANGE_ERROR_XMSG;

	public static String ConfigurationFormPage_SWITCH_OFF_LOG_BACKUP_XTOL;

	public static String ConfigurationFormPage_TEST_BACKINT_CONFIG_XTIT;

    public static String ConfigurationFormPage_TEST_OUTPUT_XFLD;
    
    /**
     * If one properties file lists the same key twice, the later line wins, because Properties
     * loading overwrites the earlier entry before NLS copies the value into the field.
     */
    public static String ConfigurationFormPage_TIMEUNIT_HOURS_XLST;
    
    public static String ConfigurationFormPage_TIMEUNIT_MINUTES_XLST;
    
    public static String ConfigurationFormPage_TIMEUNIT_SECONDS_XLST;
	
	public static String ConfigurationFormPage_UNSAVED_CHANGES_XHED;

	public static String ConfigurationFormPage_UNSAVED_CHANGES_XMSG;

	public static String ConfigurationFormPage_USE_SAME_VALUE_XBUT;

	public static String ConfigurationFormPage_WARNING_XTOL;
	
	
	public static String ConfigurationHandler_BACKINT_NOT_SET_XMSG;

	public static String ConfigurationHandler_FETCH_CONF_XMSG;
	
	public static String ConfigurationHandler_SAVE_CONF_XMSG;


	public static String COULD_NOT_OPEN_CONNECTION_notr;

	public static String COULD_NOT_START_BACKUP_WIZARD_xmsg;
	
	
	public static String DateComposite_APPLY_XBUT;
	
	public static String DateComposite_CANCEL_XBUT;
	
	public static String DateComposite_ENTER_DATE_XTOL;
	
	public static String DateComposite_ENTER_TIME_XTOL;
	
	
	public static String DeleteBackupHandler_CATALOG_MUST_CONTAIN_ONE_DATA_BACKUP_XMSG;
	
	public static String DeleteBackupHandler_DELETE_BACKUPS_NOT_SUPPORTED_XMSG;

	public static String DeleteBackupHandler_DELETE_BACKUPS_NOT_SUPPORTED_XTIT;

	public static String DeleteBackupHandler_DELETE_LOG_BACKUPS_NOT_SUPPORTED_XMSG;
	
	
	public static String DIAGFILES_ERROR_DURING_RETRIEVAL_xmsg;

	public static String ERR_INTERNAL_ERROR_ymsg;

	public static String ERR_MISSING_PRIVILEGE_XMSG;
	
	public static String ERR_MISSING_STARTSRV_CREDENTIALS_XMSG;

	public static String ERROR_xtit;


	public static String FetchCatalogJob_AVAILABLE_ALT_LOC_XMSG;

	public static String FetchCatalogJob_AVAILABLE_XMSG;

	public static String FetchCatalogJob_BACKUP_ACCESS_DENIED_XMSG;

	public static String FetchCatalogJob_BACKUP_CORRUPT_XMSG;

	public static String FetchCatalogJob_BACKUP_ID_MISMATCH_XMSG;

	public static String FetchCatalogJob_CHECK_BACKUP_PATH_XMSG;
	
	public static String FetchCatalogJob_NOT_AVAILABLE_XMSG;
	
	public static String FetchCatalogJob_RETRIEVE_CATALOG_FAILED_NOTR;
	
	public static String FetchCatalogJob_WAITING_XMSG;
	

	public static String InstallLicenseWizardPage_NOT_VALID_LIC_ERROR_XFLD;

	public static String InstallLicenseWizardPage_NOT_VALID_LIC_ERROR_XMSG;


	public static String MISSING_PRIVILEGE_TO_SHOW_SYSTEM_INFO_xmsg;
	
	
	public static String NO_VALID_IPNUT_ymsg;
	
	
	/**
	 * Until the static initializer finishes, every field is null. After it, each holds either text
	 * from a properties file or the missing-message text.
	 */
	public static String OPERATION_CANCELED_notr;

	
	public static String OverviewFormPage_DB_PREPARED_FOR_SNAPSHOT_XMSG;
	
	public static String OverviewFormPage_DURATION_XFLD;
	
	public static String OverviewFormPage_FINISHED_XFLD;
	
	public static String OverviewFormPage_LAST_SUCCESSFUL_BACKUP_XTIT;
	
	public static String OverviewFormPage_MANAGE_STORAGE_SNAPSHOT_XBUT;
	
	public static String OverviewFormPage_MORE_INFO_LINK_XFLD;
	
	public static String OverviewFormPage_NO_BACKUP_RUNNING_xmsg;
	
	public static String OverviewFormPage_NO_DATA_BACKUP_FOUND_XMSG;
	
	public static String OverviewFormPage_OPEN_BACKUP_WIZARD_XBUT;
	
	public static String OverviewFormPage_PROGRESS_OF_OVERALL_SIZE_xmsg;
    
	public static String OverviewFormPage_PROGRESS_OF_RUNNING_BACKUP_xmsg;
    
	public static String OverviewFormPage_RUNNING_BACKUP_STATE_XGRP;
    
	/**
	 * OverviewFormPage_SIZE_xfld and OverviewFormPage_SIZE_XFLD differ only in case, so they are
	 * two separate fields that need two separate keys. A properties file defining just one of them
	 * leaves the other with the missing-message text.
	 */
	public static String OverviewFormPage_SIZE_xfld;
	
	public static String OverviewFormPage_SIZE_XFLD;
	
	public static String OverviewFormPage_SNAPSHOT_CONFIRM_ABANDON_INFO_XMSG;
	
	/**
	 * OverviewFormPage_STARTED_xfld and OverviewFormPage_STARTED_XFLD form the same kind of
	 * case-only pair as the size fields above. Each loads independently from its own key.
	 */
	public static String OverviewFormPage_STARTED_xfld;
	
	public static String OverviewFormPage_STARTED_XFLD;
	
	public static String OverviewFormPage_THROUGHPUT_XFLD;
    
    
	public static String PrepareSnapshotCommandHandler_CHECK_SNAPSHOT_READINESS_xmsg;
	
	public static String PrepareSnapshotCommandHandler_COULD_NOT_START_SNAPSHOT_DIALOG_xmsg;

	public static String PrepareSnapshotCommandHandler_ERR_DB_DOES_NOT_SUPPORT_OPERATION_xmsg;
	
	public static String PrepareSnapshotCommandHandler_PREPARE_SNAPSHOT_xtit;
	
	public static String PrepareSnapshotCommandHandler_PREPARE_STORAGE_SNAPSHOT_xtit;
	
	
	public static String ProgressItem_PROGRESS_FINISHED_XFLD;
	
	public static String ProgressItem_PROGRESS_RUNNING_XFLD;

	
	public static String ProgressWatchDogJob_RECOVERY_CANCELLED_xmsg;
	
	
	/**
	 * A value can span several physical lines in the file, each ending in a backslash. The joined
	 * value has the following line's leading blanks removed and contains no line break unless one
	 * is written as an escape.
	 */
	public static String RECOVERY_HANDLER_xtit;

	public static String RECOVERY_PROGRESS_VIEW_TASK1_xmsg;

    public static String RECOVERY_WIZARD_xtit;

    public static String RECOVERY_WIZARD_INTROPAGE_xtit;

    public static String RECOVERY_WIZARD_INTROPAGE_yins;

    public static String RECOVERY_WIZARD_RECOVERY_TYPE_xtit;

    public static String RECOVERY_WIZARD_RECOVERY_TYPE_yins;
    
    public static String RECOVERY_WIZARD_UNTIL_NOW_RECOVERY_XBUT;

    public static String RECOVERY_WIZARD_UNTIL_TIME_RECOVERY_XBUT;

	public static String RECOVERY_WIZARD_ADVANCED_OPTION_XBUT;
	

	public static String RECOVERY_WIZARD_UNTIL_LOG_POS_RECOVERY_XBUT;

	public static String RECOVERY_WIZARD_DATA_BACKUP_RECOVERY_XBUT;
    
	public static String RECOVERY_WIZARD_RECOVERY_WO_STRATEGY_xtit;

    public static String RECOVERY_WIZARD_RECOVERY_WO_STRATEGY_yins;

    public static String RECOVERY_WIZARD_PAGE_LOGRECOVERY_xgrp;
	
    public static String RECOVERY_WIZARD_DATA_BACKUP_RECOVERY_XGRP;
    
    public static String RECOVERY_WIZARD_DATA_BACKUP_RECOVERY_INTRO_XFLD;
    
    public static String RECOVERY_WIZARD_DATA_BACKUP_RECOVERY_PIT_INTRO_XFLD;
    
    public static String RECOVERY_WIZARD_PAGE_BACKUP_RECOVERY_INTRO_XFLD;
    
    public static String RECOVERY_WIZARD_PAGE_LOCATIONS_xfld;
    
    public static String RECOVERY_WIZARD_INI_FILE_INFORMATION_xtit;
    
    public static String RECOVERY_WIZARD_PAGE_INI_FILE_ATTENTION_xfld;
    
    public static String RECOVERY_WIZARD_PAGE_INI_FILE_NOTE_xfld;

	public static String RECOVERY_WIZARD_PAGE_INI_FILE_NOTE_SHORT_xfld;
	
	public static String RECOVERY_WIZARD_RECOVERY_DEFINITION_xtit;
	
	public static String RECOVERY_WIZARD_START_PAGE_yins;
	
	public static String RECOVERY_WIZARD_START_PAGE_xtit;
	
    /**
     * Properties files are read as ISO-8859-1 bytes. Characters outside that set in any locale
     * file must be written as Unicode escapes, or they load as different characters.
     */
    public static String RECOVERY_WIZARD_PROGRESS_PAGE_CONFIRM_CANCEL_xmsg;
    
    public static String RECOVERY_WIZARD_PROGRESS_PAGE_CONFIRM_CANCEL_xtit;
    
    public static String RECOVERY_WIZARD_PROGRESS_PAGE_KILL_SYSTEM_FAILED_xmsg;

    public static String RECOVERY_WIZARD_PROGRESS_PAGE_xtit;

    public static String RECOVERY_WIZARD_PROGRESS_PAGE_yins;

    public static String RECOVERY_WIZARD_SUMMARY_PAGE_xtit;


    public static String MISSING_PRIVILEGE_FOR_RECOVERY_ACTION_xmsg;


    public static String MissingPrivilegesException_MISSING_PRIVILEGES_XMSG;


	public static String RECOVERY_WIZARD_LOG_POSITION_XFLD;
	
	public static String RECOVERY_WIZARD_LOG_POSITION_VOLUME_ID_XFLD;

	/**
	 * Keys in the base file provide the fallback for every locale. A field whose key exists only
	 * in one locale file shows the missing-message text in all other locales.
	 */
	public static String RECOVERY_WIZARD_NULL_RECOVERY_DEFINITION_xfld;
	


	public static String RECOVERY_WIZARD_LOG_BACKUP_LOCATION_xfld;
	
	public static String RECOVERY_WIZARD_NO_xfld;
	
	public static String RECOVERY_WIZARD_YES_xfld;
	
	public static String RECOVERY_WIZARD_DATA_BACKUP_LOCATION_xfld;

	public static String RECOVERY_WIZARD_DATA_BACKUP_xfld;

	public static String RECOVERY_WIZARD_RECOVERY_TYPE_xfld;

	public static String RECOVERY_WIZARD_RETRY_RECOVERY_WITH_SAME_SETTINGS_xfld;
	
	public static String RECOVERY_WIZARD_START_NEW_RECOVERY_xfld;
	
	public static String RECOVERY_WIZARD_OPEN_RECOVERY_LOG_FILE_xfld;
	
	public static String RECOVERY_WIZARD_RECOVERY_OF_SYSTEM_0_FAILED_xfld;
	
	public static String RECOVERY_WIZARD_0_VOLUMES_WERE_RECOVERED_xfld;
	
	public static String RECOVERY_WIZARD_RECOVERY_OF_SYSTEM_0_FINISHED_SUCCESSFULLY_xfld;

	public static String RECOVERY_WIZARD_SUMMARY_REACHED_TS_xfld;
	
	public static String RECOVERY_WIZARD_SUMMARY_REACHED_LP_xfld;

	public static String RECOVERY_WIZARD_PAGE_CONFIRM_xfld;
	
	public static String RECOVERY_WIZARD_PAGE_CLEARLOG_xtit;

	public static String RECOVERY_WIZARD_PAGE_CLEARLOG_xckl;

	public static String RECOVERY_WIZARD_PAGE_CLEARLOG_xbut;

	public static String RECOVERY_WIZARD_PAGE_CLEARLOG_HELP_xfld;

	public static String RECOVERY_WIZARD_PAGE_CLEARLOG_xmsg;

	public static String RECOVERY_WIZARD_PAGE_CLEARLOG_NORMAL_xmsg;

	public static String RECOVERY_WIZARD_DEF_PAGE_UNTILNOW_TOOLTIP_xmsg;

	public static String RECOVERY_WIZARD_DEF_PAGE_UNTILTIME_TOOLTIP_xmsg;

	public static String RECOVERY_WIZARD_DEF_PAGE_UNTILLOGPOS_TOOLTIP_xmsg;

	public static String RECOVERY_WIZARD_DEF_PAGE_DATABACKUP_TOOLTIP_xmsg;




	/**
	 * Only the start of a value is trimmed. Trailing spaces in a properties line stay part of the
	 * text a caller receives.
	 */
	public static String RecoverScriptStateItem_COULDNOT_START_NAMESERVER_AS_MASTER_XMSG;
	
	public static String RecoverScriptStateItem_MASTER_XMSG;
	
	public static String RecoverScriptStateItem_STARTING_NAMESERVER_AS_MASTER_XMSG;


	public static String RecoveryCatalogPage_22_XTXT;
	
	public static String RecoveryCatalogPage_BACKUP_ALTERNATIVE_LOCATION_XFLD;
	
	public static String RecoveryCatalogPage_BACKUP_ID_XFLD;
	
	public static String RecoveryCatalogPage_BACKUP_NAME_XFLD;
	
	public static String RecoveryCatalogPage_BACKUP_SIZE_XFLD;
	
	public static String RecoveryCatalogPage_CHECK_PATH_XBUT;
	
	public static String RecoveryCatalogPage_DATA_BACKUP_NOT_FOUND_ALTERNATIVE_LOCATION_XMSG;
	
	public static String RecoveryCatalogPage_DATA_BACKUP_CANNOT_BE_USED_XMSG;
	
	public static String RecoveryCatalogPage_DATA_BACKUPS_DESCRIPTION_XMSG;
	
	public static String RecoveryCatalogPage_DATA_BACKUPS_XFLD;
	
	public static String RecoveryCatalogPage_DETAILS_XGRP;
	
	public static String RecoveryCatalogPage_DEVICE_TYPE_XFLD;
	
	public static String RecoveryCatalogPage_ERROR_REASON_XFLD;
	
	public static String RecoveryCatalogPage_EXTERNAL_BACKUP_ID_XFLD;
	
	public static String RecoveryCatalogPage_LOCATION_DESCRIPTION_XMSG;
	
	public static String RecoveryCatalogPage_LOOK_FOR_ENTRIES_XHED;
	
	public static String RecoveryCatalogPage_NO_BACKUPS_FOUND_XMSG;
	
	public static String RecoveryCatalogPage_NOT_APPLICABLE_XMSG;
	
	public static String RecoveryCatalogPage_RECOVER_TO_RECENT_TIME_XFLD;
	
	public static String RecoveryCatalogPage_RECOVER_TO_XFLD;
	
	public static String RecoveryCatalogPage_RETRIEVING_ENTRIES_XMSG;
	
	public static String RecoveryCatalogPage_SEARCH_RECURSIVELY_XTOL;
	
	public static String RecoveryCatalogPage_SELECTED_BACKUP_IS_BACKINT_TYPE_XTOL;
	
	public static String RecoveryCatalogPage_SELECTED_TIME_XFLD;
	
	public static String RecoveryCatalogPage_SHOW_MORE_XBUT;
	
	public static String RecoveryCatalogPage_SNAPSHOT_NOT_AVAILABLE_XMSG;
	
	public static String RecoveryCatalogPage_START_TIME_XFLD;

	
	/**
	 * Lines in the properties files that start with # or ! are comments. They are skipped and
	 * never reach a field, so commenting out a key's line makes that field fall back as if the key
	 * were absent.
	 */
	public static String RecoveryCommanCallable_ERROR_ENVIRONMENT_RETRIEVAL_xmsg;
	
	
	public static String RecoveryCommandHandler_COLLECT_SYSTEM_DATA_XFLD;

	public static String RecoveryCommandHandler_COLLECT_SYSTEM_DATA_XMSG;

	public static String RecoveryCommandHandler_ERROR_OCCURED_XTIT;
	
	public static String RecoveryCommandHandler_GET_ENGINE_PARAMETER_XMSG;
	
	public static String RecoveryCommandHandler_GET_INSTANCE_PARAMETER_XMSG;
	
	public static String RecoveryCommandHandler_GET_SERVICES_LIST_XMSG;
	
	public static String RecoveryCommandHandler_PREPARE_RECOVERY_WIZARD_XFLD;
	
	public static String RecoveryCommandHandler_SAPCONTROL_AUTHENTICATION_XMSG;
	
	public static String RecoveryCommandHandler_SHUT_DOWN_SYSTEM_XMSG;
	
	public static String RecoveryCommandHandler_SHUTDOWN_SYSTEM_XTIT;
	
	public static String RecoveryCommandHandler_STOP_SYSTEM_MESSAGE_XMSG;
	
	public static String RecoveryCommandHandler_SYSTEM_MUST_BE_OFFLINE_XMSG;
	
	public static String RecoveryCommandHandler_SYSTEM_STATE_XMSG;
	
	public static String RecoveryCommandHandler_SYTEM_SHUTDOWN_XFLD;
	

	public static String RecoveryCommandHandlerHelper_CHECK_RECOVERY_READINESS_xmsg;

	public static String RecoveryCommandHandlerHelper_COULD_NOT_START_RECOVERY_WIZARD_xmsg;

	public static String RecoveryCommandHandlerHelper_NO_TENANTDB_AVAILABLE_XTXT;

	public static String RecoveryCommandHandlerHelper_RECOVER_TENANTDB_xtit;

	public static String RecoveryCommandHandlerHelper_STOP_TENANTDB_xmsg;

	public static String RecoveryCommandHandlerHelper_STOP_TENANTDB_xtit;
	

	public static String RecoveryDefinitionComposite_DATE_XFLD;

	public static String RecoveryDefinitionComposite_SELECT_TIME_ZONE_XFLD;

	public static String RecoveryDefinitionComposite_SYSTEM_TIME_USED_XFLD;

	public static String RecoveryDefinitionComposite_TIME_XFLD;
	

	public static String RecoveryDefinitionWizardPage_CONFIRM_xtit;

	public static String RecoveryDefinitionWizardPage_HISTORY_LOST_xtxt;
	

	public static String RecoveryLogBackupWizardPage_BACKINT_SYSTEM_COPY_XBUT;

	public static String RecoveryLogBackupWizardPage_BACKINT_SYSTEM_COPY_XGRP;
	
	public static String RecoveryLogBackupWizardPage_BACKUP_RECOVERY_INTRO2_XFLD;
	
	public static String RecoveryLogBackupWizardPage_CATALOG_BACKUPS_LOCATION_XMSG;
	
	public static String RecoveryLogBackupWizardPage_CATALOG_DESCRIPTION_XMSG;

	public static String RecoveryLogBackupWizardPage_CATALOG_LOCATED_IN_BACKINT_XBUT;

	public static String RecoveryLogBackupWizardPage_CATALOG_LOCATED_IN_FILE_SYSTEM_ONLY_XBUT;

	public static String RecoveryLogBackupWizardPage_CATALOG_LOCATED_IN_FILE_SYSTEM_XBUT;

	public static String RecoveryLogBackupWizardPage_DONT_USE_CATALOG_XBUT;

	public static String RecoveryLogBackupWizardPage_ERROR_ON_STOPPING_DB_XMSG;

	public static String RecoveryLogBackupWizardPage_LOCATE_CATALOG_BACKUPS_XSHED;

	public static String RecoveryLogBackupWizardPage_LOCATE_CATALOG_XTIT;

	public static String RecoveryLogBackupWizardPage_LOCATE_LOG_BACKUPS_XHED;

	public static String RecoveryLogBackupWizardPage_LOCATION_IS_NEEDED_XMSG;
	
	public static String RecoveryLogBackupWizardPage_LOG_BACKUPS_LOCATION_XMSG;
	
	public static String RecoveryLogBackupWizardPage_SELECT_FROM_CATALOG_XBUT;

	public static String RecoveryLogBackupWizardPage_STOP_DATABASE_XMSG;
	

	public static String RecoveryOtherSettingsWizardPage_CHECK_AVAILABILLITY_INTRO_XFLD;
	
	public static String RecoveryOtherSettingsWizardPage_CHECK_AVAILABILLITY_INTRO_DELTA_XFLD;
	
	public static String RecoveryOtherSettingsWizardPage_CHECK_AVAILABILLITY_XGRP;

	public static String RecoveryOtherSettingsWizardPage_CHECK_AVAILABILLITY_DELTA_XGRP;
	
	public static String RecoveryOtherSettingsWizardPage_CHECK_BACKINT_XBUT;
	
	public static String RecoveryOtherSettingsWizardPage_CHECK_FILE_XBUT;
	
	public static String RecoveryOtherSettingsWizardPage_CHECK_FILE_XTOL;
	
	public static String RecoveryOtherSettingsWizardPage_DELTA_BACKUPS_INFO_XTXT;
	
	public static String RecoveryOtherSettingsWizardPage_DELTA_BACKUPS_XBUT;
	
	public static String RecoveryOtherSettingsWizardPage_DELTA_BACKUPS_XGRP;
	
	public static String RecoveryOtherSettingsWizardPage_OTHER_SETTINGS_XHED;
	
	public static String RecoveryOtherSettingsWizardPage_SELECT_DEST_TYPE_FOR_BACKUP_CHECK_XFLD;
	
	public static String RecoveryOtherSettingsWizardPage_SELECT_DEST_TYPE_FOR_BACKUP_CHECK_DELTA_XFLD;
	

	/**
	 * Escapes such as \t and \n in a value become real tab and newline characters when loaded,
	 * while a backslash before any other character is dropped and the character kept.
	 */
	public static String RecoveryProcessProgressPresenterImpl_CALCULATING_XMSG;
	
	public static String RecoveryProcessProgressPresenterImpl_DATA_X_OF_TOTAL_xmsg;

	public static String RecoveryProcessProgressPresenterImpl_RESTART_COMPLETED_xmsg;
	
	public static String RecoveryProcessProgressPresenterImpl_RESTARTING_xmsg;

	
	public static String RecoveryProgressComposite_NO_SERVICES_TO_RECOVER_ON_HOST_XMSG;

	public static String RecoveryProgressComposite_PREPARE_RECOVERY_XMSG;

	public static String RecoveryProgressComposite_RECOVER_ON_HOST_FINISHED_SUCCESS_XMSG;

	public static String RecoveryProgressComposite_RECOVERY_COMPLETED_AMOUNT_XMSG;

	public static String RecoveryProgressComposite_RECOVERY_PROGRESS_PER_HOST_XMSG;

	public static String RecoveryProgressComposite_RECOVERY_RUNNING_SERVICES_AMOUNT_XMSG;


	public static String RecoveryProgressItem_RECOVERY_PROGRESS_WITH_FILESIZE_XMSG;
	
	public static String RecoveryProgressItem_RECOVERY_PROGRESS_WITH_COMPLETION_XMSG;
	
	public static String RecoveryProgressItem_RECOVERY_PROGRESS_XMSG;
	

	public static String RecoveryProgressPresenter_DATA_RECOVERY_xmsg;

	public static String RecoveryProgressPresenter_LOG_RECOVERY_xmsg;

	public static String RecoveryProgressPresenter_PHASE_NO_OF_TOTAL_xmsg;

	public static String RecoveryProgressPresenter_RESTART_xmsg;
	
	

	public static String RecoveryProgressWidgetImpl_HOST_XFLD;


	/**
	 * Only fields declared in Messages itself receive values, because Messages.class is the class
	 * handed to initializeMessages. Fields of NLS or of any subclass are not filled from this
	 * bundle.
	 */
	public static String RecoverySequencePage_AVAILABLE_SEQUENCE_XFLD;
	
	public static String RecoverySequencePage_DATE_TIME_XFLD;
	
	public static String RecoverySequencePage_SELECT_SEQUENCE_XFLD;
	
	public static String RecoverySequencePage_SELECT_SEQUENCE_XGRP;
	
	public static String RecoverySequencePage_SEQUENCE_TIMESTAMP_XMSG;


	public static String BACKUP_WIZARD_DATABASE_xfld;
	
	public static String RECOVERY_WIZARD_BACKINT_XTXT;
	
	public static String RECOVERY_WIZARD_CATALOG_LOCATION_XFLD;
	
	public static String RECOVERY_WIZARD_CAUTION_XMSG;

	public static String RecoveryStartComposite_LICENSE_TO_INSTALL_XFLD;
	
	public static String RECOVERY_WIZARD_MDC_SNAPSHOT_WARNING_XMSG;

	public static String RecoveryStartComposite_SOURCE_SYSTEM_XFLD;

	public static String RecoveryStartComposite_USE_DELTA_BACKUPS_xfld;

	public static String RecoveryStartWizardPage_COPY_STATEMENT_XBUT;

	public static String RecoveryStartWizardPage_SHOW_STATEMENT_XBUT;

	public static String RecoveryStartWizardPage_SHOW_STATEMENT_XTIT;


	/**
	 * When NLS.bind gets fewer arguments than the stored value has placeholders, it writes a
	 * missing-argument marker in place of each unmatched placeholder rather than throwing. Such a
	 * mismatch shows up only in the displayed text.
	 */
	public static String RecoverySummaryComposite_DB_RECOVERED_xmsg;

	public static String RecoverySummaryComposite_LICENSE_XFLD;
	
	public static String RecoverySummaryComposite_OPEN_LOGFILES_XBUT;

	public static String RecoverySummaryComposite_RECOVERY_OF_DB_0_1_FAILED_xmsg;

	public static String RecoverySummaryComposite_SELECT_SEQUENCE_XMSG;

	
	
	public static String RecoveryWithOutStrategyComposite_DATA_LOCATION_HINT_XMSG;
	
	public static String RecoveryWithOutStrategyComposite_ENSURE_AVAILABILITY_XMSG;
	
	public static String RecoveryWithOutStrategyComposite_FILE_BROWSE_XBUT;
	
	public static String RecoveryWithOutStrategyComposite_INSTALL_LICENSE_HINT_XMSG;
	
	public static String RecoveryWithOutStrategyComposite_INSTALL_NEW_LICENSE_XBUT;
	
	public static String RecoveryWithOutStrategyComposite_INSTALL_NEW_LICENSE_XFLD;


	/**
	 * Tabs between type and name, as in this declaration, do not change the field name, so the key
	 * is still just RecoveryWizard_CHECKING_BACKUP_CONFIG_XMSG.
	 */
	public static String	RecoveryWizard_CHECKING_BACKUP_CONFIG_XMSG;
	
	public static String ERR_OPEN_CONNECTION_xmsg;
	
	public static String RecoveryWizard_ERR_STOP_DB_xmsg;
	
	public static String RecoveryWizard_NAME_SERVER_STOPPED_XMSG;
	
	public static String RecoveryWizard_RECOVER_TENANTDB_xtit;
	
	public static String RecoveryWizard_RECOVERY_CANCELLED_USER_xmsg;
	
	public static String RecoveryWizard_SELECT_BACKUP_XHED;
	
	public static String RecoveryWizard_SELECT_BACKUP_XMSG;
	
	public static String RecoveryWizard_SETTING_DEFAULT_PARAMETER_FOR_RECOVERY_XMSG;

	public static String RecoveryWizardTitle_RECOVER_SYSTEMDB_xtit;

	
	public static String UndoListener_TYPING_XBUT;
	
	/**
	 * The loaded values are String objects shared by all readers. Since String is immutable, a
	 * caller cannot alter the text through the reference it read; only assigning the field changes
	 * it.
	 */
	public static String BackupCatalogPage_BACKUP_STATE_XHED;
    
    public static String BackupCatalogPage_BACKUP_STARTED_XHED;
    
    public static String BackupCatalogPage_BACKUP_DURATION_XHED;
    
    public static String BackupCatalogPage_BACKUP_SIZE_XHED;
    
    public static String BackupCatalogPage_DATABASE_xfld;
    
    public static String BackupCatalogPage_GENERATED_ID_XTOL;
    
    public static String BackupCatalogPage_SOURCE_XHED;
    
    public static String BackupReadinessJob_ERR_NO_CONNECTION_xmsg;
    
    public static String BackupReadinessJob_ERR_RETRIEVING_TENANTDB_NAMES_XMSG;

    public static String BackupReadinessJob_ERROR_RETRIEVE_SYNTAX_VERSION_xmsg;
    
    public static String BackupCatalogTableViewer_DESTINATION_TYPE_XHED;
    
    /**
     * Java rejects two fields with the same name in one class. Each key therefore maps to at most
     * one field, and names that look alike, such as this one and
     * BackupSummaryComposite_BACKUP_DB_FINISHED_xmsg, stay independent.
     */
    public static String BACKUP_DB_FINISHED_xmsg;
    
    public static String DATABASE_INFORMATION_xtit;
    
    public static String BackupSummaryComposite_BACKUP_DB_FINISHED_xmsg;
    
    public static String BACKUP_OF_DB_FAILED_xmsg;
    
    public static String BackupTenantDBSelectionWizardPage_SPECIFIY_TENANTDB_YINS;
    
    public static String SAPControlConnectionHelper_LOGON_FAILED_XMSG;
    
    public static String SAPControlConnectionHelper_RECOVERY_ERROR_DIALOG_XTIT;
    
	public static String SnapshotDialog_DIALOG_MESSAGE_xmsg;
    
    public static String SnapshotDialog_DIALOG_TITLE_xtit; 

    public static String SnapshotDialog_PREPARED_SNAPSHOT_DETAILS_xgrp;
    
    public static String SnapshotDialog_SIZE_xfld;
    
    public static String SnapshotDialog_START_TIME_xfld;
    
    /**
     * After the separator that ends the key, any further '=' or ':' belongs to the value. Texts
     * may therefore contain those characters without escaping.
     */
    public static String SnapshotDialogImpl_ABANDON_DESCRIPTION_xmsg;
    
    public static String SnapshotDialogImpl_ABANDON_xbut;
    
    public static String SnapshotDialogImpl_ACTIONS_xgrp;
    
    public static String SnapshotDialogImpl_COMMENT_OPTIONAL_xfld;
    
    public static String SnapshotDialogImpl_CONFIRM_DESCRIPTION_xmsg;
    
    public static String SnapshotDialogImpl_CONFIRM_xbut;
    
    public static String SnapshotDialogImpl_EXTERNAL_BACKUP_ID_DESCRIPTION_xmsg;
    
    public static String SnapshotDialogImpl_EXTERNAL_BACKUP_ID2_xfld;
    
    public static String SnapshotDialogImpl_MANAGE_SNAPSHOT_TITLE_AREA_xtit;
    
    public static String SnapshotDialogImpl_NO_SNAPSHOT_PREPARED_XMSG;
    
    public static String SnapshotDialogImpl_PREPARE_COMMENT_DESCRIPTION_xmsg;
    
    public static String SnapshotDialogImpl_PREPARE_DESCRIPTION_xmsg;
    
    public static String SnapshotDialogImpl_PREPARE_xbut;
    
    public static String SnapshotDialogImpl_PREPARED_SNAPSHOT_XFLD;

    public static String SnapshotDialogPresenter_CANCEL_FAILED_ERROR_xmsg;
    
    public static String SnapshotDialogPresenter_CANCEL_SNAPSHOT_xmsg;
    
    public static String SnapshotDialogPresenter_CONFIRM_FAILED_ERROR_xmsg;
    
    public static String SnapshotDialogPresenter_CONFIRMING_SNAPSHOT_xmsg;
    
    public static String SnapshotDialogPresenter_PREPARE_FAILED_ERROR_xmsg;
    
    public static String SnapshotDialogPresenter_PREPARING_SNAPSHOT_xmsg;
    
    public static String SnapshotDialogPresenter_RETRIEVE_SNAPSHOT_ERROR_xmsg;

    public static String SnapshotDialogImpl_RETRIEVING_SNAPSHOT_DETAILS_xmsg;
    
    
    /**
     * One entry cannot reference another key. Each field's text is taken literally from its own
     * entry, so wording shared by several keys has to be repeated in each of them.
     */
    public static String SourceSystemIDValidator_Invalid_DatabaseSource_xmsg;

	public static String SourceSystemIDValidator_Invalid_SID_xmsg;

	public static String SourceSystemIDValidator_Invalid_SystemDB_xmsg;

	
	public static String StopTenantDBJob_STOP_TENANTDB_xtit;


    public static String SystemCopySIDComposite_SOURCE_SID_XTOL;

    public static String SystemCopySIDComposite_SOURCE_SYSTEM_SID_XFLD;


    public static String TenantHelper_CHECK_STATUS_FAILED_XMSG;


    /**
     * The static initializer below follows all field declarations and is the only place values are
     * loaded. It runs once, when the class is first initialized, and fills every field declared
     * above.
     */
    public static String Wizard_REFRESH_SYSTEM_STATE_XMSG;

	
	
	
	
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}


}
