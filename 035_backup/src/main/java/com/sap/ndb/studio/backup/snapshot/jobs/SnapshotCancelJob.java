/*
 * Background job that, when run, asks the shared executor to cancel the snapshot with the stored
 * backup ID and passes the stored message along.
 */
package com.sap.ndb.studio.backup.snapshot.jobs;

import com.sap.ndb.studio.backup.snapshot.SnapshotOperationExecutor;

public class SnapshotCancelJob extends SnapshotOperationJob {
	private final String message;
	private long backupID;

	public SnapshotCancelJob(SnapshotOperationExecutor executor,
			long backupID, String message) {
		super(executor, "SnapshotCancelJob");
		this.backupID = backupID;
		this.message = message;
	}
	
	@Override
	void executeOperation() {
		super.executor.cancel(this.backupID, this.message);
	}

	public String getMessage() {
		return this.message;
	}
}
