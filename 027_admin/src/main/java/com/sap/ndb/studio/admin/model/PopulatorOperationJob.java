/*
 * An Eclipse job that runs its operations one after another on a single connection. When there are
 * several, each is shown by name as a subtask, and its work amount is added to the monitor after
 * it runs. Failed statuses are gathered into one multi-status. By default the job stops at the
 * first failure and returns OK to the job framework, so the real outcome is read from getStatus.
 */
package com.sap.ndb.studio.admin.model;

import com.sap.ndb.studio.admin.model.i18n.Messages;

import java.sql.Connection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class PopulatorOperationJob extends Job {

	private Connection connection;
	private PopulatorOperation[] operations;
	private boolean returnStatus;
	private boolean breakOnError;
	private IStatus status;
	
	public PopulatorOperationJob(Connection connection, PopulatorOperation operation) {
		this(connection, operation, operation.getName());
	}
	
	public PopulatorOperationJob(Connection connection, PopulatorOperation operation, String name) {
		this(connection, new PopulatorOperation[] {operation}, name);
	}
	
	public PopulatorOperationJob(Connection connection, PopulatorOperation[] operations, String name) {
		super(name);
		this.connection = connection;
		// The array is copied, so later changes to the caller's array do not change what the job
		// runs.
		this.operations = new PopulatorOperation[operations.length];		
		System.arraycopy(operations, 0, this.operations, 0, operations.length);
		this.returnStatus = false;
		this.breakOnError = true;
		this.status = Status.OK_STATUS;
	}

	public boolean isReturnStatus() {
		return returnStatus;
	}

	public void setReturnStatus(boolean returnStatus) {
		this.returnStatus = returnStatus;
	}
	
	public boolean isBreakOnError() {
		return breakOnError;
	}

	public void setBreakOnError(boolean breakOnError) {
		this.breakOnError = breakOnError;
	}

	public IStatus getStatus() {
		return status;
	}
	
	@Override
	protected IStatus run(IProgressMonitor monitor) {
		status = Status.OK_STATUS;
		IStatus multiStatus = ServerModelPlugin.getStatusUtil().getMultiStatus(Messages.PopulatorOperationJob_POP_JOB_ERR_XTXT + getName());
		

		// execute all operations
		for (PopulatorOperation operation :  operations) {
			if (operations.length > 1) {
				monitor.subTask(operation.getName());
			}
			// execute operation
			status = operation.execute(connection, monitor);
			monitor.worked(operation.getMonitorWorked());

			// check status
			if (!status.isOK()) {
				((MultiStatus)multiStatus).merge(status);
				if (breakOnError) {
					break;
				}
			}
		}
		
		// set the overall status
		if (((MultiStatus)multiStatus).getChildren().length == 1) {
			// A single failure is returned as itself, not wrapped. For example, with breakOnError
			// set, if the second of three operations fails, the third never runs and status is the
			// second operation's status.
			status = ((MultiStatus)multiStatus).getChildren()[0];
		} else {
			status = multiStatus;
		}
		
		return isReturnStatus() ? status : Status.OK_STATUS;
	}

}
