/*
 * Scope of a backup; the tenant scope skips the service check.
 */
package com.sap.ndb.studio.backup.commands;

public enum BackupDatabaseEntity {
	COMPLETE_DB,
	SYSTEM_DB,
	TENANT_DB,
}
