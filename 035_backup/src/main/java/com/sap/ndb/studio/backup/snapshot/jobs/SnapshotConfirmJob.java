/*
 * Background job that, when run, passes the stored backup ID and external backup ID to the
 * executor's confirm call.
 */
package com.sap.ndb.studio.backup.snapshot.jobs;

import com.sap.ndb.studio.backup.snapshot.SnapshotOperationExecutor;

public class SnapshotConfirmJob extends SnapshotOperationJob {
	private String externalBackupID;
	private long backupID;

	public SnapshotConfirmJob(SnapshotOperationExecutor executor,
			long backupID, String externalBackupID) {
		super(executor, "SnapshotConfirmJob");
		this.externalBackupID = externalBackupID;
		this.backupID = backupID;
	}
	
	@Override
	void executeOperation() {
		super.executor.confirm(this.backupID, this.externalBackupID);
	}

	/**
	 * Returns the external backup ID given to the constructor.
	 */
	public String getComment() {
		return this.externalBackupID;
	}
}
