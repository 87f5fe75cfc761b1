/*
 * Base for the snapshot jobs: run delegates to the subclass's executeOperation on the given
 * executor and reports a ManageSnapshotException as a WARNING status with its localized message
 * instead of throwing it.
 */
package com.sap.ndb.studio.backup.snapshot.jobs;

import com.sap.ndb.studio.backup.snapshot.ManageSnapshotException;
import com.sap.ndb.studio.backup.snapshot.SnapshotOperationExecutor;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public abstract class SnapshotOperationJob extends Job {
	/**
	 * Package-private so each subclass calls it through super.executor.
	 */
	SnapshotOperationExecutor executor;
	
	public SnapshotOperationJob(SnapshotOperationExecutor executor, String name) {
		super(name);
		this.executor = executor;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		try {
			executeOperation();
			return Status.OK_STATUS;
		} catch (ManageSnapshotException e) {
			return new Status(IStatus.WARNING, "com.sap.ndb.studio.backup", e.getLocalizedMessage(), e);
		}
	}
	
	abstract void executeOperation();
}
