/*
 * Contract for running snapshot jobs and reporting how they end as property change events.
 * Implementations also listen to the jobs' lifecycle. The constants are the event names: one
 * success and one failure name for each of the four operations.
 */
package com.sap.ndb.studio.backup.snapshot;

import java.beans.PropertyChangeListener;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.Job;

public interface SnapshotJobManager extends IJobChangeListener {

	/**
	 * In SnapshotJobManagerImpl this event carries the retrieved snapshot as its new value; the
	 * other events carry no values.
	 */
	public static final String RETRIEVE_SUCCESS = "retrieveSuccess"; //$NON-NLS-1$
	public static final String RETRIEVE_FAILED = "retrieveFailed"; //$NON-NLS-1$
	public static final String PREPARE_SUCCESS = "prepareSuccess"; //$NON-NLS-1$
	public static final String PREPARE_FAILED = "prepareFailed"; //$NON-NLS-1$
	public static final String CANCEL_SUCCESS = "cancelSuccess"; //$NON-NLS-1$
	public static final String CANCEL_FAILED = "cancelFailed"; //$NON-NLS-1$
	public static final String CONFIRM_SUCCESS = "confirmSuccess"; //$NON-NLS-1$
	public static final String CONFIRM_FAILED = "confirmFailed"; //$NON-NLS-1$

	void addPropertyChangeListener(PropertyChangeListener listener);

	void removePropertyChangeListener(PropertyChangeListener listener);

	void aboutToRun(IJobChangeEvent event);

	void awake(IJobChangeEvent event);

	void done(IJobChangeEvent event);

	void running(IJobChangeEvent event);

	void scheduled(IJobChangeEvent event);

	void sleeping(IJobChangeEvent event);

	/**
	 * Schedules the job and arranges for its completion to be turned into one of these events.
	 */
	void scheduleJob(Job job);
}
