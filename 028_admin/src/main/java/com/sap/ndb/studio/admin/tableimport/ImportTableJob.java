/*
 * Background job that holds its import result status, which subclasses set in run, and the shell
 * to report to, which callers set before scheduling.
 */
package com.sap.ndb.studio.admin.tableimport;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Shell;

public abstract class ImportTableJob extends Job {

	protected IStatus status;
	private Shell shell;

	public ImportTableJob(String name) {
		super(name);
	}

	public IStatus getStatus() {
		return status;
	}

	public Shell getShell() {
		return shell;
	}

	public void setShell(Shell shell) {
		this.shell = shell;
	}
}
