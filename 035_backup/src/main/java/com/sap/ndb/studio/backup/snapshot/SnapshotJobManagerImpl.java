/*
 * Runs snapshot jobs as Eclipse system jobs and listens to each of them. When a job finishes, its
 * type and result are mapped to one of the SnapshotJobManager event names. The event is fired
 * through PropertyChangeSupport with this manager as the source, which is what
 * SnapshotDialogPresenter compares against. Only done has behaviour; the other lifecycle callbacks
 * are empty.
 */
package com.sap.ndb.studio.backup.snapshot;

import com.sap.ndb.studio.backup.snapshot.jobs.SnapshotCancelJob;
import com.sap.ndb.studio.backup.snapshot.jobs.SnapshotConfirmJob;
import com.sap.ndb.studio.backup.snapshot.jobs.SnapshotPrepareJob;
import com.sap.ndb.studio.backup.snapshot.jobs.SnapshotRetrieveJob;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;

public class SnapshotJobManagerImpl implements SnapshotJobManager {

	private PropertyChangeSupport changeSupport;

	public SnapshotJobManagerImpl() {
		this.changeSupport = new PropertyChangeSupport(this);
	}

	@Override
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.addPropertyChangeListener(listener);
	}

	@Override
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.removePropertyChangeListener(listener);
	}

	@Override
	public void aboutToRun(IJobChangeEvent event) {
	}

	@Override
	public void awake(IJobChangeEvent event) {
	}

	@Override
	public void done(IJobChangeEvent event) {

		// These are separate checks rather than else-if, so each matching job type is tested on
		// its own.
		Job j = event.getJob();

		if (j instanceof SnapshotPrepareJob) {

			SnapshotPrepareJob job = (SnapshotPrepareJob) j;
			// This compares identity with Status.OK_STATUS. Any other result object, including a
			// different OK status, fires the failure event.
			if (job.getResult() == Status.OK_STATUS) {
				// Both old and new values are null. PropertyChangeSupport still fires, because it
				// suppresses an event only when both values are non-null and equal.
				changeSupport.firePropertyChange(PREPARE_SUCCESS, null, null);
			} else {
				changeSupport.firePropertyChange(PREPARE_FAILED, null, null);
			}
		}

		if (j instanceof SnapshotCancelJob) {

			SnapshotCancelJob job = (SnapshotCancelJob) j;
			if (job.getResult() == Status.OK_STATUS) {
				changeSupport.firePropertyChange(CANCEL_SUCCESS, null, null);
			} else {
				changeSupport.firePropertyChange(CANCEL_FAILED, null, null);
			}
		}

		if (j instanceof SnapshotConfirmJob) {

			SnapshotConfirmJob job = (SnapshotConfirmJob) j;
			if (job.getResult() == Status.OK_STATUS) {
				changeSupport.firePropertyChange(CONFIRM_SUCCESS, null, null);
			} else {
				changeSupport.firePropertyChange(CONFIRM_FAILED, null, null);
			}
		}

		if (j instanceof SnapshotRetrieveJob) {

			SnapshotRetrieveJob job = (SnapshotRetrieveJob) j;
			if (job.getResult() == Status.OK_STATUS) {
				// The snapshot becomes the new value; the presenter ignores it unless it is a
				// PreparedSnapshot.
				changeSupport.firePropertyChange(RETRIEVE_SUCCESS, null, job.getSnapshot());
			} else {
				changeSupport.firePropertyChange(RETRIEVE_FAILED, null, null);
			}
		}
	}

	@Override
	public void scheduled(IJobChangeEvent event) {
	}

	@Override
	public void sleeping(IJobChangeEvent event) {
	}

	@Override
	public void running(IJobChangeEvent event) {
	}

	@Override
	public void scheduleJob(Job job) {
		// A system job is not shown in the platform's progress UI.
		job.setSystem(true);
		// The listener is attached before schedule so that a job finishing quickly still reaches
		// done.
		job.addJobChangeListener(this);
		job.schedule();
	}

}
