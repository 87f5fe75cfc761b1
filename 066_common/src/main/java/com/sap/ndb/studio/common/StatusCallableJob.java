package com.sap.ndb.studio.common;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * A Job that can execute Callable<IStatus> instances.
 * 
 * */
public abstract class StatusCallableJob extends Job {

	/**
	 * Defaults to OK.
	 */
	protected IStatus internalStatus = Status.OK_STATUS;
	
	/**
	 * internalStatus starts as OK_STATUS and is separate from the status that run returns.
	 */
	public StatusCallableJob(String name) {
		super(name);
	}

	/**
	 * 
	 * @param callable - CallableRunnable to be executed
	 * @return IStatus after successful completion of method
	 */
	public final IStatus executeCallable(Callable<IStatus> callable, ExecutorService executor, IProgressMonitor monitor) {
		// Hands execution to CallableUtil, together with the executor and monitor.
		return CallableUtil.executeCallable(callable, executor, monitor);
	}
	/**
	 * 
	 * @param callable - CallableRunnable to be executed
	 * @return IStatus after successful completion of method
	 */
	public final IStatus executeCallable(Callable<IStatus> callable, IProgressMonitor monitor) {
		// Each call creates a new single-thread executor.
		return executeCallable(callable, Executors.newSingleThreadExecutor(), monitor);
	}
	
	/**
	 * Abstract method where implementation work must be done in concrete classes.
	 * 
	 * @param monitor - ProgressMonitor to be run in
	 * @return IStatus of success or failure
	 */
	protected abstract IStatus run(IProgressMonitor monitor);
	
	/**
	 * Returns status set in the internal implementation
	 * 
	 * @return the internal status
	 */
	public IStatus getInternalStatus() {
		return internalStatus;
	}
	
}
