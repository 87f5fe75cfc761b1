/*
 * Background job that, when run, asks the executor to prepare a snapshot with the stored comment.
 */
package com.sap.ndb.studio.backup.snapshot.jobs;

import com.sap.ndb.studio.backup.snapshot.SnapshotOperationExecutor;

public class SnapshotPrepareJob extends SnapshotOperationJob {
	private String comment;

	public SnapshotPrepareJob(SnapshotOperationExecutor executor, String comment) {
		super(executor, "SnapShotPrepareJob");
		this.comment = comment;
	}
	
	@Override
	void executeOperation() {
		super.executor.prepare(this.comment);
	}

	/**
	 * Returns the comment given to the constructor; running the job does not change it.
	 */
	public String getComment() {
		return this.comment;
	}
}
