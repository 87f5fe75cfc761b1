package com.sap.ndb.studio.dwb.tools.core.destination;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.core.internal.Activator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;

/**
 * A background runnable that can be used for requests to a SAP NetWeaver HANA Backend.
 * <p>
 * Extend this class and override the {@link #doRun(IDestination, IProgressMonitor)} method
 * to perform the actual backend request. {@link #doRun(IDestination, IProgressMonitor)}
 * is only called when the state of the {@link IDestination} is ok.
 * <p>
 * Use this class, when you have a piece of code that does not intensively uses the backend (e.g. 
 * requesting the list of users, activating a single public synonym, etc.).
 */
public abstract class RunnableWithConnection {

	private final IDestination destination;

	public RunnableWithConnection(final IDestination destination) {
		this.destination = destination;
	}

	/**
	 * Checks the destination, delegates to doRun and turns its exceptions into a status; the
	 * monitor is closed on every path.
	 */
	public final IStatus run(final IProgressMonitor monitor) {
	    // All ticks go to doRun through a sub-monitor; the non-ok path reports no work but still
	    // completes the task.
	    final int RUN_TICKS = 100;
		final int TOTAL_TICKS = RUN_TICKS;
	    monitor.beginTask("", TOTAL_TICKS);
		try {
			/*
			 * before doing the actual work, make sure the destination is ok, otherwise do special handling
			 * in #doHandleDestinationState
			 */
			if ( !destination.getState().isOk()) {
				// doRun is not called; the finally block still closes the monitor.
				return doHandleDestinationState(destination);
			} else {
				try {
					// The sub-monitor scales whatever total doRun sets to the 100 parent ticks.
					final IStatus requestStatus = doRun(destination, new SubProgressMonitor(monitor, RUN_TICKS));
					return doHandleStatus(requestStatus);
				} catch (CoreException e) {
					// The exception's status is returned as is; doHandleStatus is not applied to
					// it.
					return e.getStatus();
			    } catch (final OperationCanceledException e) {
					// Cancellation from doRun becomes CANCEL_STATUS; other runtime exceptions
					// propagate after monitor.done.
					return Status.CANCEL_STATUS;
				}
			}
		} finally {
			monitor.done();
		}
	}
	
	/**
	 * Allows to handle non-ok destination states.
	 * <p>
	 * Default implementation does nothing but returning a corresponding {@link IStatus} of the destination,
	 * without running the body of the runnable.
	 * 
	 * @param destination the destination in non-ok state
	 * @return the status to be returned by {@link #run(IProgressMonitor)}
	 */
	protected IStatus doHandleDestinationState(final IDestination destination) {
		return new Status(IStatus.ERROR, Activator.PLUGIN_ID , destination.getStateMessage());
	}
	
	/**
	 * Allows to handle the {@link IStatus}-Value returned by the {@link #doRun(IDestination, IProgressMonitor)}.
	 * 
	 * @param requestStatus the status returned by {@link #doRun(IDestination, IProgressMonitor)}
	 * @return the status to be returned by {@link #run(IProgressMonitor)}
	 */
	protected IStatus doHandleStatus(final IStatus requestStatus) {
		return requestStatus;
	}

	/**
	 * Performs the actual implementation of the runnable. 
	 * <p>
	 * Method is called from the {@link #run(IProgressMonitor)}. Method gets
	 * the {@link IDestination} for the given backend connection whose state is ok.
	 * 
	 * @param destination the given backend destination that is not on error state
	 * @param monitor is a progress monitor to report the progress of the backend request
	 * @return a resulting status 
	 * @throws CoreException if the request fails; its status is returned by {@link #run(IProgressMonitor)}
	 */
	protected abstract IStatus doRun(final IDestination destination, final IProgressMonitor monitor) throws CoreException;
	
}
