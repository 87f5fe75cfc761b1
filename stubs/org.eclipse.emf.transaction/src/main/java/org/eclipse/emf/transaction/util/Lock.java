/* Replacement of EMF Transaction 1.1.0's org.eclipse.emf.transaction.util.Lock for the 4.26 runtime: the served class
   calls Platform.getJobManager(), which that runtime no longer has; this one takes the job manager from Job. The rest
   of the bundle is the served jar's. */
package org.eclipse.emf.transaction.util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobManager;
import org.eclipse.core.runtime.jobs.ILock;
import org.eclipse.core.runtime.jobs.Job;

/**
 * The re-entrant lock of an editing domain's transactions. Its owner may {@link #yield()} it to the threads that wait
 * for it without exclusive access, and hand it on to another thread ({@link Access#transfer(Thread)}). A thread that
 * acquires it also holds a lock of the job manager, so that the UI thread, waiting in {@link #uiSafeAcquire(boolean)},
 * runs that thread's synchronous UI work instead of deadlocking on it.
 */
public class Lock {

	private static final IJobManager jobmgr = Job.getJobManager();

	private static long nextId;

	private final long id;

	private volatile Thread owner;

	private int depth;

	/** The number of threads waiting to acquire the lock without exclusive access. */
	private int sharedWaiting;

	/** The threads that yielded the lock and wait to resume it, the latest last, with their depths. */
	private final List<Thread> yielders = new ArrayList<>();

	private final List<Integer> yieldedDepths = new ArrayList<>();

	private final ThreadLocal<ILock> threadLock = ThreadLocal.withInitial(jobmgr::newLock);

	/**
	 * Creates a lock that no thread owns.
	 */
	public Lock() {
		synchronized (Lock.class) {
			id = nextId++;
		}
	}

	/**
	 * @return the thread that owns the lock, or <code>null</code>
	 */
	public Thread getOwner() {
		return owner;
	}

	/**
	 * @return how many times the current thread holds the lock (0 if it does not own it)
	 */
	public int getDepth() {
		return Thread.currentThread() != owner ? 0 : depth;
	}

	/**
	 * Acquires the lock, waiting as long as it takes.
	 *
	 * @param exclusive
	 *            whether the lock must not be one that its owner yielded
	 * @throws InterruptedException
	 *             if the thread is interrupted while waiting
	 */
	public void acquire(boolean exclusive) throws InterruptedException {
		acquire(0L, exclusive);
	}

	/**
	 * Acquires the lock.
	 *
	 * @param timeout
	 *            the longest wait in milliseconds, 0 to wait as long as it takes
	 * @param exclusive
	 *            whether the lock must not be one that its owner yielded
	 * @return whether the lock was acquired before the timeout
	 * @throws InterruptedException
	 *             if the thread is interrupted while waiting
	 */
	public boolean acquire(long timeout, boolean exclusive) throws InterruptedException {
		if (timeout < 0L) {
			throw new IllegalArgumentException("negative timeout"); //$NON-NLS-1$
		}
		if (Thread.interrupted()) {
			throw new InterruptedException();
		}
		if (!take(timeout, exclusive, true)) {
			return false;
		}
		holdThreadLock();
		return true;
	}

	/**
	 * Acquires the lock on a thread that must keep serving synchronous UI work (the UI thread): where the lock is not
	 * free at once, a job waits for it and hands it to this thread, which meanwhile waits on a job manager lock.
	 *
	 * @param exclusive
	 *            whether the lock must not be one that its owner yielded
	 * @throws InterruptedException
	 *             if the thread was interrupted on entry
	 */
	public void uiSafeAcquire(boolean exclusive) throws InterruptedException {
		if (Thread.interrupted()) {
			throw new InterruptedException();
		}
		Thread current = Thread.currentThread();
		if (!take(250L, exclusive, false)) {
			AcquireJob job = new AcquireJob(current, exclusive);
			ILock handOver;
			synchronized (job) {
				job.schedule();
				while (job.handOver == null) {
					uninterruptibleWait(job);
				}
				handOver = job.handOver;
			}
			handOver.acquire();
			handOver.release();
		}
		holdThreadLock();
	}

	/**
	 * Releases the lock once; the last release frees it (or gives it back to a thread that yielded it).
	 */
	public void release() {
		boolean last;
		synchronized (this) {
			if (owner != Thread.currentThread()) {
				throw new IllegalArgumentException("Lock not owned by current thread"); //$NON-NLS-1$
			}
			last = --depth == 0;
			if (last) {
				owner = null;
				resumeIfIdle();
				notifyAll();
			}
		}
		ILock ilock = threadLock.get();
		if (last && ilock.getDepth() > 0) {
			ilock.release();
		}
	}

	/**
	 * Lends the lock to the threads that wait for it without exclusive access, if any, and waits until it is given
	 * back.
	 *
	 * @return whether the lock was yielded
	 */
	public synchronized boolean yield() {
		Thread current = Thread.currentThread();
		if (owner != current || sharedWaiting == 0) {
			return false;
		}
		yielders.add(current);
		yieldedDepths.add(depth);
		owner = null;
		depth = 0;
		notifyAll();
		while (owner != current) {
			uninterruptibleWait(this);
		}
		return true;
	}

	/**
	 * Hands the lock of the current thread, with its depth, to another thread.
	 *
	 * @param thread
	 *            the new owner
	 */
	synchronized void transfer(Thread thread) {
		if (thread == null) {
			throw new IllegalArgumentException("thread is null"); //$NON-NLS-1$
		}
		if (owner == Thread.currentThread()) {
			owner = thread;
			notifyAll();
		}
	}

	@Override
	public String toString() {
		Thread o = owner;
		return "Lock[id=" + id + ", depth=" + depth + ", owner=" + (o == null ? null : o.getName()) + ']'; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/** Takes the lock (or once more), waiting up to the timeout (0: no limit). */
	private synchronized boolean take(long timeout, boolean exclusive, boolean interruptible) throws InterruptedException {
		Thread current = Thread.currentThread();
		if (owner == current) {
			depth++;
			return true;
		}
		long end = System.currentTimeMillis() + timeout;
		boolean interrupted = false;
		if (!exclusive) {
			sharedWaiting++;
		}
		try {
			// while a yielder waits to resume, the lock goes only to threads that do not need it exclusively
			while (owner != null || (exclusive && !yielders.isEmpty())) {
				long left = timeout == 0L ? 0L : end - System.currentTimeMillis();
				if (timeout != 0L && left <= 0L) {
					return false;
				}
				try {
					wait(left);
				} catch (InterruptedException e) {
					if (interruptible) {
						throw e;
					}
					interrupted = true;
				}
			}
			owner = current;
			depth = 1;
			return true;
		} finally {
			if (!exclusive) {
				sharedWaiting--;
				if (owner != current) {
					resumeIfIdle();
				}
			}
			if (interrupted) {
				current.interrupt();
			}
		}
	}

	/** Gives the free lock back to the latest yielder when no other thread waits to borrow it. */
	private void resumeIfIdle() {
		if (owner == null && sharedWaiting == 0 && !yielders.isEmpty()) {
			int last = yielders.size() - 1;
			owner = yielders.remove(last);
			depth = yieldedDepths.remove(last);
			notifyAll();
		}
	}

	/** On the first acquisition, takes the current thread's job manager lock too. */
	private void holdThreadLock() {
		if (depth == 1) {
			threadLock.get().acquire();
		}
	}

	private static void uninterruptibleWait(Object monitor) {
		try {
			monitor.wait();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Lets the transaction framework hand a lock on to another thread.
	 */
	public abstract class Access {

		/**
		 * Creates the access; only classes of the transaction framework may.
		 */
		protected Access() {
			checkSubclass();
		}

		/**
		 * @param thread
		 *            the thread that takes over the current thread's lock
		 */
		public void transfer(Thread thread) {
			Lock.this.transfer(thread);
		}

		private void checkSubclass() {
			String name = getClass().getName();
			if (!"org.eclipse.emf.transaction.impl.".equals(name.substring(0, name.lastIndexOf('.') + 1))) { //$NON-NLS-1$
				throw new IllegalArgumentException("Illegal subclass"); //$NON-NLS-1$
			}
		}
	}

	/** Waits for the lock for a thread in uiSafeAcquire and hands it over. */
	private class AcquireJob extends Job {

		private final Thread thread;

		private final boolean exclusive;

		/** Held by the job until the lock is the thread's. */
		ILock handOver;

		AcquireJob(Thread thread, boolean exclusive) {
			super("Acquire lock"); //$NON-NLS-1$
			this.thread = thread;
			this.exclusive = exclusive;
			setSystem(true);
		}

		@Override
		protected IStatus run(IProgressMonitor monitor) {
			ILock ilock = jobmgr.newLock();
			ilock.acquire();
			synchronized (this) {
				handOver = ilock;
				notifyAll();
			}
			try {
				take(0L, exclusive, false);
				transfer(thread);
			} catch (InterruptedException e) {
				// not thrown: the wait is uninterruptible
			} finally {
				ilock.release();
			}
			return Status.OK_STATUS;
		}
	}
}
