package com.sap.ndb.studio.dwb.tools.core.destination;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.core.internal.Activator;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;

/**
 * A background {@link Job} that can be used for requests to a SAP NetWeaver HANA Backend.
 * <p>
 * Extend this class and override the {@link #doRunRequest(IDestination, IProgressMonitor)} method
 * to perform the actual backend request. {@link #doRunRequest(IDestination, IProgressMonitor)}
 * is only called when the state of the {@link IDestination} is ok.
 * <p>
 * Use this class, when you have a piece of code that does not intensively uses the backend (e.g. 
 * requesting the list of users, activating a single public synonym, etc.).
 * <p>
 * Clients are able to execute multiple instances of this class in parallel
 * because each job is its own <code>ISchedulingRule</code> that conflicts only with itself.
 */
public abstract class BackendRequestJob<T> extends Job implements ISchedulingRule {

	private final IDestination destination;
	/**
	 * Stays null unless a subclass calls setRequestResult, typically from doRunRequest.
	 */
	private T requestResult = null;

	public BackendRequestJob(final String name, final IDestination destination) {
		super(name);
		this.destination = destination;
		// The job is its own scheduling rule, so one instance never runs twice at once, while
		// different instances may run in parallel.
		setRule(this);
	}

	@Override
	public final IStatus run(final IProgressMonitor monitor) {
		// The state is checked once per run; doRunRequest is skipped entirely when it is not ok.
		if (destination.getState().isOk()) {
			try {
				final IStatus requestStatus = doRunRequest(destination, monitor);
				return doHandleStatus(requestStatus);
			} catch (final OperationCanceledException e) {
				return Status.CANCEL_STATUS;
			}
		}
		// Reached only when the destination state is not ok.
		return doHandleDestinationState(destination);
	}
	
	protected IStatus doHandleDestinationState(final IDestination destination) {
		return new Status(IStatus.ERROR, Activator.PLUGIN_ID , destination.getStateMessage());
	}
	
	protected IStatus doHandleStatus(final IStatus requestStatus) {
		return requestStatus;
	}

	/**
	 * Performs the actual implementation for this Job. 
	 * <p>
	 * Method is called from the {@link #run(IProgressMonitor)} in a non-GUI thread. Method gets
	 * the {@link IDestination} for the given backend connection whose state is ok.
	 * 
	 * @param destination the given backend destination that is not on error state
	 * @param monitor is a progress monitor to report the progress of the backend request
	 * @return a resulting status 
	 */
	public abstract IStatus doRunRequest(final IDestination destination, final IProgressMonitor monitor);
	
	public T getRequestResult() {
		return requestResult;
	}
	
	public void setRequestResult(final T requestResult) {
		this.requestResult = requestResult;
	}

	@Override
	public boolean contains(final ISchedulingRule rule) {
		// Identity check: the rule contains only this very instance.
		if (rule == this) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isConflicting(final ISchedulingRule rule) {
		// Identity check: only the same job instance conflicts, never another job of this class.
		if (rule == this) {
			return true;
		}
		return false;
	}
	
}
