package com.sap.ndb.studio.common.operation;

import java.util.LinkedList;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.core.runtime.Status;

/**
 * This class is used to establish a queue of operations to be executed.
 */
public class OperationQueue {

	private final int number;
	private boolean suspended;
	private final OperationThread[] threads;

	private final LinkedList<IOperation> queue;
	private ListenerList listeners;

	/**
	 * Constructs a new operation queue with the specified number of worker
	 * threads. The first operation contained in the operation queue will start
	 * working when the queue is not suspended.
	 * 
	 * @param numberOfWorkerThreads
	 *            the number of threads
	 * @param suspended
	 *            if <code>true</code>, a suspended operation queue waits until
	 *            the caller has explicitly resumed the queue; otherwise, the
	 *            operation queue is not suspended
	 */
	public OperationQueue(int numberOfWorkerThreads, boolean suspended) {
		// Workers start here and loop forever; no method of this class ends them. With zero
		// threads, queued operations never run. A negative count throws
		// NegativeArraySizeException.
		this.number = numberOfWorkerThreads;
		this.suspended = suspended;
		this.queue = new LinkedList<IOperation>();
		this.threads = new OperationThread[numberOfWorkerThreads];
		for (int i = 0; i < numberOfWorkerThreads; i++) {
			threads[i] = new OperationThread(
					OperationManager.getThreadGroup(),
					"OperationThread#" + Integer.toString(i)); //$NON-NLS-1$
			threads[i].start();
		}
		this.listeners = new ListenerList();
	}

	/**
	 * Adds a listener. The listener is informed when an operation is about to
	 * be executed and when the operation is done.
	 * 
	 * @param listener
	 *            an operation queue listener
	 */
	public void addQueueListener(OperationQueueListener listener) {
		listeners.add(listener);
	}

	/**
	 * Removes a listener. The listener is informed when an operation is about
	 * to be executed and when the operation is done.
	 * 
	 * @param listener
	 *            the listener to remove
	 */
	public void removeQueueListener(OperationQueueListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Returns the number of worker threads. This equals to the maximum number
	 * of operations running at once.
	 * 
	 * @return the number of worker threads
	 */
	public int getNumber() {
		return number;
	}

	/**
	 * Returns <code>true</code> if this queue is suspended; returns
	 * <code>false</code> otherwise.
	 * 
	 * @return <code>true</code> if the queue is suspended; <code>false</code>
	 *         otherwise
	 */
	public boolean isSuspended() {
		return suspended;
	}

	/**
	 * Suspends this queue. The queue is marked as suspended and no further
	 * operations are taken from it.
	 * <p>
	 * If a worker thread is executing an operation at this time, the thread
	 * will finish this operation and then suspend.
	 * 
	 */
	public void suspend() {
		// Running operations continue. Workers check the flag only before taking the next
		// operation.
		suspended = true;
	}

	/**
	 * If this queue is currently suspended, then this queue is resumed and the
	 * worker threads continue taking operations from it.
	 * <p>
	 * If this queue is not suspended, calling this method has no effect.
	 */
	public void resume() {
		suspended = false;
		synchronized (queue) {
			// notify wakes a single waiting worker.
			queue.notify();
		}
	}

	/**
	 * Adds the specified operation to this queue; the oldest operation in the
	 * queue is removed and start working.
	 * 
	 * @param operation
	 *            the operation to be added
	 */
	public void execute(IOperation operation) {
		synchronized (queue) {
			queue.addLast(operation);
			// Each added operation wakes one waiting worker, matching the one new item.
			queue.notify();
		}
	}

	/**
	 * Test if this queue contains the specified operation.
	 * 
	 * @return <code>true</code> if the specified operation is already part of
	 *         this queue; <code>false</code> otherwise
	 */
	public boolean isQueued(IOperation operation) {
		return queue.contains(operation);
	}

	/**
	 * Removes all pending operations from this queue. Existing operations are
	 * not affected.
	 * 
	 * @see #suspend()
	 */
	public void clear() {
		// Operations already taken by workers keep running.
		synchronized (queue) {
			queue.clear();
		}
	}

	private class OperationThread extends Thread {

		public OperationThread(ThreadGroup threadGroup, String name) {
			super(threadGroup, name);
		}

		@Override
		public void run() {
			IOperation operation;
			while (true) {
				synchronized (queue) {
					// The condition is rechecked after every wake-up, because another worker may
					// have taken the item or the queue may still be suspended. Interrupts are
					// swallowed, so waiting never ends a worker.
					while (queue.isEmpty() || suspended) {
						try {
							queue.wait();
						} catch (InterruptedException e) {
							// ignore
						}
					}
					operation = queue.removeFirst();
				}

				// Listeners are called on the worker thread outside the queue lock, so a slow
				// listener holds up only this worker.
				notifyListeners(OperationQueueEvent.EVENT_TYPE.ABOUT_TO_RUN, operation,
						Status.OK_STATUS);

				// The finally block sends DONE even when execute throws. The exception then leaves
				// run and ends this worker thread.
				try {
					operation.execute();
				} finally {
					// DONE carries the status from getStatus, not the value returned by execute.
					notifyListeners(OperationQueueEvent.EVENT_TYPE.DONE, operation, operation
							.getStatus());
				}

			}
		}

	}

	private void notifyListeners(OperationQueueEvent.EVENT_TYPE eventType, IOperation operation,
			IStatus status) {
		OperationQueueEvent event = new OperationQueueEvent(eventType,
				operation, status);
		// getListeners returns an array copy, so listeners may add or remove themselves during
		// notification.
		final Object[] listeners = this.listeners.getListeners();
		for (Object listener : listeners) {
			((OperationQueueListener) listener)
					.handleOperationQueueEvent(event);
		}

	}
}
