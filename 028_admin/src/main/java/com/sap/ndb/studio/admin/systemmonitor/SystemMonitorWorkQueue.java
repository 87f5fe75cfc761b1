package com.sap.ndb.studio.admin.systemmonitor;

import com.sap.ndb.studio.admin.AdminPlugin;

import java.util.LinkedList;

import org.eclipse.core.runtime.IStatus;

/**
 * A work queue with a predefined number of threads for parallel
 * processing. 
 * 
 */
public class SystemMonitorWorkQueue {

	/**
	 * An array of worker threads which wait for new
	 * {@link SystemMonitorSystemItem}s.
	 */
	private final SystemMonitorWorkerThread[] threads;
	
	/**
	 * The first-in-first-out queue for {@link SystemMonitorSystemItem}s.
	 */
	private final LinkedList<SystemMonitorSystemItem> queue;
	
	/**
	 * The number of worker threads in the queue.
	 */
	private final int number;
	
	/**
	 * Constructor.
	 * 
	 * @param number int
	 * @param threadGroup ThreadGroup
	 */
	public SystemMonitorWorkQueue(int number, ThreadGroup threadGroup) {
		// The worker threads start here and each runs an endless loop taking items from the shared
		// queue.
		this.number = number;

		this.queue = new LinkedList<SystemMonitorSystemItem>();
		this.threads = new SystemMonitorWorkerThread[number];
		
		// Initialize the worker threads and start them.
        for (int i = 0; i < number; i++) {
            // Threads are named "SystemMonitorWorkerThread#0", "#1" and so on, up to number - 1.
            threads[i] = new SystemMonitorWorkerThread(threadGroup, new StringBuilder("SystemMonitorWorkerThread#").append(Integer.toString(i)).toString()); //$NON-NLS-1$
			threads[i].start();
		}		
	}
	
	/**
	 * Returns the number of worker threads.
	 * 
	 * @return int
	 */
	public int getNumber() {
		return number;
	}
	
	/**
	 * For a given {@link SystemMonitorSystemItem} execute a refresh.
	 * 
	 * @param item SystemMonitorSystemItem
	 */
	public void execute(SystemMonitorSystemItem item) {
		// Items are appended at the tail, giving FIFO order. notify wakes a single waiting worker
		// per added item.
		synchronized (queue) {
			// Duplicates are accepted, so the same item can be queued more than once unless the
			// caller checks isQueued first.
			queue.addLast(item);
			queue.notify();
		}
	}
	
	/**
	 * Returns true if a given {@link SystemMonitorSystemItem} 
	 * is queued.
	 * 
	 * @param item {@link SystemMonitorSystemItem}
	 * @return boolean
	 */
	public boolean isQueued(SystemMonitorSystemItem item) {
		return queue.contains(item);
	}
	
	/**
	 * Clears the queue.
	 */
	public void clear() {
		synchronized (queue) {
			// Only pending items are dropped. Items a worker has already taken still refresh.
			queue.clear();
		}
	}
	
	/**
	 * The worker thread implementation.
	 */
	private class SystemMonitorWorkerThread extends Thread {
		
		/**
		 * Constructor.
		 * 
		 * @param threadGroup ThreadGroup
		 * @param threadName String
		 */
	    public SystemMonitorWorkerThread(ThreadGroup threadGroup, String threadName) {
			super(threadGroup, threadName);
		}

		/**
		 * The main routine of the worker thread.
		 */
		public void run() {
			while (true) {
				SystemMonitorSystemItem item;
				synchronized (queue) {
					// The loop re-checks after every wake, since another worker may have taken the
					// item first or the wait may return with the queue still empty.
					while (queue.isEmpty()) {
						try {
							queue.wait();
						} catch (InterruptedException ie) {
						}
					}
					item = (SystemMonitorSystemItem) queue.removeFirst();
				}
				
				try {
                    // refresh runs outside the lock so other workers can dequeue meanwhile.
                    // RuntimeExceptions are logged and the worker continues with the next item.
                    item.refresh();
                } catch (RuntimeException e) {
                    IStatus status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
                    AdminPlugin.getLogger().log(status);
                }
			}
		}
	}
}
