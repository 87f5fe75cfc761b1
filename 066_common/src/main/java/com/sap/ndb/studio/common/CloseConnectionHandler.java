/*
 * Closes a JDBC connection off the calling thread, either in a background system job or
 * synchronously with a five-second limit. Both paths run the callable built by getCallable, which
 * wraps connection.close() and turns an SQLException into an ERROR status. The job path hands that
 * callable to CallableUtil.executeCallable with the job's monitor. The synchronous path polls its
 * own future and logs a non-OK outcome only when logException is set.
 */
package com.sap.ndb.studio.common;

import com.sap.ndb.studio.common.i18n.Messages;
import com.sap.ndb.studio.common.status.StatusUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/** Handler used for closing the SQL connection */
public class CloseConnectionHandler {

	/**
	 * schedules the job
	 * 
	 * @param name
	 *            the job name
	 * @param connection
	 *            the connection
	 * @param logException
	 *            <code>true</code> to log the exception, <code>false</code>
	 *            otherwise
	 */
	public static void schedule(String name, final Connection connection,
			final boolean logException) {
		if (connection == null) {
			return;
		}

		Job job = new Job(name) {

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				if (connection != null) {
					Callable<IStatus> callable = getCallable(connection,
							logException);
					// A null executor makes executeCallable create a single-thread executor, and
					// passing the job's monitor lets a job cancellation cancel the close.
					CallableUtil.executeCallable(callable, null, monitor);
				}
				return Status.OK_STATUS;
			}
		};
		// As a system job it is not shown in the progress views.
		job.setSystem(true);
		job.schedule();
	}

	/**
	 * Executes the close operation
	 * 
	 * @param name
	 *            the job name
	 * @param connection
	 *            the connection
	 * @param logException
	 *            <code>true</code> to log the exception, <code>false</code>
	 *            otherwise
	 */
	public static void execute(String name, final Connection connection,
			boolean logException) {
		if (connection == null) {
			return;
		}
		// The callable is told not to log, so a failure is logged at most once, below, according
		// to the caller's logException flag.
		Callable<IStatus> callable = getCallable(connection, false);

		ExecutorService executor = Executors.newSingleThreadExecutor();
		Future<IStatus> future = executor.submit(callable);

		IStatus result = Status.OK_STATUS;
		long startTime = System.currentTimeMillis();
		boolean isTimeout = false;
		boolean isCancelled = false;

		StatusUtil statusUtil = CommonPlugin.getStatusUtil();
		// Polls every 10 ms; an interrupt during sleep records a CANCEL status but does not end
		// the loop.
		while (!future.isDone() && !future.isCancelled() && !isTimeout) {
			try {
				Thread.sleep(10L);
			} catch (InterruptedException e) {
				result = statusUtil.getStatus(IStatus.CANCEL, e.getMessage(), e);
			}
			// For example, a close still running at 5010 ms is cancelled once with interruption;
			// isCancelled keeps cancel from being called again.
			isTimeout = System.currentTimeMillis() - startTime > 5000;
			if (isTimeout && !isCancelled) {
				future.cancel(true);
				isCancelled = true;
			}
		}

		// A cancelled future also counts as done, so get() throws CancellationException here and
		// the result becomes CANCEL.
		if (future.isDone()) {
			try {
				result = future.get();
			} catch (CancellationException e1) {
				result = statusUtil.getStatus(IStatus.CANCEL, e1.getMessage(), e1);
			} catch (InterruptedException e) {
				result = statusUtil.getStatus(IStatus.CANCEL, e.getMessage(), e);
			} catch (ExecutionException e) {
				result = statusUtil.getStatus(IStatus.ERROR, e.getMessage(), e);
			}
		}

		if (logException && !result.isOK()) {
			CommonPlugin.getLogger().log(result);
		}
	}

	/**
	 * creates a close callable
	 * 
	 * @param connection
	 *            the connection
	 * @param logException
	 *            <code>true</code> to log the exception, <code>false</code>
	 *            otherwise
	 * @return the callable
	 */
	private static Callable<IStatus> getCallable(final Connection connection,
			final boolean logException) {
		Callable<IStatus> callable = new Callable<IStatus>() {
			@Override
			public IStatus call() throws Exception {
				IStatus result = Status.OK_STATUS;
				try {
					if (connection != null) {
						connection.close();
					}
				} catch (SQLException e) {
					// Returned as a status instead of thrown, so future.get() yields it normally;
					// other exceptions reach callers as ExecutionException.
					result = CommonPlugin.getStatusUtil().getStatus(
							IStatus.ERROR,
							Messages.CloseConnectionJob_ERROR_WHILE_CLOSING_JDBC_CONNECTION_NOTR, e);
					if (logException) {
						CommonPlugin.getLogger().log(result);
					}
				}
				return result;
			}
		};
		return callable;
	}

}
