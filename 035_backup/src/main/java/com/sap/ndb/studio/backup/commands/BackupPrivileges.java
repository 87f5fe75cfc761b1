/*
 * Named database privileges, each paired with a string that spells its name with spaces.
 */
package com.sap.ndb.studio.backup.commands;

enum BackupPrivileges {
	BACKUP_OPERATOR("BACKUP OPERATOR"),
	BACKUP_ADMIN("BACKUP ADMIN"),
	CATALOG_READ("CATALOG READ"),
	DATABASE_ADMIN("DATABASE ADMIN");

	String val;

	BackupPrivileges(String val) {
		this.val = val;
	}
}
