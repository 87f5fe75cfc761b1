/*
 * The kind of work a readiness job runs for; the helper passes the backup kind.
 */
package com.sap.ndb.studio.backup.commands;

public enum BackupOperation {
	BACKUP,
	RECOVERY,
	BACKUP_CONSOLE,
}
