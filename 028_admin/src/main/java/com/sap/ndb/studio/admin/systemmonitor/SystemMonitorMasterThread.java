package com.sap.ndb.studio.admin.systemmonitor;

/**
 * Master thread that serves as scheduler for the working threads.
 * 
 */
public class SystemMonitorMasterThread extends Thread {

	/**
	 * Reference to monitor.
	 */
	private SystemMonitor monitor;

	/**
	 * Queue that is feeded with work by master thread, and handled by dedicated
	 * worker threads.
	 */
	private SystemMonitorWorkQueue workQueue;

	/**
	 * Term flag.
	 */
	private volatile boolean stopExecution = false;

	/**
	 * Constructor parameterized.
	 * @param monitor
	 * @param threadGroup
	 * @param name
	 * @param numberOfWorkerThreads
	 */
	public SystemMonitorMasterThread(SystemMonitor monitor, ThreadGroup threadGroup, String name,
			int numberOfWorkerThreads) {
		super(threadGroup, name);
		this.monitor = monitor;
		// Workers run in the same thread group as the master thread.
		this.workQueue = new SystemMonitorWorkQueue(numberOfWorkerThreads, threadGroup);
	}

	/**
	 * @see java.lang.Thread#run()
	 */
	@Override
	public void run() {
		// The flag is volatile so this loop sees stopExecution() called from another thread.
		while (!stopExecution) {
			/*
			 * Iterate over the systems. If a visible system needs to be
			 * refreshed and there is no active or queued refresh for it yet,
			 * then queue the system for refresh. Afterwards sleep for a bit;
			 * sleep shorter if there are no systems at all.
			 */
			SystemMonitorSystemItem[] items = monitor.getItems();
			if (items.length > 0) {
				for (SystemMonitorSystemItem item : items) {
					// It is checked per item too, so a stop ends the pass without queuing more
					// work.
					if (stopExecution) {
						return;
					}
					// Skipping systems already refreshing or queued keeps a system from being
					// queued twice.
					if (monitor.getSystemFilter().isVisibleItem(item) && item.mustRefresh() && !item.isInRefresh()
							&& !workQueue.isQueued(item)) {
						workQueue.execute(item);
					}
				}
				doSleep(1000);
			} else {
				// The shorter pause picks up newly added systems sooner.
				doSleep(500);
			}
		}
	}

	/**
	 * Clear pending work in work queue.
	 */
	public void clear() {
		workQueue.clear();
	}

	/**
	 * Stop execution of master thread.
	 */
	public void stopExecution() {
		stopExecution = true;
	}

	/**
	 * Puts this thread to sleep.
	 * @param time
	 */
	private void doSleep(long time) {
		try {
			// An interrupt only ends the sleep early; only stopExecution ends the loop.
			Thread.sleep(time);
		} catch (InterruptedException ex) {
			// OK
		}
	}
}
