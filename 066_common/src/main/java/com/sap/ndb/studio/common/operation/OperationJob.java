package com.sap.ndb.studio.common.operation;

import com.sap.ndb.studio.common.CommonPlugin;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;

/**
 * This class is used to execute an operation.
 */
public class OperationJob extends Job {
	private IOperation operation;

	/**
	 * Creates a new operation job.
	 * 
	 * @param operation
	 *            the operation to be executed
	 */
	public OperationJob(IOperation operation) {
		// The job takes the operation's name at construction; later changes to that name are not
		// seen.
		super(operation.getName());
		this.operation = operation;
	}

	/**
	 * Executes the operation.
	 */
	public void execute() {
		execute(null);
	}

	/**
	 * Executes the operation.
	 * 
	 * @param schedulingRule
	 */
	public void execute(ISchedulingRule schedulingRule) {
		if (CommonPlugin.DEBUG_OPERATIONS) {
			CommonPlugin.debug("execute operation job: " + getName()); //$NON-NLS-1$
		}
		// With a null rule, setRule is skipped, so any rule set earlier stays in place.
		if (schedulingRule != null) {
			setRule(schedulingRule);
		}
		schedule();
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		if (CommonPlugin.DEBUG_OPERATIONS) {
			CommonPlugin.debug("run operation job: " + getName()); //$NON-NLS-1$
		}
		// The operation's result becomes the job result. aboutToRun and done are not called here.
		return operation.execute(monitor);
	}

}
