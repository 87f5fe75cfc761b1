package com.sap.ndb.studio.datamodel.controler;

import java.util.LinkedList;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.core.runtime.Status;

/**
 * Fixed pool of worker threads that take operations from one FIFO queue. Workers start in the
 * constructor and loop forever, so each instance keeps its threads running even after the queue is
 * cleared or empty.
 */
public class DataModelOperationQueue {

	//	thread-safe solution:
	private final int number;
	private final LinkedList<IDataModelOperation> queue; 
	private final DataModelOperationThread[] threads;
	private ListenerList listeners;

	public DataModelOperationQueue(int numberOfWorkerThreads) {

		// initialize queue with given number of worker threads
		this.number = numberOfWorkerThreads;
		this.queue = new LinkedList<IDataModelOperation>();
		this.threads = new DataModelOperationThread[numberOfWorkerThreads];

		//	start the worker threads
		for (int i=0; i<numberOfWorkerThreads; i++) {
			// Workers belong to DataModel.getThreadGroup() and are numbered from 0, e.g.
			// "DataModelOperationThread#0".
			this.threads[i] = new DataModelOperationThread(DataModel.getThreadGroup(), "DataModelOperationThread#" + Integer.toString(i));
			this.threads[i].start();
		}
		this.listeners = new ListenerList();
	}

	/**
	 * Adds a queue listener.
	 * @param listener
	 */
	public void addQueueListener(DataModelOperationQueueListener listener) {
		this.listeners.add(listener);
	}

	/**
	 * Removes a queue listener.
	 * @param listener
	 */
	public void removeQueueListener(DataModelOperationQueueListener listener) {
		this.listeners.remove(listener);
	}

	/**
	 * Returns the number of worker threads.
	 * @return
	 */
	public int getNumber() {
		return this.number;
	}

	/**
	 * Execute a new operation after the last operation in the queue
	 * @param operation
	 */
	public void execute(IDataModelOperation operation) {
		synchronized (this.queue) {
			this.queue.addLast(operation);
			// One operation was added, so waking a single waiting worker is enough.
			this.queue.notify();
		}
	}

	/**
	 * Test if an operation is already stored in queue.
	 * @param operation
	 * @return
	 */
	public boolean isQueued(DataModelOperation operation) {
		return this.queue.contains(operation);
	}

	/**
	 * Removes all pending operations from the queue.
	 */
	public void clear() {
		// Only pending operations are dropped; an operation a worker already took keeps running
		// and still reports DONE.
		synchronized (this.queue) {
			this.queue.clear();
		}
	}

	/**
	 * Process one operation
	 */
	private class DataModelOperationThread extends Thread  {

		/**
		 * Initialize the thread.
		 * @param threadGroup
		 * @param name
		 */
		public DataModelOperationThread(ThreadGroup threadGroup, String name) {
			super(threadGroup, name);
		}

		@Override
		public void run() {
			while (true) {
				IDataModelOperation operation = null;
				synchronized (queue) {
					//queue is empty - we wait
					while (queue.isEmpty()) {
						try {
							// wait releases the lock while idle. An interrupt is ignored and the
							// loop waits again, so interrupting a worker does not end it.
							queue.wait();
						} catch (InterruptedException e) {}
					}
					//there is an operation to be executed
					operation = queue.removeFirst();
				}
				// Listeners are called outside the lock, on this worker thread. DONE sits in
				// finally so it fires even when execute throws, and it carries getStatus() rather
				// than the value execute returns.
				notifyListeners(DataModelOperationQueueEvent.EVENT_TYPE.ABOUT_TO_RUN, operation, Status.OK_STATUS);
				try {
					operation.execute();
				} finally {
					notifyListeners(DataModelOperationQueueEvent.EVENT_TYPE.DONE, operation, operation.getStatus());
				}
			}
		}
	}

	private void notifyListeners(DataModelOperationQueueEvent.EVENT_TYPE eventType, IDataModelOperation operation, IStatus status) {
		DataModelOperationQueueEvent event = new DataModelOperationQueueEvent(eventType, operation, status);
		// Several workers can run this at the same time, so a listener may be called concurrently.
		for (Object listener : this.listeners.getListeners()) {
			((DataModelOperationQueueListener)listener).handleDataModelOperationQueueEvent(event);
		}
	}
}
