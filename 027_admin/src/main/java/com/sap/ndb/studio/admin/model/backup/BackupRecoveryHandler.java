package com.sap.ndb.studio.admin.model.backup;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;
import com.sap.ndb.studio.admin.model.system.Engine;

import java.sql.Connection;

/**
 * A representation of the model object '<em><b>Backup Recovery Handler</b></em>'.
 * <p>
 * Entry point of backup and recovery for an engine: it holds the backup catalog, the recovery strategy generator, the backup templates, the backup monitor and the task that is running, and starts backups and recoveries.
 * </p>
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler#getEngine <em>Engine</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler#getBackupCatalog <em>Backup Catalog</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler#getRecoveryStrategyGenerator <em>Recovery Strategy Generator</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler#getTemplates <em>Templates</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler#getMonitor <em>Monitor</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler#getRunningTask <em>Running Task</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.admin.model.backup.BackupPackage#getBackupRecoveryHandler()
 * @model
 */
public interface BackupRecoveryHandler extends IRetrievableWithStatus {

	/**
	 * Returns the value of the '<em><b>Engine</b></em>' reference.
	 */
	Engine getEngine();

	/**
	 * Sets the value of the '{@link #getEngine() <em>Engine</em>}' reference.
	 */
	void setEngine(Engine value);

	/**
	 * Returns the value of the '<em><b>Backup Catalog</b></em>' reference.
	 */
	BackupCatalog getBackupCatalog();

	/**
	 * Sets the value of the '{@link #getBackupCatalog() <em>Backup Catalog</em>}' reference.
	 */
	void setBackupCatalog(BackupCatalog value);

	/**
	 * Returns the value of the '<em><b>Recovery Strategy Generator</b></em>' reference.
	 */
	RecoveryStrategyGenerator getRecoveryStrategyGenerator();

	/**
	 * Sets the value of the '{@link #getRecoveryStrategyGenerator() <em>Recovery Strategy Generator</em>}' reference.
	 */
	void setRecoveryStrategyGenerator(RecoveryStrategyGenerator value);

	/**
	 * Returns the value of the '<em><b>Templates</b></em>' reference.
	 */
	Templates getTemplates();

	/**
	 * Sets the value of the '{@link #getTemplates() <em>Templates</em>}' reference.
	 */
	void setTemplates(Templates value);

	/**
	 * Returns the value of the '<em><b>Monitor</b></em>' reference.
	 */
	BackupMonitor getMonitor();

	/**
	 * Sets the value of the '{@link #getMonitor() <em>Monitor</em>}' reference.
	 */
	void setMonitor(BackupMonitor value);

	/**
	 * Returns the value of the '<em><b>Running Task</b></em>' reference.
	 */
	RunningTask getRunningTask();

	/**
	 * Sets the value of the '{@link #getRunningTask() <em>Running Task</em>}' reference.
	 */
	void setRunningTask(RunningTask value);

	RunningBackup startBackup(Connection connection, BackupDefinition backupDefinition);

	RunningRecovery prepareRecovery(Connection connection, RecoveryDefinition recoveryDefinition) throws Exception;

	RunningRecovery startRecovery(Connection connection, RecoveryDefinition recoveryDefinition) throws Exception;

} // BackupRecoveryHandler
