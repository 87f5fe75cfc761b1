package com.sap.ndb.studio.admin.model.backup;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Each constant carries three values: an int value from 0 to 26 that equals its declaration
 * position, a CamelCase name, and a display literal that toString returns. Adding a constant means
 * also adding its _VALUE field, an entry in VALUES_ARRAY and a case in get(int). A constant
 * missing from VALUES_ARRAY is never found by get(String) or getByName.
 */
public enum RunningSubTaskState implements Enumerator {
	/**
	 * UNKNOWN is the only constant whose name and literal are the same string, both in capitals.
	 * Every other literal is display text such as "Prepare Savepoint In Progress".
	 */
	UNKNOWN(0, "UNKNOWN", "UNKNOWN" ), //$NON-NLS-1$ 
	BACKUP_PREPARE_SAVEPOINT_IN_PROGRESS(1, "BackupPrepareSavepointInProgress", "Prepare Savepoint In Progress" ), //$NON-NLS-1$ //$NON-NLS-2$
	BACKUP_PREPARE_SAVEPOINT_FINISHED(2, "BackupPrepareSavepointFinished", "Prepare Savepoint Finished" ), //$NON-NLS-1$ //$NON-NLS-2$
	BACKUP_SYNCHRONIZE_SAVEPOINT_IN_PROGRESS(3, "BackupSynchronizeSavepointInProgress", "Synchronize Savepoint In Progress" ), //$NON-NLS-1$ //$NON-NLS-2$
	BACKUP_SYNCHRONIZE_SAVEPOINT_FINISHED(4, "BackupSynchronizeSavepointFinished", "Synchronize Savepoint Finished" ), //$NON-NLS-1$ //$NON-NLS-2$
	BACKUP_FINISH_SAVEPOINT_IN_PROGRESS(5, "BackupFinishSavepointInProgress", "Finish Savepoint In Progress" ), //$NON-NLS-1$ //$NON-NLS-2$
	BACKUP_FINISH_SAVEPOINT_FINISHED(6, "BackupFinishSavepointFinished", "Finish Savepoint Finished" ), //$NON-NLS-1$ //$NON-NLS-2$
	BACKUP_EXECUTE_DATA_BACKUP_IN_PROGRESS(7, "BackupExecuteDataBackupInProgress", "Execute Data Backup In Progress" ), //$NON-NLS-1$
	BACKUP_EXECUTE_DATA_BACKUP_FINISHED(8, "BackupExecuteDataBackupFinished", "Execute Data Backup Finished" ), //$NON-NLS-1$ //$NON-NLS-2$
	RECOVERY_EXECUTE_TOPOLOGY_RECOVERY_IN_PROGRESS(9, "RecoveryExecuteTopologyRecoveryInProgress", "Execute Topology Recovery In Progress" ), //$NON-NLS-1$
	RECOVERY_EXECUTE_TOPOLOGY_RECOVERY_FINISHED(10, "RecoveryExecuteTopologyRecoveryFinished", "Execute Topology Recovery Finished" ), //$NON-NLS-1$ //$NON-NLS-2$
	RECOVERY_EXECUTE_DATA_RECOVERY_IN_PROGRESS(11, "RecoveryExecuteDataRecoveryInProgress", "Execute Data Recovery In Progress" ), //$NON-NLS-1$
	RECOVERY_EXECUTE_DATA_RECOVERY_FINISHED(12, "RecoveryExecuteDataRecoveryFinished", "Execute Data Recovery Finished"), //$NON-NLS-1$
	RECOVERY_LOG_REPLAY_STARTED( 13, "RecoveryLogReplayStarted", "Log Replay Started" ), //$NON-NLS-1$ //$NON-NLS-2$
	RECOVERY_LOG_REPLAY_FINISHED( 14, "RecoveryLogReplayFinished", "Log Replay Finished" ), //$NON-NLS-1$ //$NON-NLS-2$
	RECOVERY_LOG_INITIALIZATION_STARTED( 15, "RecoveryLogInitializationStarted", "Log Initialization Started" ), //$NON-NLS-1$ //$NON-NLS-2$
	RECOVERY_LOG_INITIALIZATION_FINISHED( 16, "RecoveryLogInitializationFinished", "Log Initialization Finished" ), //$NON-NLS-1$ //$NON-NLS-2$
	RECOVERY_RESTART_COMPLETED( 17, "RecoveryRestartCompleted", "Restart Completed" ), //$NON-NLS-1$ //$NON-NLS-2$
	RECOVERY_ERROR(18, "RecoveryError", "Error" ), //$NON-NLS-1$ //$NON-NLS-2$
	RECOVERY_TOPOLOGY_STATE_REFRESHED( 19, "RecoveryTopologyStateRefreshed", "Topology State Refreshed" ), //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * The recover-script literals are short ("Started", "Running", "Failed"), so get(String) must
	 * be given these exact strings, not names like "RecoverScriptStarted".
	 */
	RECOVER_SCRIPT_STARTED (20, "RecoverScriptStarted", "Started" ), //$NON-NLS-1$ //$NON-NLS-2$
	RECOVER_SCRIPT_RUNNING (21, "RecoverScriptRunning", "Running" ), //$NON-NLS-1$ //$NON-NLS-2$
	RECOVER_SCRIPT_SUCCESS (22, "RecoverScriptSuccess", "Finished successfully" ), //$NON-NLS-1$ //$NON-NLS-2$
	RECOVER_SCRIPT_TIMEOUT (23, "RecoverScriptTimeout", "Failed with timeout" ), //$NON-NLS-1$ //$NON-NLS-2$
	RECOVER_SCRIPT_FAILED (24, "RecoverScriptFailed", "Failed" ), //$NON-NLS-1$ //$NON-NLS-2$	
	BACKUP_CANCEL_PENDING( 25, "BackupCancelPending", "Backup Cancel Pending" ), //$NON-NLS-1$ //$NON-NLS-2$
	BACKUP_ERROR (26, "BackupError", "Backup Error" ); //$NON-NLS-1$ //$NON-NLS-2$	
	/**
	 * The '<em><b>UNKNOWN</b></em>' literal value.
	 * 
	 * @see #UNKNOWN
	 */
	public static final int UNKNOWN_VALUE = 0;

	/**
	 * The '<em><b>BACKUP PREPARE SAVEPOINT IN PROGRESS</b></em>' literal value.
	 * 
	 * @see #BACKUP_PREPARE_SAVEPOINT_IN_PROGRESS_VALUE
	 */
	public static final int BACKUP_PREPARE_SAVEPOINT_IN_PROGRESS_VALUE = 1;

	/**
	 * The '<em><b>BACKUP PREPARE SAVEPOINT FINISHED</b></em>' literal value.
	 * 
	 * @see #BACKUP_PREPARE_SAVEPOINT_FINISHED_VALUE
	 */
	public static final int BACKUP_PREPARE_SAVEPOINT_FINISHED_VALUE = 2;

	/**
	 * The '<em><b>BACKUP SYNCHRONIZE SAVEPOINT IN PROGRESS</b></em>' literal value.
	 * 
	 * @see #BACKUP_SYNCHRONIZE_SAVEPOINT_IN_PROGRESS_VALUE
	 */
	public static final int BACKUP_SYNCHRONIZE_SAVEPOINT_IN_PROGRESS_VALUE = 3;

	/**
	 * The '<em><b>BACKUP SYNCHRONIZE SAVEPOINT FINISHED</b></em>' literal value.
	 * 
	 * @see #BACKUP_SYNCHRONIZE_SAVEPOINT_FINISHED_VALUE
	 */
	public static final int BACKUP_SYNCHRONIZE_SAVEPOINT_FINISHED_VALUE = 4;

	/**
	 * The '<em><b>BACKUP FINISH SAVEPOINT IN PROGRESS</b></em>' literal value.
	 * 
	 * @see #BACKUP_FINISH_SAVEPOINT_IN_PROGRESS_VALUE
	 */
	public static final int BACKUP_FINISH_SAVEPOINT_IN_PROGRESS_VALUE = 5;

	/**
	 * The '<em><b>BACKUP FINISH SAVEPOINT FINISHED</b></em>' literal value.
	 * 
	 * @see #BACKUP_FINISH_SAVEPOINT_FINISHED_VALUE
	 */
	public static final int BACKUP_FINISH_SAVEPOINT_FINISHED_VALUE = 6;

	/**
	 * The '<em><b>BACKUP_EXECUTE_DATA_BACKUP_IN_PROGRESS</b></em>' literal value.
	 * @see #BACKUP_EXECUTE_DATA_BACKUP_IN_PROGRESS_VALUE
	 */
	public static final int BACKUP_EXECUTE_DATA_BACKUP_IN_PROGRESS_VALUE = 7;

	/**
	 * The '<em><b>BACKUP_EXECUTE_DATA_BACKUP_FINISHED</b></em>' literal value.
	 * @see #BACKUP_EXECUTE_DATA_BACKUP_FINISHED_VALUE
	 */
	public static final int BACKUP_EXECUTE_DATA_BACKUP_FINISHED_VALUE = 8;

	/**
	 * The '<em><b>RECOVERY_EXECUTE_TOPOLOGY_RECOVERY_IN_PROGRESS</b></em>' literal value.
	 * @see #RECOVERY_EXECUTE_TOPOLOGY_RECOVERY_IN_PROGRESS_VALUE
	 */
	public static final int RECOVERY_EXECUTE_TOPOLOGY_RECOVERY_IN_PROGRESS_VALUE = 9;

	/**
	 * The '<em><b>RECOVERY_EXECUTE_TOPOLOGY_RECOVERY_FINISHED</b></em>' literal value.
	 * @see #RECOVERY_EXECUTE_TOPOLOGY_RECOVERY_FINISHED_VALUE
	 */
	public static final int RECOVERY_EXECUTE_TOPOLOGY_RECOVERY_FINISHED_VALUE = 10;

	/**
	 * The '<em><b>RECOVERY_EXECUTE_DATA_RECOVERY_IN_PROGRESS</b></em>' literal value.
	 * @see #RECOVERY_EXECUTE_DATA_RECOVERY_IN_PROGRESS_VALUE
	 */
	public static final int RECOVERY_EXECUTE_DATA_RECOVERY_IN_PROGRESS_VALUE = 11;

	/**
	 * The '<em><b>RECOVERY_EXECUTE_DATA_RECOVERY_FINISHED</b></em>' literal value.
	 * @see #RECOVERY_EXECUTE_DATA_RECOVERY_FINISHED_VALUE
	 */
	public static final int RECOVERY_EXECUTE_DATA_RECOVERY_FINISHED_VALUE = 12;

	/**
	 * The '<em><b>RECOVERY_LOG_REPLAY_STARTED</b></em>' literal value.
	 * @see #RECOVERY_LOG_REPLAY_STARTED_VALUE
	 */
	public static final int RECOVERY_LOG_REPLAY_STARTED_VALUE = 13;

	/**
	 * The '<em><b>RECOVERY_LOG_REPLAY_FINISHED</b></em>' literal value.
	 * @see #RECOVERY_LOG_REPLAY_FINISHED_VALUE
	 */
	public static final int RECOVERY_LOG_REPLAY_FINISHED_VALUE = 14;

	/**
	 * The '<em><b>RECOVERY_LOG_INITIALIZATION_STARTED</b></em>' literal value.
	 * @see #RECOVERY_LOG_INITIALIZATION_STARTED_VALUE
	 */
	public static final int RECOVERY_LOG_INITIALIZATION_STARTED_VALUE = 15;

	/**
	 * The '<em><b>RECOVERY_LOG_INITIALIZATION_FINISHED</b></em>' literal value.
	 * @see #RECOVERY_LOG_INITIALIZATION_FINISHED_VALUE
	 */
	public static final int RECOVERY_LOG_INITIALIZATION_FINISHED_VALUE = 16;

	/**
	 * The '<em><b>RECOVERY_RESTART_COMPLETED</b></em>' literal value.
	 * @see #RECOVERY_RESTART_COMPLETED_VALUE
	 */
	public static final int RECOVERY_RESTART_COMPLETED_VALUE = 17;

	/**
	 * The '<em><b>RECOVERY_ERROR</b></em>' literal value.
	 * @see #RECOVERY_ERROR_VALUE
	 */
	public static final int RECOVERY_ERROR_VALUE = 18;

	/**
	 * The '<em><b>RECOVERY_TOPOLOGY_STATE_REFRESHED</b></em>' literal value.
	 * @see #RECOVERY_TOPOLOGY_STATE_REFRESHED_VALUE
	 */
	public static final int RECOVERY_TOPOLOGY_STATE_REFRESHED_VALUE = 19;

	/**
	 * The '<em><b>RECOVER_SCRIPT_STARTED</b></em>' literal value.
	 * @see #RECOVER_SCRIPT_STARTED_VALUE
	 */
	public static final int RECOVER_SCRIPT_STARTED_VALUE = 20;
	
	/**
	 * The '<em><b>RECOVER_SCRIPT_RUNNING</b></em>' literal value.
	 * @see #RECOVER_SCRIPT_RUNNING_VALUE
	 */
	public static final int RECOVER_SCRIPT_RUNNING_VALUE = 21;
	
	/**
	 * The '<em><b>RECOVER_SCRIPT_SUCCESS</b></em>' literal value.
	 * @see #RECOVER_SCRIPT_SUCCESS_VALUE
	 */
	public static final int RECOVER_SCRIPT_SUCCESS_VALUE = 22;
	
	/**
	 * The '<em><b>RECOVER_SCRIPT_TIMEOUT</b></em>' literal value.
	 * @see #RECOVER_SCRIPT_TIMEOUT_VALUE
	 */
	public static final int RECOVER_SCRIPT_TIMEOUT_VALUE = 23;
	
	/**
	 * The '<em><b>RECOVER_SCRIPT_FAILED</b></em>' literal value.
	 * @see #RECOVER_SCRIPT_FAILED_VALUE
	 */
	public static final int RECOVER_SCRIPT_FAILED_VALUE = 24;

	/**
	 * The '<em><b>BACKUP CANCEL PENDING</b></em>' literal value.
	 * 
	 * @see #BACKUP_CANCEL_PENDING_VALUE
	 */
	public static final int BACKUP_CANCEL_PENDING_VALUE = 25;

	/**
	 * The '<em><b>BACKUP_ERROR</b></em>' literal value.
	 * @see #BACKUP_ERROR_VALUE
	 */
	public static final int BACKUP_ERROR_VALUE = 26;
	/**
	 * An array of all the '<em><b>Backup Sub Task State</b></em>' enumerators.
	 */
	private static final RunningSubTaskState[] VALUES_ARRAY = new RunningSubTaskState[] { UNKNOWN,
			BACKUP_PREPARE_SAVEPOINT_IN_PROGRESS, BACKUP_PREPARE_SAVEPOINT_FINISHED,
			BACKUP_SYNCHRONIZE_SAVEPOINT_IN_PROGRESS, BACKUP_SYNCHRONIZE_SAVEPOINT_FINISHED,
			BACKUP_FINISH_SAVEPOINT_IN_PROGRESS, BACKUP_FINISH_SAVEPOINT_FINISHED,
			BACKUP_EXECUTE_DATA_BACKUP_IN_PROGRESS,
			BACKUP_EXECUTE_DATA_BACKUP_FINISHED,
			RECOVERY_EXECUTE_TOPOLOGY_RECOVERY_IN_PROGRESS,
			RECOVERY_EXECUTE_TOPOLOGY_RECOVERY_FINISHED,
			RECOVERY_EXECUTE_DATA_RECOVERY_IN_PROGRESS,
			RECOVERY_EXECUTE_DATA_RECOVERY_FINISHED,
			RECOVERY_LOG_REPLAY_STARTED, RECOVERY_LOG_REPLAY_FINISHED,
			RECOVERY_LOG_INITIALIZATION_STARTED, RECOVERY_LOG_INITIALIZATION_FINISHED,
			RECOVERY_RESTART_COMPLETED, RECOVERY_ERROR, RECOVERY_TOPOLOGY_STATE_REFRESHED,
			RECOVER_SCRIPT_STARTED, RECOVER_SCRIPT_RUNNING, RECOVER_SCRIPT_SUCCESS, RECOVER_SCRIPT_TIMEOUT, RECOVER_SCRIPT_FAILED, 
			BACKUP_CANCEL_PENDING, BACKUP_ERROR
	};
	/**
	 * A public read-only list of all the '<em><b>Sub Task State</b></em>' enumerators.
	 */
	public static final List<RunningSubTaskState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	/**
	 * Returns the '<em><b>Sub Task State</b></em>' literal with the specified literal value.
	 */
	public static RunningSubTaskState get(String literal) {
		// Matches against toString, which returns the literal: get("Backup Error") returns
		// BACKUP_ERROR, but get("BackupError") returns null. The first match in array order wins;
		// all literals are distinct here, so order does not matter yet.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RunningSubTaskState result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// Reached for an unmatched or null literal, since equals(null) is false. Callers get null
		// here, not an exception.
		return null;
	}
	
	/**
	 * Returns the '<em><b>Backup Sub Task State</b></em>' literal with the specified name.
	 */
	public static RunningSubTaskState getByName(String name) {
		// Compares with the CamelCase name, not the Java constant name:
		// getByName("BackupCancelPending") returns BACKUP_CANCEL_PENDING, whereas valueOf needs
		// "BACKUP_CANCEL_PENDING" and throws instead of returning null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RunningSubTaskState result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		// Returned for any unknown or null name.
		return null;
	}

	/**
	 * Returns the '<em><b>Sub Task State</b></em>' literal with the specified integer value.
	 */
	public static RunningSubTaskState get(int value) {
		// Any value outside 0 to 26 falls through to the null return. Each _VALUE constant must
		// stay distinct, or the switch will not compile.
		switch (value) {
			case UNKNOWN_VALUE: return UNKNOWN;
			case BACKUP_PREPARE_SAVEPOINT_IN_PROGRESS_VALUE: return BACKUP_PREPARE_SAVEPOINT_IN_PROGRESS;
			case BACKUP_PREPARE_SAVEPOINT_FINISHED_VALUE: return BACKUP_PREPARE_SAVEPOINT_FINISHED;
			case BACKUP_SYNCHRONIZE_SAVEPOINT_IN_PROGRESS_VALUE: return BACKUP_SYNCHRONIZE_SAVEPOINT_IN_PROGRESS;
			case BACKUP_SYNCHRONIZE_SAVEPOINT_FINISHED_VALUE: return BACKUP_SYNCHRONIZE_SAVEPOINT_FINISHED;
			case BACKUP_FINISH_SAVEPOINT_IN_PROGRESS_VALUE: return BACKUP_FINISH_SAVEPOINT_IN_PROGRESS;
			case BACKUP_FINISH_SAVEPOINT_FINISHED_VALUE: return BACKUP_FINISH_SAVEPOINT_FINISHED;
			case BACKUP_EXECUTE_DATA_BACKUP_IN_PROGRESS_VALUE: return BACKUP_EXECUTE_DATA_BACKUP_IN_PROGRESS;
			case BACKUP_EXECUTE_DATA_BACKUP_FINISHED_VALUE: return BACKUP_EXECUTE_DATA_BACKUP_FINISHED;
			case RECOVERY_EXECUTE_TOPOLOGY_RECOVERY_IN_PROGRESS_VALUE: return RECOVERY_EXECUTE_TOPOLOGY_RECOVERY_IN_PROGRESS;
			case RECOVERY_EXECUTE_TOPOLOGY_RECOVERY_FINISHED_VALUE: return RECOVERY_EXECUTE_TOPOLOGY_RECOVERY_FINISHED;
			case RECOVERY_EXECUTE_DATA_RECOVERY_IN_PROGRESS_VALUE: return RECOVERY_EXECUTE_DATA_RECOVERY_IN_PROGRESS;
			case RECOVERY_EXECUTE_DATA_RECOVERY_FINISHED_VALUE: return RECOVERY_EXECUTE_DATA_RECOVERY_FINISHED;
			case RECOVERY_LOG_REPLAY_STARTED_VALUE: return RECOVERY_LOG_REPLAY_STARTED;
			case RECOVERY_LOG_REPLAY_FINISHED_VALUE: return RECOVERY_LOG_REPLAY_FINISHED;
			case RECOVERY_LOG_INITIALIZATION_STARTED_VALUE: return RECOVERY_LOG_INITIALIZATION_STARTED;
			case RECOVERY_LOG_INITIALIZATION_FINISHED_VALUE: return RECOVERY_LOG_INITIALIZATION_FINISHED;
			case RECOVERY_RESTART_COMPLETED_VALUE: return RECOVERY_RESTART_COMPLETED;
			case RECOVERY_ERROR_VALUE: return RECOVERY_ERROR;
			case RECOVERY_TOPOLOGY_STATE_REFRESHED_VALUE: return RECOVERY_TOPOLOGY_STATE_REFRESHED;
			case RECOVER_SCRIPT_STARTED_VALUE: return RECOVER_SCRIPT_STARTED;
			case RECOVER_SCRIPT_RUNNING_VALUE: return RECOVER_SCRIPT_RUNNING;
			case RECOVER_SCRIPT_SUCCESS_VALUE: return RECOVER_SCRIPT_SUCCESS;
			case RECOVER_SCRIPT_TIMEOUT_VALUE: return RECOVER_SCRIPT_TIMEOUT;
			case RECOVER_SCRIPT_FAILED_VALUE: return RECOVER_SCRIPT_FAILED;
			case BACKUP_CANCEL_PENDING_VALUE: return BACKUP_CANCEL_PENDING;
			case BACKUP_ERROR_VALUE: return BACKUP_ERROR;
		}
		return null;
	}
	
	/**
	 * The '<em><b>State</b></em>' enum integer value.
	 */
	private final int value;
	
	/**
	 * The '<em><b>State</b></em>' enum name.
	 */
	private final String name;
	
	/**
	 * The '<em><b>State</b></em>' enum literal name.
	 */
	private final String literal;

	/**
	 * Creates one '<em><b>State</b></em>' enum.
	 * @param value the integer value
	 * @param name the name of the enum
	 * @param literal the literal of the enum
	 */
	private RunningSubTaskState(int value, String name, String literal) {
		// No check is made; the three values are kept exactly as given and are final.
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 *  Returns the '<em><b>State</b></em>' integer value.
	 */
	public int getValue() {
	  return value;
	}

	/**
	 *  Returns the '<em><b>State</b></em>' enum name.
	 */
	public String getName() {
	  return name;
	}

	/**
	 *  Returns the '<em><b>State</b></em>' enum literal name.
	 */
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation. 
	 */
	@Override
	public String toString() {
		// Overridden so that get(String) and any display of the state use the literal. Use
		// getName() or name() when an identifier is needed.
		return literal;
	}

}
