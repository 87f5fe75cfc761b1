package com.sap.ndb.studio.dwb.team.internal.util;

import java.util.concurrent.atomic.AtomicLong;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A unit of work that is queued by id and performed later, e.g. by a {@link LateWorker} or the
 * notification queue of the sync db.
 * <p>
 * Two tasks of the same class with the same id are equal, so queuing a task again replaces the
 * one already waiting. A task created without an id gets a generated one that no other task
 * shares.
 */
public abstract class Task {

	private static final AtomicLong nextAnonymousId = new AtomicLong();

	private final String id;

	/**
	 * Creates a task with a generated id, unique for each instance.
	 */
	public Task() {
		this(null);
	}

	/**
	 * @param taskId
	 *            the id under which the task is queued; <code>null</code> gives a generated id
	 */
	public Task(String taskId) {
		this.id = taskId != null ? taskId : getClass().getName() + "#" + nextAnonymousId.incrementAndGet(); //$NON-NLS-1$
	}

	/**
	 * @return the id under which this task is queued, never <code>null</code>
	 */
	public String getId() {
		return id;
	}

	/**
	 * Performs the task.
	 * 
	 * @param optionalMonitor
	 *            the progress monitor, may be <code>null</code>
	 */
	public abstract void perform(IProgressMonitor optionalMonitor);

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || obj.getClass() != getClass()) {
			return false;
		}
		return id.equals(((Task) obj).id);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + ": " + id; //$NON-NLS-1$
	}
}
