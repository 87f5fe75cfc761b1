/*
 * Command handler that runs its work as a job built by the subclass, schedules it and returns that
 * job as the command result; it registers itself as the job's change listener, with every callback
 * left empty for subclasses to override.
 */
package com.sap.ndb.studio.editor.handlers;

import com.sap.ndb.studio.tools.common.jobs.HanaStudioJob;

import java.sql.Connection;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;

public abstract class AbstractJobHandler extends AbstractBaseEditorHandler
		implements IJobChangeListener {
	
	private Connection connection = null;
	
	public Connection getConnection() {
		return connection;
	}

	@Override
	protected Object executeImplementation(ExecutionEvent event) {
		HanaStudioJob editorJob = executeJob();
		return editorJob;
	}
	
	protected HanaStudioJob executeJob() {
		HanaStudioJob editorJob = CreateJob();
		// The listener is added before schedule so no state change of the job is missed.
		editorJob.addJobChangeListener(this);
		editorJob.schedule();
		return editorJob;
	}

	protected abstract HanaStudioJob CreateJob();

	@Override
	public boolean isHandled() {
		// isConnected and isExecuting both return true here and are package-private, so only
		// classes in this package can narrow the handled state.
		boolean isHandled = super.isHandled() && isConnected() && isExecuting();
		return isHandled;
	}

	boolean isConnected() {
		return true;
	}
	
	boolean isExecuting() {
		return true;
	}

	public void aboutToRun(IJobChangeEvent event) {
	}

	public void awake(IJobChangeEvent event) {
	}

	public void done(IJobChangeEvent event) {
	}

	public void running(IJobChangeEvent event) {
	}

	public void scheduled(IJobChangeEvent event) {
	}

	public void sleeping(IJobChangeEvent event) {
	}

}
