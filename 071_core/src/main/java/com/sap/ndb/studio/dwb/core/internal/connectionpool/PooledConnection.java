package com.sap.ndb.studio.dwb.core.internal.connectionpool;

import com.sap.ndb.studio.dwb.core.internal.Activator;

import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Hands out one wrapped connection to one user at a time. On release the connection is either
 * pinged and kept for reuse until an inactivity timer closes it, or closed at once when the
 * timeout is zero.
 */
public abstract class PooledConnection<T> extends PlatformObject implements IPooledConnectionInternal<T> {

	public final static String CONNECTION_POOL_JOB_FAMILY = "com.sap.ndb.studio.dwb.core.internal.connectionpool"; //$NON-NLS-1$

	class ClosePooledConnectionJob extends Job {

		ClosePooledConnectionJob() {
			super("Close pooled connection"); //$NON-NLS-1$
			setSystem(true);
		}

		/*
		 * @see org.eclipse.core.runtime.jobs.Job#run(org.eclipse.core.runtime.IProgressMonitor)
		 */
		@Override
		protected IStatus run(IProgressMonitor monitor) {
			// Clears the slot first, so a later stopInactivityTimer or startInactivityTimer does
			// not cancel this job while it is running.
			closeJob.set(null);
			try {
				close(monitor);
				return Status.OK_STATUS;
			} catch (ConnectionException cex) {
				IStatus status = Activator.getStatusUtil().getStatus(IStatus.WARNING,
						"Closing connection failed.", //$NON-NLS-1$
						cex);
				Activator.getLogger().log(status);
				return status;
			}
		}

		/*
		 * @see org.eclipse.core.runtime.jobs.Job#belongsTo(java.lang.Object)
		 */
		@Override
		public boolean belongsTo(Object family) {
			// Close and release jobs share one family, so the job manager can find, cancel or join
			// them together.
			return CONNECTION_POOL_JOB_FAMILY.equals(family);
		}
	}

	class ReleaseConnectionJob extends Job {

		ReleaseConnectionJob() {
			super("Release connection"); //$NON-NLS-1$
			setSystem(true);
		}

		/*
		 * @see org.eclipse.core.runtime.jobs.Job#run(org.eclipse.core.runtime.IProgressMonitor)
		 */
		@Override
		protected IStatus run(IProgressMonitor monitor) {
			performRelease(monitor);
			return Status.OK_STATUS;
		}

		/*
		 * @see org.eclipse.core.runtime.jobs.Job#belongsTo(java.lang.Object)
		 */
		@Override
		public boolean belongsTo(Object family) {
			return CONNECTION_POOL_JOB_FAMILY.equals(family);
		}
	}

	protected final IConnectionPool<T> pool;
	protected Class<?> oldContext;

	private final AtomicReference<ClosePooledConnectionJob> closeJob = new AtomicReference<ClosePooledConnectionJob>();
	private final AtomicReference<Class<?>> context = new AtomicReference<Class<?>>();
	private volatile long inactivityTimeoutMillis;

	protected PooledConnection(IConnectionPool<T> pool, int timeoutSeconds) throws IllegalArgumentException {
		Assert.isLegal(pool != null, "Argument pool must not be null."); //$NON-NLS-1$

		this.pool = pool;
		setInactivityTimeoutSeconds(timeoutSeconds);
	}

	private void startInactivityTimer() {
		ClosePooledConnectionJob job = new ClosePooledConnectionJob();
		// The atomic swap keeps at most one pending timer. A job still present here means the
		// timer was restarted without being stopped, so it is cancelled.
		ClosePooledConnectionJob previousJob = closeJob.getAndSet(job);
		if (previousJob != null) {
			previousJob.cancel();
			if (Activator.isDebug()) {
				Activator.getTracer().trace(
						"/debug", //$NON-NLS-1$
						"Inactivity timer was not stopped previously."); //$NON-NLS-1$
			}
		}

		// Delay in milliseconds. With the pool's 60 seconds, the close runs 60000 ms after
		// release.
		job.schedule(inactivityTimeoutMillis);
	}

	private void stopInactivityTimer() {
		ClosePooledConnectionJob previousJob = closeJob.getAndSet(null);
		if (previousJob != null) {
			previousJob.cancel();
		}
	}

	private void setInactivityTimeoutSeconds(int timeoutSeconds) throws IllegalArgumentException {
		Assert.isLegal(timeoutSeconds >= 0, "Argument timeoutSeconds must not be negative or zero."); //$NON-NLS-1$

		// For example, 60 seconds becomes 60000 ms. Zero makes release close the connection
		// instead of keeping it.
		this.inactivityTimeoutMillis = timeoutSeconds * 1000;
	}

	private void resetContext() {
		// The last user is remembered so getConnection can name it after the connection is gone.
		oldContext = context.getAndSet(null);
	}

	void performRelease(IProgressMonitor monitor) {
		// Shares the lock with close(), so a close request cannot slip in between the ping and
		// restarting the timer.
		synchronized (this) {
			try {
				// Zero comes from construction or from close() called while in use. In that case
				// release closes the connection.
				if (inactivityTimeoutMillis > 0) {
					doPing(monitor);

					// reset context only after ping was succesfull
					resetContext();
					startInactivityTimer();
				} else {
					performClose(monitor);
				}
			} catch (Exception ex) {
				// Any failure of ping or close drops the connection from the pool. On this path
				// the context is not reset.
				pool.removeConnection(this);
				Activator.getLogger().log("Pooled connection is dead.", ex, IStatus.WARNING); //$NON-NLS-1$
			}
		}
	}

	private void performClose(IProgressMonitor monitor) throws ConnectionException {
		// The connection leaves the pool first, so it is gone from the pool even if doClose
		// throws.
		pool.removeConnection(this);
		resetContext();
		doClose(monitor);
	}

	abstract protected void doEnsureConnected(IProgressMonitor monitor) throws ConnectionException;

	abstract protected void doClose(IProgressMonitor monitor) throws ConnectionException;

	abstract protected void doPing(IProgressMonitor monitor) throws ConnectionException;

	/**
	 * Ensures that the connection is open and usable. This method must be called before every use of
	 * the connection.
	 * <p>
	 * The context is used to find out who uses the connection. A connection that is still in use
	 * by another context is rejected.
	 * <p>
	 * Each caller must call {@link #releaseConnection()} when finished with the connection..
	 * 
	 * @param context
	 *            the context to identify the new user of this connection.
	 * @throws ConnectionException
	 *             in case the underlying connection can't be established or is already in use.
	 * @throws IllegalArgumentException
	 *             when argument <code>context</code> or <code>monitor</code> is <code>null</code>.
	 */
	public void ensureConnected(Class<?> context, IProgressMonitor monitor) throws ConnectionException {
		Assert.isLegal(context != null, "Argument context must not be null."); //$NON-NLS-1$
		Assert.isLegal(monitor != null, "Argument monitor must not be null."); //$NON-NLS-1$

		// Claims the connection atomically. If a context was already set, the call fails with an
		// exception.
		if (this.context.getAndSet(context) != null) {
			throw new ConnectionException("Connection already used."); //$NON-NLS-1$
		}
		// The timer stops once the connection is handed out, so the idle close does not fire while
		// it is in use.
		stopInactivityTimer();

		try {
			doEnsureConnected(monitor);
		} catch (ConnectionException cex) {
			// ConnectionException passes through unchanged. Anything else thrown by the subclass
			// is wrapped.
			throw cex;
		} catch (Exception ex) {
			throw new ConnectionException(ex);
		}
	}

	/**
	 * Releases this connection. This method <B>MUST</B> be called after a single control flow has
	 * finished its use of this connection.
	 * <p>
	 * This pooled connection is released, that is, it can be used by others. If the internally wrapped
	 * connection is open, it will be kept open to be reused. This is done without blocking.
	 */
	public void releaseConnection() {
		// Runs as a background job, so the caller never waits for the ping or close.
		new ReleaseConnectionJob().schedule();
	}

	public void close(IProgressMonitor monitor) throws ConnectionException {
		synchronized (this) {
			if (!isInUse()) {
				performClose(monitor);
			} else {
				// While in use, closing is deferred: a zero timeout makes the next release close
				// the connection.
				inactivityTimeoutMillis = 0;
			}
		}
	}

	/**
	 * Returns true if this pooled connection is in use, i.e. someone uses it and has not released it
	 * yet.
	 * 
	 * @see #ensureConnected(Class, IProgressMonitor)
	 * @see #releaseConnection()
	 * @return flag stating if this pooled connection is in use
	 */
	public boolean isInUse() {
		// A connection counts as in use from ensureConnected until a successful release or close
		// clears the context.
		if (context.get() != null) {
			return true;
		} else {
			return false;
		}
	};

}
