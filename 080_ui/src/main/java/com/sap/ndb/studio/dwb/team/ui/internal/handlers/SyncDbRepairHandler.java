/*
 * Repairs the sync entries of the selected resources in a background job. The job collects the
 * selection's sync entries, calls ensureConsistency(false) on each, and then flushes the sync DB
 * once. A PerformanceTrace brackets this work.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.util.PerformanceTrace;
import com.sap.ndb.studio.dwb.team.sync.HanaThreeWaySubscriber;
import com.sap.ndb.studio.dwb.team.syncdb.Collect;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;

import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Ensures the consistency of the sync entries of the selected resources.
 */
public class SyncDbRepairHandler extends RepositoryHandler {

	@Override
	protected boolean requiresClientLocation() {
		return true;
	}

	protected void ensureSyncDbConsistent(RepositoryResourceSet<?> selectedRepositoryResources) {
		PerformanceTrace performanceTrace = new PerformanceTrace(1000L,"Checking consistency of SyncEntries");
		// A null selection skips the walk, but the trace is still disposed.
		if (requiresClientLocation() && selectedRepositoryResources != null) {
			ISyncDb syncDb = HanaThreeWaySubscriber.getSyncDb((IRepositoryWorkspaceClientLocation) selectedRepositoryResources.getWorkspaceLocation());
			// This uses a Collect visitor built with an empty SyncState array.
			Set<ISyncEntry> syncEntries = (Set<ISyncEntry>) syncDb.accept(selectedRepositoryResources, new Collect(new SyncState[0]));
			for (ISyncEntry syncEntry:syncEntries) {
				syncEntry.ensureConsistency(false);
			}
			// The sync DB is flushed once after the whole loop rather than once per entry.
			syncDb.flush();
		}
		performanceTrace.dispose();
	}
	
	@Override
	protected Job getJobToExecute() {

		Job job = new Job("Checking consistency of SyncEntries") {

			@Override
			public IStatus run(IProgressMonitor monitor) {
				// selectedRepositoryResources is read when the job runs, not when it is created.
				ensureSyncDbConsistent(selectedRepositoryResources);
				return Status.OK_STATUS;
			}
		};
		return job;
	}

}
