/*
 * An Eclipse Job that feeds operations into a lazily created OperationQueue and finishes once no
 * operation has started for longer than a threshold. The first addOperation builds the queue and
 * attaches a listener. That listener stamps lastStartTime whenever an operation is about to run
 * and advances the progress monitor by one unit when one is done. run stores the monitor, resumes
 * the queue and polls until it sees an idle gap. The listener and the polling loop share
 * lastStartTime and progressMonitor. run uses the queue directly, so addOperation must be called
 * before the scheduled job reaches run.
 */
package com.sap.ndb.studio.common.operation;

import com.sap.ndb.studio.common.CommonPlugin;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;

public class OperationQueueJobDynamic extends Job {
	
	private int numberOfWorkerThreads;
	private int totalWork;
	private OperationQueue queue;
	private IProgressMonitor progressMonitor;
	private long lastStartTime;
	/**
	 * Idle time in milliseconds, counted from the most recent operation start, after which run
	 * stops polling.
	 */
	private static final long JOB_TIMEOUT_THRESHOLD = 1000;

	public OperationQueueJobDynamic(String name, int numberOfWorkerThreads, int totalWork) {
		super(name);
		this.numberOfWorkerThreads = numberOfWorkerThreads;
		this.totalWork = totalWork;
		this.queue = null;
	}

	public void execute() {
		execute(null);
	}
	
	public void execute(ISchedulingRule schedulingRule) {
		if (CommonPlugin.DEBUG_OPERATIONS) CommonPlugin.debug("execute operation job: " + this.getName());
		if (schedulingRule != null) setRule(schedulingRule);
		schedule();
	}
	
	public void addOperation(IOperation operation) {
		if (CommonPlugin.DEBUG_OPERATIONS) CommonPlugin.debug("add operation to job: " + operation.getName());
		if (queue == null) {
			// The queue is created once per job, and the same listener serves every later
			// operation.
			this.queue = new OperationQueue(this.numberOfWorkerThreads, true);
			this.queue.addQueueListener(
					new OperationQueueListener() {
						@Override
						public void handleOperationQueueEvent(OperationQueueEvent event) {
							switch (event.getEventType()) {
							case ABOUT_TO_RUN:
								OperationQueueJobDynamic.this.lastStartTime = System.currentTimeMillis();
								break;
							// DONE falls through into default, which only breaks, so each finished
							// operation reports exactly one unit of work.
							case DONE:
								if (OperationQueueJobDynamic.this.progressMonitor != null) 
									OperationQueueJobDynamic.this.progressMonitor.worked(1);
							default:
								break;
							}
						}
					}
					);
		}
		this.queue.execute(operation);
	}
	
	/**
	 * Runs the queued operations until no operation has started within the timeout threshold.
	 * 
	 * @see org.eclipse.core.runtime.jobs.Job#run(org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	protected IStatus run(IProgressMonitor monitor) {
		if (CommonPlugin.DEBUG_OPERATIONS) CommonPlugin.debug("run operation job: " + this.getName());
		this.progressMonitor = monitor;
		// The task size is totalWork, and each DONE event adds one, so progress reaches the end
		// only if totalWork matches the number of operations.
		monitor.beginTask("", this.totalWork);
		try {
			this.queue.resume();
			boolean timeOut = false;
			// Restarts the idle clock at run time, so the time spent waiting before scheduling is
			// not counted as idle.
			this.lastStartTime = System.currentTimeMillis();
			while (!timeOut) {
				if (monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}
				// The check measures time since the last start, not since completion. If run
				// starts and nothing starts afterwards, the readings are 0 and then 1000 (not
				// above 1000), and at 2000 timeOut is set. The loop then sleeps once more, so an
				// idle job returns after about 3 seconds.
				long timeoutTime = System.currentTimeMillis() - this.lastStartTime;
				if (timeoutTime > JOB_TIMEOUT_THRESHOLD) {
					timeOut = true;
				}
				// The sleep also happens after timeOut is set, so the loop exits one poll interval
				// later.
				sleep(1000);
			}
		} finally {
			// Runs on the cancel return as well, so the monitor is always closed.
			monitor.done();
		}
		return Status.OK_STATUS;
	}
	
	/*
	 * util
	 */
	private static void sleep(int sleeptime) {
		try {
			Thread.sleep(sleeptime);
		} catch (InterruptedException e) {
			// An interrupt is logged and swallowed, and the polling loop carries on.
			CommonPlugin.getLogger().log("InterruptedException in sleep method", e);
		}
	}
}
