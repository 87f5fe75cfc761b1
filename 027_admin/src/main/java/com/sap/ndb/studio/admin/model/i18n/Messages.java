/*
 * Supplies the module's user-facing and log message texts as public static String fields, which
 * Eclipse's NLS fills from a properties bundle when the class is initialized. The static block at
 * the end calls NLS.initializeMessages with BUNDLE_NAME and this class. NLS matches each field
 * name to a key of the same name in the bundle and assigns its text by reflection. Callers simply
 * read the fields; there is no instance or lookup method.
 */
package com.sap.ndb.studio.admin.model.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the bundle, resolved on the classpath. NLS picks locale-specific variants of
	 * the same base name, so moving or renaming the properties file requires changing this
	 * constant too.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.admin.model.i18n.messages"; //$NON-NLS-1$

	/**
	 * Private because every member is static; the class only serves as a holder for the field
	 * values NLS assigns.
	 */
	private Messages() {
		// not instantiable
	}
	// Model strings
	public static String EnvironmentImpl_ERR_READ_PLATFORM_xmsg;
	/**
	 * Each field must stay public, static and non-final so NLS can assign it by reflection. Its
	 * name is the lookup key, so renaming a field without renaming the matching key in the
	 * properties file leaves that field without its intended text.
	 */
	public static String EnvironmentImpl_ERR_READ_SAP_RETRIEVAL_PATH_xmsg;
	public static String ERR_COULD_NOT_START_BACKUP_ymsg;
	public static String ERR_INTERNAL_ERROR_ymsg;
	public static String ERR_COULD_NOT_RETRIEVE_ENV_ymsg;
	public static String ERR_COULD_NOT_RETRIEVE_EVENTS_YMSG;
	public static String ERR_CLOSE_RESULT_SET_notr;
	public static String ERR_COULD_NOT_READ_BACKUP_LOG_ymsg;
	public static String ERR_READING_COLUMN_RUNTIME_INFO_notr;
	public static String ERR_READING_TABLE_PART_RUNTIME_INFO_notr;
	public static String ERR_READING_TRACE_FILE_STATISTICS_notr;
	public static String ERR_READING_VOLUME_BLOCK_STATS_notr;
	public static String ERR_READING_VOLUME_FILE_STATS_notr;
	public static String ERR_READING_VOLUME_IO_STATS_notr;
	public static String ERR_READING_VOLUME_SUPERBLOCK_STATS_notr;
	public static String ERR_RECOVERY_START_FAILED_ymsg;
	public static String ERR_RETRIEVE_EVENT_OBJECT_ymsg;
	public static String ERR_COULD_NOT_READ_FILE_ymsg;
	public static String ERR_NO_SAP_CONTROL_CREDENTIALS_FOUND_XMSG;
	public static String COULD_NOT_INTERPRETE_STORAGE_TYPE_ymsg;
	public static String COULD_NOT_READ_VERSION_YMSG;
	public static String ERR_COULD_NOT_READ_STORAGES_notr;
	public static String COULD_NOT_READ_CONNECTED_USER_YMSG;
	public static String COULD_NOT_READ_DBNAME_YMSG;
	public static String DBEVENT_NO_HANDLER_AVAILABLE_YMSG;
	/**
	 * To add a message, declare a field here and add a key with exactly the same name to the
	 * bundle. Any mismatch in case or spelling breaks the match, because keys are matched by exact
	 * name.
	 */
	public static String ERR_NO_EDITING_ALLOWED_YMSG;
	public static String ERR_WHILE_CLOSING_RESULT_SET_YMSG;
	public static String EXECUTION_RESULT_ymsg;
	public static String POPULATE_STORAGES_ymsg;
	public static String PopulatorOperationJob_POP_JOB_ERR_XTXT;
	public static String INSTANCE_NOT_REACHABLE_ymsg;
	public static String InstancesImpl_CLOSE_RES_ERR_XTXT;
	public static String InstancesImpl_NO_MATCH_ERR_XTXT;
	public static String InstancesImpl_READ_CONFIG_ERR_XTXT;
	public static String UNKNOWN_xtxt;
	public static String UtilizationImpl_UPDATE_ERR_XTXT;
	public static String BackupMonitorImpl_ERR_RETRIEVING_BACKUPLOG_HOST_XMSG;
	public static String BackupRecoveryHandlerImpl_GEt_SYS_TIME_ERR_XTXT;
	public static String BNR_RECOVERY_COMPLETE_YMSG;
	public static String BnREnvironmentPopulator_INVALID_LOGMODE_notr;
	public static String HostConfigurationDeployerImpl_CLOSE_RES_ERR_XTXT;
	public static String HostConfigurationDeployerImpl_SAVE_ERR1_XTXT;
	public static String HostConfigurationDeployerImpl_SAVE_ERR2_XTXT;
	public static String HostConfigurationOptionsImpl_CLOSE_RES_ERR_XTXT;
	public static String MERGED_TRACE_SHOW_MORE_xlog;
	public static String MERGED_TRACE_TRUNCATED_xlog;
	public static String MERGEDTRACE_ERR_OBJECT_REF_NULL_xmsg;
	public static String MergedTrace_ERR_QUERY_NOT_INITIALIZED_xmsg;
	public static String MERGEDTRACE_ERR_READING_FILTER_VALS_xmsg;
	public static String MERGEDTRACE_INVALID_FILTER_VALUE_xmsg;
	public static String MERGEDTRACE_STATUS_RETRIEVING_FILTER_VALUES_xmsg;
	public static String MERGEDTRACE_ERR_CREATING_TEMP_TABLE_XMSG;
	public static String RecoveryDefinitionImpl_CMD_FLD_XTXT;
	public static String RecoveryDefinitionImpl_CMD_RES_XTXT;
	public static String RecoveryDefinitionImpl_COULD_NOT_START_MASTER_XTXT;
	public static String RecoveryDefinitionImpl_ERR_SAPCONTROL_COMMUNICATION_NOTR;
	public static String RecoveryDefinitionImpl_REC_CMD_EXE_XTXT;
	public static String RecoveryDefinitionImpl_SYS_STOP_SAP_CTRL_ERR_XTXT;
	public static String RunningBackupImpl_BACKUP_COMP_XTXT;
	public static String RunningRecoveryPopulator_HOST_AND_PORT_NOT_FOUND_NOTR;
	public static String RunningRecoveryPopulator_PROGRESS_BYTES_NOT_FOUND_NOTR;
	public static String RunningRecoveryPopulator_PROGRESS_PARSE_EXCEPTION_NOTR;
	public static String RunningRecoveryPopulator_PROGRESS_PRECENT_NOT_FOUND_NOTR;
	public static String RunningRecoveryPopulator_USE_RETRY_TO_REACH_LOGPOS_xmsg;
	public static String RunningRecoveryPopulator_VOLUME_ID_NOT_FOUND_NOTR;
	public static String RunningTaskImpl_REFRESH_MON_XTXT;
	public static String SERVICES_ERR_POPULATING_SERVICES_notr;
	public static String SERVICES_ERR_RETRIEVING_PROCESS_STATE_FOR_HOST_notr;
	public static String SERVICES_ERR_RETRIEVING_PROCESS_STATE_notr;
	public static String SERVICES_ERR_SEVERAL_WHILE_RETRIEVING_PROCESS_STATE_notr;
	/**
	 * These keys are matched to the properties file verbatim, including their spelling. Correcting
	 * the spelling of a name here alone would break the lookup, so any change must be made in both
	 * places together.
	 */
	public static String TEMPTAB_ERR_COPUTING_DROP_STMT_xmsg;
	public static String TEMPTAB_ERR_CREATING_NEW_TABLE_DROP_OLD_xmsg;
	public static String TEMPTAB_ERR_DELETE_TEMP_xmsg;
	public static String TEMPTAB_ERR_DROP_TAB_NOT_EXISTIG_xmsg;
	public static String TEMPTAB_ERR_DROP_TABLE_xmsg;
	public static String TEMPTAB_ERR_LAST_INDEX_INITIAL_xmsg;
	public static String TEMPTAB_ERR_NO_NEXT_ROWS_xmsg;
	public static String TEMPTAB_ERR_NO_PREVIOUS_ROWS_xmsg;
	public static String TEMPTAB_ERR_NO_ROWS_SELECTED_xmsg;
	public static String TEMPTAB_ERR_RETRIEVING_NUMBER_OF_ROWS_xmsg;
	public static String TEMPTAB_ERR_ROW_LIMIT_LESS_THAN_ZERO_xmsg;
	public static String TEMPTAB_ERR_TAB_NOT_INITIALIZED_xmsg;
	public static String TEMPTAB_ERR_TABLE_CREATE_STMT_xmsg;
	public static String TraceFileContentIteratorImpl_ERR_RETRIEVE_DBNAME_NOTR;
	public static String TracesImpl_POP_FILES_XTXT;
	public static String TracesImpl_RETRIEVE_ERR1_XTXT;
	public static String TracesImpl_RETRIEVE_ERR2_XTXT;

	/**
	 * These fields are filled by the same static initializer as those above. Reading any field
	 * first triggers class initialization, which runs initializeMessages, so callers see the
	 * loaded texts rather than unassigned nulls.
	 */
	public static String ERR_COULD_NOT_READ_ACTIVATED_FEATURES_notr;
	public static String ERR_COULD_NOT_RETRIEVE_ACTIVATED_FEATURES_ymsg;
	public static String ERR_COULD_NOT_RETRIEVE_ACTIVATED_FEATURES_UNKNOWN_SYSTEM_YMSG;
	public static String ERROR_ON_CLOSE_RESULT_notr;
	public static String ERROR_ON_CLOSE_STATEMENT_notr;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

}
