/*
 * Base class for background jobs in the system replication area. It keeps a result status for
 * subclasses to set in the protected field and a shell for them to use.
 */
package com.sap.ndb.studio.admin.landscape.systemreplication;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Shell;

public abstract class SystemReplicationJob extends Job {
	protected IStatus status;
	private Shell shell;

	public SystemReplicationJob(String name) {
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
