package com.sap.ndb.studio.admin.tableexport;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Shell;

/**
 * Abstract job for export tables operation. It knows how to report back its status and owner shell.
 */
public abstract class ExportTableJob extends Job {

	/**
	 * Set by subclasses. It is null until one assigns it.
	 */
	protected IStatus status;
	/**
	 * Null until setShell is called.
	 */
	private Shell shell;

	/**
	 * Constructor.
	 * 
	 * @param name human-readable name of the job
	 */
	public ExportTableJob(String name) {
		super(name);
	}

	/**
	 * Returns the status of the export job.
	 * 
	 * @return the status object
	 */
	public IStatus getStatus() {
		return status;
	}

	/**
	 * Return the owner shell of this job.
	 * 
	 * @return the owner shell
	 */
	public Shell getShell() {
		return this.shell;
	}

	/**
	 * Set the owner shell of this job.
	 * 
	 * @param owner the owner shell
	 */
	public void setShell(Shell owner) {
		this.shell = owner;
	}

}
