/*
 * Carries out prepare with a comment, and cancel or confirm by backup ID.
 */
package com.sap.ndb.studio.backup.snapshot;

public interface SnapshotOperationExecutor {

	void prepare(String comment);

	void cancel(long backupID, String comment);

	void confirm(long backupID, String externalBackupID);
}
