/*
 * Background job that fetches the prepared snapshot through the retriever and keeps it for
 * getSnapshot. A RetrieveSnapshotException becomes a WARNING status with its localized message,
 * and the earlier snapshot stays in place.
 */
package com.sap.ndb.studio.backup.snapshot.jobs;

import com.sap.ndb.studio.backup.snapshot.NullPreparedSnapshot;
import com.sap.ndb.studio.backup.snapshot.PreparedSnapshot;
import com.sap.ndb.studio.backup.snapshot.RetrieveSnapshotException;
import com.sap.ndb.studio.backup.snapshot.SnapshotDetailsRetriever;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class SnapshotRetrieveJob extends Job {
	private SnapshotDetailsRetriever retriever;
	private PreparedSnapshot snapshot;

	public SnapshotRetrieveJob(SnapshotDetailsRetriever retriever) {
		super("SnapshotRetrieveJob");
		this.retriever = retriever;
		// Starts with a NullPreparedSnapshot so getSnapshot returns it, not null, before the job
		// has run or when retrieval fails.
		this.snapshot = new NullPreparedSnapshot();
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		try {
			this.snapshot = this.retriever.retrieve();
			return Status.OK_STATUS;
		} catch (RetrieveSnapshotException e) {
			return new Status(IStatus.WARNING, "com.sap.ndb.studio.backup", e.getLocalizedMessage(), e);
		}
	}
	
	public PreparedSnapshot getSnapshot() {
		return this.snapshot;
	}
}
