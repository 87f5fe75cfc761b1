package com.sap.ndb.studio.admin.model.backup.util;

import com.sap.ndb.studio.admin.model.backup.BackintDestination;
import com.sap.ndb.studio.admin.model.backup.Backup;
import com.sap.ndb.studio.admin.model.backup.BackupCatalog;
import com.sap.ndb.studio.admin.model.backup.BackupCatalogEntry;
import com.sap.ndb.studio.admin.model.backup.BackupDefinition;
import com.sap.ndb.studio.admin.model.backup.BackupMonitor;
import com.sap.ndb.studio.admin.model.backup.BackupMonitorItem;
import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler;
import com.sap.ndb.studio.admin.model.backup.Destination;
import com.sap.ndb.studio.admin.model.backup.File;
import com.sap.ndb.studio.admin.model.backup.FileDestination;
import com.sap.ndb.studio.admin.model.backup.Location;
import com.sap.ndb.studio.admin.model.backup.Recovery;
import com.sap.ndb.studio.admin.model.backup.RecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.RecoveryStrategyGenerator;
import com.sap.ndb.studio.admin.model.backup.RunningBackup;
import com.sap.ndb.studio.admin.model.backup.RunningRecovery;
import com.sap.ndb.studio.admin.model.backup.RunningRecoverySubTask;
import com.sap.ndb.studio.admin.model.backup.RunningSubTask;
import com.sap.ndb.studio.admin.model.backup.RunningTask;
import com.sap.ndb.studio.admin.model.backup.Template;
import com.sap.ndb.studio.admin.model.backup.Templates;
import com.sap.ndb.studio.admin.model.interfaces.IExecutable;
import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 *
 * The Switch for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 *
 */
public class BackupSwitch<T> {
	/**
	 * The cached model package
	 *
	 * 
	 */
	protected static BackupPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 *
	 */
	public BackupSwitch() {
		// The package is kept in a static field shared by every switch, so only the first
		// construction assigns it. Each assignment stores the same BackupPackage.eINSTANCE, so two
		// threads racing here end up with the same value.
		if (modelPackage == null) {
			modelPackage = BackupPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 *
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public T doSwitch(EObject theEObject) {
		// The object must not be null, because its eClass() is read first. Starting from the
		// object's own class means the most specific caseXXX is tried first.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 *
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// This is an identity test. Only classes owned by this package have classifier IDs that
		// match the case labels below. A class from another package, such as a subclass defined in
		// a different model, is walked up its supertypes until a class from this package is
		// reached.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			// Only the first supertype is followed, so any further supertypes of a foreign class
			// are never visited. A foreign class with no supertypes goes straight to defaultCase,
			// and so does a chain that never reaches this package.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 *
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		// case labels are the classifier IDs of the backup package
		switch (classifierID) {
			// Each case casts the object to the type for its ID. It then tries the object's own
			// caseXXX and its supertypes' cases in a fixed order, stopping at the first non-null
			// result. The labels must stay equal to the classifier IDs in BackupPackage. A
			// mismatch would send objects to the wrong case or throw ClassCastException on the
			// cast.
			case 0: {
				BackupRecoveryHandler backupRecoveryHandler = (BackupRecoveryHandler)theEObject;
				// Returning non-null from caseBackupRecoveryHandler stops the chain before
				// caseIRetrievableWithStatus is tried for this type.
				T result = caseBackupRecoveryHandler(backupRecoveryHandler);
				if (result == null) result = caseIRetrievableWithStatus(backupRecoveryHandler);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				Templates templates = (Templates)theEObject;
				T result = caseTemplates(templates);
				if (result == null) result = caseIRetrievableWithStatus(templates);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				BackupCatalog backupCatalog = (BackupCatalog)theEObject;
				T result = caseBackupCatalog(backupCatalog);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				BackupCatalogEntry backupCatalogEntry = (BackupCatalogEntry)theEObject;
				T result = caseBackupCatalogEntry(backupCatalogEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				Backup backup = (Backup)theEObject;
				T result = caseBackup(backup);
				// A backup falls back to the catalog entry case. An override of
				// caseBackupCatalogEntry therefore also covers backups, unless caseBackup returns
				// non-null first.
				if (result == null) result = caseBackupCatalogEntry(backup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				Recovery recovery = (Recovery)theEObject;
				T result = caseRecovery(recovery);
				if (result == null) result = caseBackupCatalogEntry(recovery);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				RecoveryStrategyGenerator recoveryStrategyGenerator = (RecoveryStrategyGenerator)theEObject;
				T result = caseRecoveryStrategyGenerator(recoveryStrategyGenerator);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				BackupDefinition backupDefinition = (BackupDefinition)theEObject;
				T result = caseBackupDefinition(backupDefinition);
				if (result == null) result = caseIRetrievableWithStatus(backupDefinition);
				// For a backup definition, IRetrievableWithStatus is tried before IExecutable. If
				// a subclass overrides both, the status case wins.
				if (result == null) result = caseIExecutable(backupDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				RecoveryDefinition recoveryDefinition = (RecoveryDefinition)theEObject;
				T result = caseRecoveryDefinition(recoveryDefinition);
				if (result == null) result = caseIExecutable(recoveryDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				Template template = (Template)theEObject;
				T result = caseTemplate(template);
				// Template's chain is caseTemplate, then caseBackupDefinition, then the two
				// interface cases in the same order as for a backup definition.
				if (result == null) result = caseBackupDefinition(template);
				if (result == null) result = caseIRetrievableWithStatus(template);
				if (result == null) result = caseIExecutable(template);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				Destination destination = (Destination)theEObject;
				T result = caseDestination(destination);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				FileDestination fileDestination = (FileDestination)theEObject;
				T result = caseFileDestination(fileDestination);
				if (result == null) result = caseDestination(fileDestination);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				BackintDestination backintDestination = (BackintDestination)theEObject;
				T result = caseBackintDestination(backintDestination);
				if (result == null) result = caseDestination(backintDestination);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				File file = (File)theEObject;
				T result = caseFile(file);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				Location location = (Location)theEObject;
				T result = caseLocation(location);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				RunningTask runningTask = (RunningTask)theEObject;
				T result = caseRunningTask(runningTask);
				// Running tasks try IExecutable before IRetrievableWithStatus, which is the
				// reverse of the backup definition order. A switch overriding both interface cases
				// therefore gets a different winner for tasks than for definitions.
				if (result == null) result = caseIExecutable(runningTask);
				if (result == null) result = caseIRetrievableWithStatus(runningTask);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16: {
				RunningSubTask runningSubTask = (RunningSubTask)theEObject;
				T result = caseRunningSubTask(runningSubTask);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17: {
				RunningRecoverySubTask runningRecoverySubTask = (RunningRecoverySubTask)theEObject;
				T result = caseRunningRecoverySubTask(runningRecoverySubTask);
				// A recovery sub task falls back to the generic sub task case, so one override of
				// caseRunningSubTask handles both kinds.
				if (result == null) result = caseRunningSubTask(runningRecoverySubTask);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18: {
				RunningBackup runningBackup = (RunningBackup)theEObject;
				T result = caseRunningBackup(runningBackup);
				// After its own case, a running backup repeats the running task chain: the task
				// case, then IExecutable, then IRetrievableWithStatus.
				if (result == null) result = caseRunningTask(runningBackup);
				if (result == null) result = caseIExecutable(runningBackup);
				if (result == null) result = caseIRetrievableWithStatus(runningBackup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19: {
				RunningRecovery runningRecovery = (RunningRecovery)theEObject;
				T result = caseRunningRecovery(runningRecovery);
				// The same chain applies to running recoveries. An override of caseRunningTask
				// catches both backups and recoveries unless their specific case answers first.
				if (result == null) result = caseRunningTask(runningRecovery);
				if (result == null) result = caseIExecutable(runningRecovery);
				if (result == null) result = caseIRetrievableWithStatus(runningRecovery);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20: {
				BackupMonitor backupMonitor = (BackupMonitor)theEObject;
				T result = caseBackupMonitor(backupMonitor);
				if (result == null) result = caseIRetrievableWithStatus(backupMonitor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21: {
				BackupMonitorItem backupMonitorItem = (BackupMonitorItem)theEObject;
				T result = caseBackupMonitorItem(backupMonitorItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Any ID without a label here gets only defaultCase, for example one present in the
			// package but with no matching case.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Recovery Handler'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Recovery Handler'.
	 */
	public T caseBackupRecoveryHandler(BackupRecoveryHandler object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Templates'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Templates'.
	 */
	public T caseTemplates(Templates object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Catalog'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Catalog'.
	 */
	public T caseBackupCatalog(BackupCatalog object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Catalog Entry'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Catalog Entry'.
	 */
	public T caseBackupCatalogEntry(BackupCatalogEntry object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Backup'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Backup'.
	 */
	public T caseBackup(Backup object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Recovery'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Recovery'.
	 */
	public T caseRecovery(Recovery object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Recovery Strategy Generator'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Recovery Strategy Generator'.
	 */
	public T caseRecoveryStrategyGenerator(RecoveryStrategyGenerator object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Backup Definition'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Backup Definition'.
	 */
	public T caseBackupDefinition(BackupDefinition object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Recovery Definition'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Recovery Definition'.
	 */
	public T caseRecoveryDefinition(RecoveryDefinition object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Template'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Template'.
	 */
	public T caseTemplate(Template object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Destination'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Destination'.
	 */
	public T caseDestination(Destination object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'File Destination'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'File Destination'.
	 */
	public T caseFileDestination(FileDestination object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Backint Destination'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Backint Destination'.
	 */
	public T caseBackintDestination(BackintDestination object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'File'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'File'.
	 */
	public T caseFile(File object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Location'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Location'.
	 */
	public T caseLocation(Location object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Running Task'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Running Task'.
	 */
	public T caseRunningTask(RunningTask object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Running Sub Task'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Running Sub Task'.
	 */
	public T caseRunningSubTask(RunningSubTask object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Running Recovery Sub Task'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Running Recovery Sub Task'.
	 */
	public T caseRunningRecoverySubTask(RunningRecoverySubTask object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Running Backup'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Running Backup'.
	 */
	public T caseRunningBackup(RunningBackup object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Running Recovery'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Running Recovery'.
	 */
	public T caseRunningRecovery(RunningRecovery object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Backup Monitor'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Backup Monitor'.
	 */
	public T caseBackupMonitor(BackupMonitor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Backup Monitor Item'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Backup Monitor Item'.
	 */
	public T caseBackupMonitorItem(BackupMonitorItem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'IRetrievable With Status'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'IRetrievable With Status'.
	 */
	public T caseIRetrievableWithStatus(IRetrievableWithStatus object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'IExecutable'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'IExecutable'.
	 */
	public T caseIExecutable(IExecutable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'EObject'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'EObject'.
	 */
	public T defaultCase(EObject object) {
		// With no override, the whole switch yields null for every object, because each caseXXX
		// here also returns null.
		return null;
	}

}
