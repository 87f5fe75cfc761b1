/*
 * Turns a system's database type into yes/no answers about which backup and recovery features
 * apply. A single database supports complete-system backup and recovery and snapshots. A system
 * database supports system-DB and tenant backup and recovery. Both support configuration and
 * deleting backups, and any other type gets false everywhere.
 */
package com.sap.ndb.studio.backup;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

public class DatabaseTypeSupportChecker {

	private SAPSystemObject.DATABASE_TYPE databaseType;

	public DatabaseTypeSupportChecker(ISAPSystem sapSystem) {
		if (sapSystem == null) {
			throw new NullPointerException("sapSystem is null");
		}
		// The type is read once here, so later changes to the system are not seen by this checker.
		databaseType = sapSystem.getDatabaseType();
	}

	public boolean isBackupCompleteSystemSupported() {
		return SAPSystemObject.DATABASE_TYPE.SINGLE_DB.equals(databaseType);
	}

	public boolean isBackupSystemDBSupported() {
		return SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.equals(databaseType);
	}

	public boolean isBackupTenantDBSupported() {
		return SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.equals(databaseType);
	}

	public boolean isRecoveryCompleteSystemSupported() {
		return SAPSystemObject.DATABASE_TYPE.SINGLE_DB.equals(databaseType);
	}

	/**
	 * Returns a boxed Boolean, but it is never null because equals yields a primitive.
	 */
	public Boolean isRecoverySystemDBSupported() {
		return SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.equals(databaseType);
	}

	public Boolean isRecoveryTenantDBSupported() {
		return SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.equals(databaseType);
	}

	public boolean isSnapshotSupported() {
		return SAPSystemObject.DATABASE_TYPE.SINGLE_DB.equals(databaseType);
	}

	public boolean isConfigurationSupported() {
		return SAPSystemObject.DATABASE_TYPE.SINGLE_DB.equals(databaseType) || SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.equals(databaseType);
	}

	public Boolean isDeleteBackupSupported() {
		return SAPSystemObject.DATABASE_TYPE.SINGLE_DB.equals(databaseType) || SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.equals(databaseType);
	}
}
