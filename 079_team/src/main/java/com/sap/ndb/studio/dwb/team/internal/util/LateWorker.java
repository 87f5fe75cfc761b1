/*
 * Debounces tasks: doLater stores each task by id, replacing any earlier task with the same id,
 * and schedules a single Job after minimumIdleMillis. When the job runs, it performs the queued
 * tasks only if nothing was enqueued during the last idle period; otherwise it reschedules itself.
 * performTasks drains the map under the lock, clears the job reference so the next doLater creates
 * a new job, then runs the tasks outside the lock and calls postRun. Each instance is registered
 * in a static weak map so that flushAll can run the pending tasks of all live workers.
 */
package com.sap.ndb.studio.dwb.team.internal.util;

import com.sap.ndb.studio.dwb.core.internal.jobcontext.JobContextServiceProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.core.runtime.jobs.Job;

public class LateWorker<T extends Task> {

	private final String name;
	private final long minimumIdleMillis;

	/**
	 * LinkedHashMap keeps first-insertion order by id; re-enqueuing an id replaces the task but
	 * keeps its original position.
	 */
	private final Map<String, T> tasks = new LinkedHashMap<String, T>();

	/**
	 * Volatile because the job thread reads it in performOrReschedule without holding the lock.
	 */
	private volatile long lastEnqueueMillis = System.currentTimeMillis();

	private Job job;

	private boolean protectWorkspace;

	/**
	 * Weak keys let workers that are no longer referenced be collected without explicit removal.
	 */
	private static WeakHashMap<LateWorker, Boolean> globalLateWorkers = new WeakHashMap<>();

	public LateWorker(String name, long minimumIdleMillis) {
		this(name, minimumIdleMillis, false);
	}

	public LateWorker(String name, long minimumIdleMillis, boolean protectWorkspace) {
		this.name = name;
		this.minimumIdleMillis = minimumIdleMillis;
		this.protectWorkspace = protectWorkspace;
		globalLateWorkers.put(this, Boolean.TRUE);
	}

	protected void postRun(Collection<T> tasksDone, IProgressMonitor optionalMonitor) {

	}

	public synchronized void doLater(T task) {
		if (task == null)
			throw new IllegalArgumentException("task is null");
		tasks.put(task.getId(), task);
		lastEnqueueMillis = System.currentTimeMillis();
		startChecking();
	}

	/**
	 * Creates the job lazily. With protectWorkspace, the body runs as a workspace operation and
	 * the job holds the workspace root rule, so it does not run alongside jobs needing conflicting
	 * workspace rules.
	 */
	private synchronized void startChecking() {
		if (job == null) {
			job = createJob(name, new IRunnableWithinJob() {

				@Override
				public IStatus run(final Job job, final IProgressMonitor monitor) {
					try {
						IWorkspaceRunnable action = new IWorkspaceRunnable() {

							@Override
							public void run(final IProgressMonitor monitor) throws CoreException {
								performOrReschedule(job, monitor);
							}
						};
						if (protectWorkspace) {
							ResourcesPlugin.getWorkspace().run(action, monitor);
						} else {
							action.run(monitor);
						}
					} catch (CoreException e) {
						// A CoreException from the workspace run becomes the job's result status.
						return e.getStatus();
					}
					return Status.OK_STATUS;
				}
			});
			if (protectWorkspace) {
				job.setRule(ResourcesPlugin.getWorkspace().getRoot());
			}
		}
		checkLater(job);
	}

	private synchronized void stopChecking() {
		job = null;
	}

	protected synchronized Job createJob(final String name, final IRunnableWithinJob runnable) {
		Job job = new Job(name) {

			@Override
			public IStatus run(IProgressMonitor monitor) {
				return runnable.run(this, monitor);
			}

			@Override
			public boolean belongsTo(Object family) {
				return "com.sap.ndb.studio.dwb.team.jobs".equals(family);
			}
		};
		return job;
	}

	public static interface IRunnableWithinJob {
		IStatus run(Job job, IProgressMonitor monitor);
	}

	/**
	 * Marks the job as not yet run before each scheduling; performTasks sets DID_RUN only when it
	 * actually takes at least one task.
	 */
	private void checkLater(Job job) {
		job.setProperty(JobContextServiceProvider.RUN_FLAG, JobContextServiceProvider.NOT_YET_RUN);
		job.schedule(minimumIdleMillis);
	}

	/**
	 * Cancellation drops the job reference without running the tasks, which stay queued until the
	 * next doLater or flush. Example with 500 ms idle time and enqueues at t=0 and t=300: a run at
	 * t=600 sees 600 is not greater than 800 and reschedules, and a run 500 ms later performs both
	 * tasks.
	 */
	private void performOrReschedule(Job job, IProgressMonitor monitor) {
		if (monitor.isCanceled()) {
			stopChecking();
			return;
		}
		boolean idle = System.currentTimeMillis() > lastEnqueueMillis + minimumIdleMillis;
		if (idle) {
			performTasks(monitor);
		} else {
			checkLater(job);
		}
	}

	/**
	 * Each task gets one progress unit, and a null monitor from flush is accepted by
	 * SubMonitor.convert. Tasks run outside the lock, so a doLater during a run starts a fresh job
	 * instead of joining this batch.
	 */
	protected final void performTasks(IProgressMonitor optionalMonitor) {
		Collection<T> tasks;
		synchronized (this) {
			tasks = new ArrayList<T>(this.tasks.values());
			this.tasks.clear();
			if (!tasks.isEmpty()) {
				job.setProperty(JobContextServiceProvider.RUN_FLAG, JobContextServiceProvider.DID_RUN);
			}
			stopChecking();
		}
		SubMonitor monitor = SubMonitor.convert(optionalMonitor, tasks.size());
		for (T task : tasks) {
			task.perform(monitor.newChild(1));
		}
		postRun(tasks, monitor);
	}

	public void flush() {
		performTasks(null);
	}

	/**
	 * Runs on the caller's thread, performing each registered worker's pending tasks in turn.
	 */
	public static void flushAll() {
		for (LateWorker<?> lateWorker : globalLateWorkers.keySet()) {
			lateWorker.flush();
		}
	}

}
