/*
 * Answers declarative property tests on systems. The receiver is resolved to an ISAPSystem, either
 * directly or as the parent of a BackupWorkbenchAdapter, and the matching
 * DatabaseTypeSupportChecker result is compared with the expected Boolean. If the receiver cannot
 * be resolved, the property is unknown, or the expected value is not a Boolean, the test passes
 * only when Boolean.FALSE was expected.
 */
package com.sap.ndb.studio.backup;

import com.sap.ndb.studio.datamodel.ISAPSystem;

import org.eclipse.core.expressions.PropertyTester;

/**
 * Property tester for SAP system objects.
 */
public class BackupPropertyTester extends PropertyTester {

	private static final String IS_SNAPSHOT_SUPPORTED = "isSnapshotSupported";
	private static final String IS_BACKUP_COMPLETE_SYSTEM_SUPPORTED = "isBackupCompleteSystemSupported";
	private static final String IS_BACKUP_SYSTEM_DB_SUPPORTED = "isBackupSystemDBSupported";
	private static final String IS_BACKUP_TENANT_DB_SUPPORTED = "isBackupTenantDBSupported";
	private static final String IS_RECOVERY_COMPLETE_SYSTEM_SUPPORTED = "isRecoveryCompleteSystemSupported";
	private static final String IS_RECOVERY_SYSTEM_DBSUPPORTED = "isRecoverySystemDBSupported";
	private static final String IS_RECOVERY_TENANT_DB_SUPPORTED = "isRecoveryTenantDBSupported";
	
	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
		
		ISAPSystem sapSystem;
		if (receiver instanceof ISAPSystem) {
			sapSystem = (ISAPSystem) receiver;		
		}
		else if (receiver instanceof BackupWorkbenchAdapter) {	
			BackupWorkbenchAdapter bwa = (BackupWorkbenchAdapter) receiver;
			// An adapter whose parent is not a system is treated like an unsupported feature.
			if (!(bwa.getParent(null) instanceof ISAPSystem)) {
				return Boolean.FALSE.equals(expectedValue);
			}
			else {
				sapSystem = (ISAPSystem) bwa.getParent(null);
			}
		}
		else {
			return Boolean.FALSE.equals(expectedValue);
		}
		
		// A new checker is built for every test call.
		DatabaseTypeSupportChecker checker = new DatabaseTypeSupportChecker(sapSystem);
		if (property.equals(IS_BACKUP_COMPLETE_SYSTEM_SUPPORTED) 	&& expectedValue instanceof Boolean) {
			return Boolean.valueOf(checker.isBackupCompleteSystemSupported()).equals((Boolean) expectedValue);
		}
		else if (property.equals(IS_BACKUP_SYSTEM_DB_SUPPORTED) 	&& expectedValue instanceof Boolean) {
			return Boolean.valueOf(checker.isBackupSystemDBSupported()).equals((Boolean) expectedValue);
		}
		else if (property.equals(IS_BACKUP_TENANT_DB_SUPPORTED) 	&& expectedValue instanceof Boolean) {
			return Boolean.valueOf(checker.isBackupTenantDBSupported()).equals((Boolean) expectedValue);
		}
		else if (property.equals(IS_RECOVERY_COMPLETE_SYSTEM_SUPPORTED) 	&& expectedValue instanceof Boolean) {
			return Boolean.valueOf(checker.isRecoveryCompleteSystemSupported()).equals((Boolean) expectedValue);
		}
		else if (property.equals(IS_RECOVERY_SYSTEM_DBSUPPORTED) 	&& expectedValue instanceof Boolean) {
			// The checker returns an object for the recovery properties, so equals is called on
			// the result directly, without Boolean.valueOf.
			return checker.isRecoverySystemDBSupported().equals((Boolean) expectedValue);
		}
		else if (property.equals(IS_RECOVERY_TENANT_DB_SUPPORTED) 	&& expectedValue instanceof Boolean) {		
			return checker.isRecoveryTenantDBSupported().equals((Boolean) expectedValue);
		}

		else if (property.equals(IS_SNAPSHOT_SUPPORTED) 	&& expectedValue instanceof Boolean) {	
			return Boolean.valueOf(checker.isSnapshotSupported()).equals((Boolean) expectedValue);
		}
		// For example, an unknown property with expectedValue FALSE returns true, and with TRUE
		// returns false.
		return Boolean.FALSE.equals(expectedValue);
	}
}
