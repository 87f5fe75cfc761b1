/*
 * Eclipse job that, when scheduled, calls update on its content with the job's progress monitor
 * and null, and reports the returned status as the job result.
 */
package com.sap.ndb.studio.admin;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Job used to update Admin Content.
 */
public class AdminContentUpdateJob extends Job {

	private AdminContent content;

	public AdminContentUpdateJob(AdminContent content, String name) {
		super(name);
		this.content = content;		
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		return content.update(monitor, null);
	}
}
