package com.sap.ndb.studio.datamodel.controler;

import com.sap.ndb.studio.datamodel.debug.Debug;
import com.sap.ndb.studio.datamodel.internal.DataModelPlugin;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.MultiRule;

/**
 * Runs a fixed set of operations on its own queue and worker threads. run returns once all report
 * DONE, on cancel, or when no operation has started for JOB_TIMEOUT_THRESHOLD.
 */
public class DataModelOperationQueueJob extends Job {
	/**
	 * Idle limit in milliseconds: 300000 ms is 5 minutes.
	 */
	private static final long JOB_TIMEOUT_THRESHOLD = 300000L;

	private IDataModelOperation[] operations;
	private int numberOfWorkerThreads;
	private DataModelOperationQueue queue;
	private CountDownLatch doneSignal;
	private long lastStartTime;

	public DataModelOperationQueueJob(String name, IDataModelOperation[] operations, int numberOfWorkerThreads) {
		super(name);
		// Copied so later changes to the caller's array do not change the operations or the latch
		// count.
		this.operations = new IDataModelOperation[operations.length];
		System.arraycopy(operations, 0, this.operations, 0, operations.length);
		this.numberOfWorkerThreads = numberOfWorkerThreads;
	}

	/**
	 * Execute operation job with tree scheduling rule.
	 */
	public void execute() {
		execute(DataModelOperationJob.SCHEDULING_RULE_TYPE.TREE);
	}

	/**
	 * Execute operation job with scheduling rule
	 */
	public void execute(DataModelOperationJob.SCHEDULING_RULE_TYPE schedulingRuleType) {
if (Debug.DEBUG_OPERATIONS) Debug.debug("execute operation job: " + getName());

		//	create simple scheduling rule
		ArrayList<ISchedulingRule> rules = new ArrayList<ISchedulingRule>();
		for (IDataModelOperation operation : this.operations) {
			switch(schedulingRuleType) {
			case ELEMENT:
				rules.add(new DataModelElementSchedulingRule(operation.getElement()));
				break;
			case TREE:
				rules.add(new DataModelTreeSchedulingRule(operation.getElement()));
				break;
			default:
				break;
			}
		}
		// With no operations no rule is set, and the job is scheduled without one.
		if (rules.size()>0) {
			// The combined rule makes this job conflict with any job whose rule conflicts with one
			// of these elements.
			setRule(new MultiRule(rules.toArray(new ISchedulingRule[rules.size()])));
		}
		schedule();
	}

	@Override
	protected IStatus run(final IProgressMonitor monitor) {
if (Debug.DEBUG_OPERATIONS) Debug.debug("run operation job: " + getName());

		monitor.beginTask("", this.operations.length);
		try {
			//	initialize done signal
			this.doneSignal = new CountDownLatch(this.operations.length);
			//	create new data model operation queue with given number of worker threads
			this.queue = new DataModelOperationQueue(this.numberOfWorkerThreads);
			this.queue.addQueueListener(new DataModelOperationQueueListener() {
				@Override
				public void handleDataModelOperationQueueEvent(DataModelOperationQueueEvent event) {
					switch(event.getEventType()) {
					case ABOUT_TO_RUN:
						// Each start resets the idle timer, so the timeout runs from the last
						// start, not from the job start. Example: starts at minute 0 and minute 4
						// mean no timeout before minute 9.
						lastStartTime = System.currentTimeMillis();
						break;
					case DONE:
						doneSignal.countDown();
						monitor.worked(1);
						break;
					default:
						break;
					}
				}
			});

			//	put each operation into the queue
			for (IDataModelOperation operation : this.operations) {
				//	this operation will be executed once the worker threads have the capacity to do it
				this.queue.execute(operation);
			}
			boolean timeOut = false;
			//	initialize last start time
			this.lastStartTime = System.currentTimeMillis();
			// Polls once per second. On timeout the loop ends and OK_STATUS is returned even if
			// operations are still pending.
			while (doneSignal.getCount()!=0 && !timeOut) {
				if (monitor.isCanceled()) {
					// Returning here does not stop the queue's workers; they go on running the
					// operations already queued.
					return Status.CANCEL_STATUS;
				}
				// poll until the done signal reaches 0 or no operation has been started for 5 minutes
				long timeoutTime = System.currentTimeMillis()-this.lastStartTime;
				if (timeoutTime>JOB_TIMEOUT_THRESHOLD) {
					// job has not been active for a long time
					timeOut = true;
				}
				sleep(1000);
			}
		} finally {
			//	indicate that operation job is done
			monitor.done();
		}

		return Status.OK_STATUS;
	}

	/**
	 * Wait for a certain amount of time.
	 * @param sleeptime
	 */
	private static void sleep(int sleeptime) {
		// An interrupt is logged and swallowed, so the polling loop just continues.
		try {Thread.sleep(sleeptime); } catch (InterruptedException e) {DataModelPlugin.getLogger().log("InterruptedException in sleep method", e);}
	}
}
