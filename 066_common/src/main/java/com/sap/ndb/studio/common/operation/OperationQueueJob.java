/*
 * Runs a fixed set of operations as one Eclipse job. Each run builds a new OperationQueue with the
 * requested number of worker threads and enqueues every operation. It then checks once a second
 * until all operations have reported done, the user cancels, or no operation has started within
 * the timeout span. A queue listener links the worker threads to this loop: on each DONE it counts
 * the latch down and advances the progress monitor, and on each ABOUT_TO_RUN it records
 * lastStartTime.
 */
package com.sap.ndb.studio.common.operation;

import com.sap.ndb.studio.common.CommonPlugin;

import java.util.concurrent.CountDownLatch;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;

public class OperationQueueJob extends Job {

	/**
	 * 5 * 60 * 1000 = 300000 ms, compared with the time since the latest operation start.
	 */
	private static final long JOB_TIMEOUT_THRESHOLD = 5 * 60 * 1000; // 5
																		// minutes

	private IOperation[] operations;
	private int numberOfWorkerThreads;

	private OperationQueue queue;

	private CountDownLatch doneSignal;

	private long lastStartTime;

	/**
	 * Creates a new operation queue job.
	 * 
	 * @param name
	 *            the job name
	 * @param operations
	 *            the operations to be executed
	 * @param numberOfWorkerThreads
	 *            the number of worker threads of the queue
	 */
	public OperationQueueJob(String name, IOperation[] operations,
			int numberOfWorkerThreads) {
		super(name);

		this.operations = new IOperation[operations.length];
		System.arraycopy(operations, 0, this.operations, 0, operations.length);
		this.numberOfWorkerThreads = numberOfWorkerThreads;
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

		monitor
				.beginTask("", operations.length); //$NON-NLS-1$

		try {

			doneSignal = new CountDownLatch(operations.length);
			queue = new OperationQueue(numberOfWorkerThreads, false);
			queue.addQueueListener(new OperationQueueListener() {
				@Override
				public void handleOperationQueueEvent(OperationQueueEvent event) {
					switch (event.getEventType()) {
					case ABOUT_TO_RUN:
						// Resetting the time on each start makes the timeout apply per operation.
						// With one worker and three 4-minute operations, no check exceeds 300000
						// ms; a single 6-minute operation ends the wait after about 5 minutes.
						lastStartTime = System.currentTimeMillis();
						break;
					case DONE:
						doneSignal.countDown();
						monitor.worked(1);
						break;
					}
				}
			});

			for (IOperation operation : operations) {
				queue.execute(operation);
			}

			boolean timeOut = false;
			lastStartTime = System.currentTimeMillis();

			while (doneSignal.getCount() != 0 && !timeOut) {

				if (monitor.isCanceled()) {
					// Returns without stopping operations that are queued or running; the finally
					// block still closes the monitor.
					return Status.CANCEL_STATUS;
				}

				long timeoutTime = System.currentTimeMillis() - lastStartTime;
				if (timeoutTime > JOB_TIMEOUT_THRESHOLD) {
					timeOut = true;
				}
				sleep(1000);
			}

		} finally {
			monitor.done();
		}

		// Reached both when all operations are done and after a timeout.
		return Status.OK_STATUS;
	}

	/**
	 * Sleep for a given amount of time
	 * 
	 * @param sleeptime -
	 *            time to sleep in ms
	 */
	private static void sleep(int sleeptime) {
		try {
			Thread.sleep(sleeptime);
		} catch (InterruptedException e) {
			CommonPlugin.getLogger().log("InterruptedException in sleep method", e); //$NON-NLS-1$
		}
	}

}
