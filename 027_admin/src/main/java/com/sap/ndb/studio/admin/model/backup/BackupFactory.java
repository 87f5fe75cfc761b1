package com.sap.ndb.studio.admin.model.backup;

import com.sap.ndb.studio.admin.model.backup.impl.BackupFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the backup model: backup and recovery definitions, the backup catalog, destinations, running tasks and the backup monitor. It provides a create method for each non-abstract class of
 * the model.
 *
 * @see com.sap.ndb.studio.admin.model.backup.BackupPackage
 */
public interface BackupFactory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 */
	BackupFactory eINSTANCE = BackupFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Backup Recovery Handler</em>'.
	 *
	 * @return a new object of class '<em>Backup Recovery Handler</em>'.
	 */
	BackupRecoveryHandler createBackupRecoveryHandler();

	/**
	 * Returns a new backup recovery handler whose backup monitor reads the backup trace of the system database or of a tenant database.
	 *
	 * @param systemDB whether the handler belongs to the system database
	 * @return a new object of class '<em>Backup Recovery Handler</em>'.
	 */
	BackupRecoveryHandler createBackupRecoveryHandler(boolean systemDB);

	/**
	 * Returns a new object of class '<em>Templates</em>'.
	 *
	 * @return a new object of class '<em>Templates</em>'.
	 */
	Templates createTemplates();

	/**
	 * Returns a new object of class '<em>Backup Catalog</em>'.
	 *
	 * @return a new object of class '<em>Backup Catalog</em>'.
	 */
	BackupCatalog createBackupCatalog();

	/**
	 * Returns a new object of class '<em>Backup</em>'.
	 *
	 * @return a new object of class '<em>Backup</em>'.
	 */
	Backup createBackup();

	/**
	 * Returns a new object of class '<em>Recovery</em>'.
	 *
	 * @return a new object of class '<em>Recovery</em>'.
	 */
	Recovery createRecovery();

	/**
	 * Returns a new object of class '<em>Recovery Strategy Generator</em>'.
	 *
	 * @return a new object of class '<em>Recovery Strategy Generator</em>'.
	 */
	RecoveryStrategyGenerator createRecoveryStrategyGenerator();

	/**
	 * Returns a new object of class '<em>Backup Definition</em>'.
	 *
	 * @return a new object of class '<em>Backup Definition</em>'.
	 */
	BackupDefinition createBackupDefinition();

	/**
	 * Returns a new object of class '<em>Recovery Definition</em>'.
	 *
	 * @return a new object of class '<em>Recovery Definition</em>'.
	 */
	RecoveryDefinition createRecoveryDefinition();

	/**
	 * Returns a new object of class '<em>Template</em>'.
	 *
	 * @return a new object of class '<em>Template</em>'.
	 */
	Template createTemplate();

	/**
	 * Returns a new object of class '<em>Destination</em>'.
	 *
	 * @return a new object of class '<em>Destination</em>'.
	 */
	Destination createDestination();

	/**
	 * Returns a new object of class '<em>File Destination</em>'.
	 *
	 * @return a new object of class '<em>File Destination</em>'.
	 */
	FileDestination createFileDestination();

	/**
	 * Returns a new object of class '<em>Backint Destination</em>'.
	 *
	 * @return a new object of class '<em>Backint Destination</em>'.
	 */
	BackintDestination createBackintDestination();

	/**
	 * Returns a new object of class '<em>File</em>'.
	 *
	 * @return a new object of class '<em>File</em>'.
	 */
	File createFile();

	/**
	 * Returns a new object of class '<em>Location</em>'.
	 *
	 * @return a new object of class '<em>Location</em>'.
	 */
	Location createLocation();

	/**
	 * Returns a new object of class '<em>Running Sub Task</em>'.
	 *
	 * @return a new object of class '<em>Running Sub Task</em>'.
	 */
	RunningSubTask createRunningSubTask();

	/**
	 * Returns a new object of class '<em>Running Recovery Sub Task</em>'.
	 *
	 * @return a new object of class '<em>Running Recovery Sub Task</em>'.
	 */
	RunningRecoverySubTask createRunningRecoverySubTask();

	/**
	 * Returns a new object of class '<em>Running Backup</em>'.
	 *
	 * @return a new object of class '<em>Running Backup</em>'.
	 */
	RunningBackup createRunningBackup();

	/**
	 * Returns a new object of class '<em>Running Recovery</em>'.
	 *
	 * @return a new object of class '<em>Running Recovery</em>'.
	 */
	RunningRecovery createRunningRecovery();

	/**
	 * Returns a new object of class '<em>Backup Monitor</em>'.
	 *
	 * @return a new object of class '<em>Backup Monitor</em>'.
	 */
	BackupMonitor createBackupMonitor();

	/**
	 * Returns a new backup monitor for the system database or for a tenant database.
	 *
	 * @param systemDB whether the monitor reads the backup trace of the system database
	 * @return a new object of class '<em>Backup Monitor</em>'.
	 */
	BackupMonitor createBackupMonitor(boolean systemDB);

	/**
	 * Returns a new object of class '<em>Backup Monitor Item</em>'.
	 *
	 * @return a new object of class '<em>Backup Monitor Item</em>'.
	 */
	BackupMonitorItem createBackupMonitorItem();

	/**
	 * Returns the package supported by this factory.
	 *
	 * @return the package supported by this factory.
	 */
	BackupPackage getBackupPackage();

} // BackupFactory
