package com.sap.ndb.studio.dwb.team.syncdb.impl;

import com.sap.ndb.studio.dwb.core.util.Pair;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.util.PerformanceTrace;
import com.sap.ndb.studio.dwb.team.internal.util.Task;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.osgi.util.NLS;

/**
 * When resources change, it happens in small steps (such as creating an empty file, setting the
 * content for the first time into the file, modifying the file). Listeners of the triggered events
 * often have to act on the combined data.
 * 
 * The strategy: while a task queue has been entered on the current thread, notification tasks are
 * queued; when the last frame of the queue is left, the collected tasks are merged and processed.
 * Without an entered queue, tasks are performed immediately.
 * 
 * The queued information is notification of changes to the data model managed by a synchronizer
 * (metadata changes, refreshLocal calls).
 */
public class SyncDbNotification {

	private static List<ISyncDbListener> syncDbListeners = new ArrayList<ISyncDbListener>();

	public static void addListener(ISyncDbListener listener) {
		Assert.isNotNull(listener);
		// The list allows duplicates, so a listener added twice is notified twice. removeListener
		// removes one occurrence.
		syncDbListeners.add(listener);
	}

	public static void removeListener(ISyncDbListener listener) {
		Assert.isNotNull(listener);
		syncDbListeners.remove(listener);
	}

	/**
	 * Enter the current thread's queue (for <b>nested</b> scheduling)
	 */
	public static void enter() {
		enter(null);
	}

	/**
	 * Enter the specified queue (for <b>nested</b> scheduling).
	 * 
	 * <p>
	 * Implementation note: the queue is put onto the stack, so that when this entry is "exited", the
	 * stack's top knows what queue is to be exited.
	 * 
	 * @param taskQueue
	 *            the optional queue to enter; if null, the queue on top of the stack or else the
	 *            thread's default queue is used.
	 */
	public static void enter(ThreadLocalTaskQueue taskQueue) {
		if (taskQueue == null) {
			taskQueue = getTaskQueue();
			if (taskQueue == null) {
				// Nested enter() calls reuse the queue on top of the stack and only raise its
				// frame count. So just the outermost leave brings the count to zero and performs
				// the collected tasks.
				taskQueue = threadTaskQueue.get(); // as initiator, consume the default queue
			}
		}
		taskQueueFrames.get().add(taskQueue);
		// The same queue can sit on the stack several times. Its frame count, not the stack,
		// decides when its tasks run.
		taskQueue.enter();
	}

	/**
	 * leave the queue on top of the current thread's stack (on normal return)
	 * 
	 * <p>
	 * Whereas <code>enter</code> is explicit about what shall be pushed on the stack, this method pops
	 * the top entry. The queue performs its tasks when its last frame is left.
	 * 
	 * @param optionalMonitor
	 */
	public static void leave(IProgressMonitor optionalMonitor) {
		List<ThreadLocalTaskQueue> queues = taskQueueFrames.get();
		if (queues.isEmpty()) {
			DwbTeamPlugin.getLogger().log(
					new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team", "stack underflow in SyncDbNotification's task queue"));
		} else {
			// The frame is popped before the queue runs its tasks, so notifications raised while
			// those tasks are performed are not put back into the queue being drained. They go to
			// the next outer frame, or run at once if no frame is left.
			ThreadLocalTaskQueue taskQueue = queues.remove(queues.size() - 1);
			taskQueue.leave(optionalMonitor);
		}
	}

	/**
	 * A set of files changed from the viewpoint of the owning syncDb.
	 * 
	 * @param syncDb
	 *            the owning object
	 * @param fileIds
	 *            the files which were affected
	 * @param structuralChange
	 *            if true, structural changes happened
	 */
	public static void notifyMetadataChanged(ISyncDb syncDb, Set<RepositoryFileId> fileIds, boolean structuralChange) {

		NotifyTask task = new NotifyMetadata(syncDb, fileIds, structuralChange);
		performOrQueueTask(task);
	}

	/**
	 * A single File changed from the viewpoint of the owning synchronizer.
	 * 
	 * @param syncDb
	 *            the owning object
	 * @param fileId
	 *            the file which was affected
	 * @param structuralChange
	 *            if true, structural changes happened
	 */
	public static void notifyMetadataChanged(ISyncDb syncDb, RepositoryFileId fileId, boolean structuralChange) {

		NotifyTask task = new NotifyMetadata(syncDb, Collections.singleton(fileId), structuralChange);
		performOrQueueTask(task);
	}

	/**
	 * Refresh the workspace containers of the given location from the local file system. For a file,
	 * its parent folder is refreshed.
	 * 
	 * @param file
	 *            the location of the file on the file system layer
	 */
	public static void refreshLocal(File file) {
		NotifyTask task = RefreshLocalNotifyTask.create(file);
		performOrQueueTask(task);
	}

	/**
	 * Either perform the task on the spot or queue it up for later execution.
	 * 
	 * @param task
	 *            the task to perform/queue
	 */
	private static void performOrQueueTask(final NotifyTask task) {

		ThreadLocalTaskQueue taskQueue = getTaskQueue();
		if (taskQueue == null) {
			// Without an entered queue, the task runs synchronously on the calling thread with no
			// progress monitor.
			task.perform(null);
		} else {
			// The map is used as a set, with EXISTS as a marker value. Tasks that are equal as map
			// keys are collapsed into one, and the queued order is not kept.
			taskQueue.tasks.put(task, ThreadLocalTaskQueue.EXISTS);
		}
	}

	/**
	 * get the current thread's queue, that is the queue on top of the thread's stack.
	 * 
	 * @return the current thread's queue, or null if no queue has been entered
	 */
	public static ThreadLocalTaskQueue getTaskQueue() {
		List<ThreadLocalTaskQueue> queues = taskQueueFrames.get();
		if (queues.isEmpty()) {
			return null;
		}
		ThreadLocalTaskQueue taskQueue = queues.get(queues.size() - 1);
		return taskQueue;
	}

	/**
	 * Merges the collected tasks where possible and performs them.
	 */
	private static void doTheWork(Collection<NotifyTask> tasks, IProgressMonitor optionalMonitor) {

		Collection<NotifyTask> pending = mergeTasks(tasks);
		// One unit of work per task remaining after the merge.
		SubMonitor monitor = SubMonitor.convert(optionalMonitor, Messages.SyncDbNotification_NotifyingResourceChanges_XSEL,
				pending.size());

		// The trace name counts the tasks as queued, before merging.
		PerformanceTrace allPerformanceTrace = new PerformanceTrace(500L,
				new StringBuilder("Notifying resource changes - #tasks:").append(tasks.size()).toString());

		for (NotifyTask task : pending) {
			task.perform(monitor.newChild(1));
		}

		allPerformanceTrace.dispose();
	}

	/**
	 * For statistics, we create a name for the operation. If the operation name is too long, it gets
	 * truncated. It is important to call this method only for diagnostic traces, otherwise there is the
	 * risk of having slowdown.
	 * 
	 * @param task
	 *            the task to have toString executed
	 * @return name for the task (possibly truncated and extended by the number of characters
	 *         truncated)
	 */
	private static String createPerformanceTraceName(Task task) {
		String ret = task.toString();
		int length = ret.length();
		// Names longer than 200 characters are cut. For example, a 250-character name becomes its
		// first 200 characters followed by "/50more".
		if (length > 200) {
			ret = ret.substring(0, 200);
			ret += "/";
			ret += length - 200;
			ret += "more";
		}
		return ret;
	}

	/**
	 * If the list of tasks can be condensed, that is, a couple of notifyMetadata instances with similar
	 * data, they are merged.
	 * 
	 * @param tasks
	 *            the collection of items
	 */
	private static Collection<NotifyTask> mergeTasks(Collection<NotifyTask> tasks) {

		// shortcut for reducable entries
		//
		if (canMerge(tasks)) {

			// The result is a HashSet, so merged metadata notifications and the refresh run in no
			// fixed order relative to each other.
			Set<NotifyTask> ret = new HashSet<NotifyTask>();
			Map<ISyncDb, Pair<Set<RepositoryFileId>, AtomicBoolean>> mergedNotifyMetadataTasks = new HashMap<ISyncDb, Pair<Set<RepositoryFileId>, AtomicBoolean>>();
			Set<IPath> mergedRefreshLocalTaskFolders = new HashSet<IPath>();

			for (NotifyTask task : tasks) {

				if (task instanceof NotifyMetadata) {

					NotifyMetadata notifyMetadataTask = (NotifyMetadata) task;

					Pair<Set<RepositoryFileId>, AtomicBoolean> pair = mergedNotifyMetadataTasks.get(notifyMetadataTask.getSyncDb());
					if (pair == null) {
						pair = new Pair<Set<RepositoryFileId>, AtomicBoolean>(new HashSet<RepositoryFileId>(),
								new AtomicBoolean());
						mergedNotifyMetadataTasks.put(notifyMetadataTask.getSyncDb(), pair);
					}
					// File ids are copied into a new set, so the sets held by the original tasks,
					// such as the unmodifiable singleton, are never changed.
					pair.getFirst().addAll(notifyMetadataTask.getFileIds());
					// The structural flag only goes from false to true. If any merged task for a
					// syncDb reports a structural change, the merged task does too.
					if (notifyMetadataTask.isStructuralChange()) {
						pair.getSecond().set(notifyMetadataTask.isStructuralChange()); // not all tasks have the info about
																																						// structure
					}

				} else if (task instanceof RefreshLocalNotifyTask) {
					mergedRefreshLocalTaskFolders.addAll(((RefreshLocalNotifyTask) task).folders);
				} else {
					ret.add(task);
				}
			}

			// convert back 2 tasks with merged items
			//
			for (Map.Entry<ISyncDb, Pair<Set<RepositoryFileId>, AtomicBoolean>> mergedEntry : mergedNotifyMetadataTasks.entrySet()) {

				NotifyTask task = new NotifyMetadata(mergedEntry.getKey(), mergedEntry.getValue().getFirst(), mergedEntry
						.getValue().getSecond().get());
				ret.add(task);
			}

			// A refresh task is added even when no refresh tasks were collected. With an empty
			// folder set, its perform refreshes nothing.
			NotifyTask task = new RefreshLocalNotifyTask(mergedRefreshLocalTaskFolders);
			ret.add(task);

			return ret;
		}
		return tasks;
	}

	/**
	 * Return true if tasks can be merged.
	 * 
	 * <p>
	 * Merging tasks implies that all tasks of a certain type get reduced to a single one. Tasks are
	 * merged if a) the number of notifyMetadata found is bigger than one or b) the number of
	 * refreshLocal operations found is bigger than one.
	 * 
	 * @param tasks
	 *            the entries to be reduced
	 * @return true if entries are to be merged
	 */
	private static boolean canMerge(Collection<NotifyTask> tasks) {
		int countMetadata = 0;
		int countRefresh = 0;
		for (NotifyTask task : tasks) {

			// Each counter only grows for its own type. Merging starts once a second task of
			// either type is seen, so one metadata task plus one refresh task is returned
			// unmerged.
			if ((task instanceof NotifyMetadata) && (++countMetadata > 1)) {
				return true;
			}

			if ((task instanceof RefreshLocalNotifyTask) && (++countRefresh > 1)) {
				return true;
			}
		}
		return false;
	}

	// each thread keeps a stack of the queues it has entered, so that a leave knows to which queue the
	// entry belongs.
	public final static ThreadLocal<List<ThreadLocalTaskQueue>> taskQueueFrames = new ThreadLocal<List<ThreadLocalTaskQueue>>() {
		@Override
		protected List<ThreadLocalTaskQueue> initialValue() {
			return new ArrayList<ThreadLocalTaskQueue>();
		}
	};

	// the default queue for the current thread, used when no queue is given and none has been entered
	//
	public final static ThreadLocal<ThreadLocalTaskQueue> threadTaskQueue = new ThreadLocal<ThreadLocalTaskQueue>() {
		@Override
		protected ThreadLocalTaskQueue initialValue() {
			return new ThreadLocalTaskQueue();
		}
	};

	public static class ThreadLocalTaskQueue {
		private int frames;

		public final static Object EXISTS = new Object();
		private Map<NotifyTask, Object> tasks = new ConcurrentHashMap<NotifyTask, Object>();

		/**
		 * Frame counting is synchronized because a queue passed to enter(ThreadLocalTaskQueue) may
		 * be entered and left from more than one thread.
		 */
		public synchronized void enter() {
			frames++;
		}

		public synchronized void leave(IProgressMonitor optionalMonitor) {

			--frames;
			// An unbalanced leave is logged and the count is reset to 0. The collected tasks are
			// then performed, as on a normal final leave.
			if (frames < 0) {
				DwbTeamPlugin.getLogger().log(
						new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team", "stack underflow in SyncDbNotification's task queue"));
				frames = 0;
			}

			if (frames == 0) {
				performTasks(optionalMonitor);
			}
		}

		private void performTasks(IProgressMonitor optionalMonitor) {

			// With nothing queued, the monitor is left untouched.
			if (tasks.size() == 0) {
				return;
			}

			SubMonitor monitor = SubMonitor.convert(optionalMonitor);
			Collection<NotifyTask> pending = tasks.keySet();
			// The field is swapped before the work starts, so tasks queued into this queue while
			// the old ones are being performed land in a fresh map and never change the collection
			// being drained.
			tasks = new ConcurrentHashMap<NotifyTask, Object>();
			SyncDbNotification.doTheWork(pending, monitor);
		}
	}

	private static abstract class NotifyTask extends Task {

		public NotifyTask() {
		}

		public NotifyTask(String taskId) {
			super(taskId);
		}

		/**
		 * perform a task (aka notification of the data change)
		 */
		@Override
		public abstract void perform(IProgressMonitor optionalMonitor);

	}

	/**
	 * A refreshLocal is a call against the IFile layer, refreshing the workspace containers mapped to
	 * the collected folders.
	 */
	private static class RefreshLocalNotifyTask extends NotifyTask {

		private static Map<IPath, AtomicInteger> statistics = new HashMap<IPath, AtomicInteger>();

		private final Set<IPath> folders;

		private static RefreshLocalNotifyTask create(File file) {
			// A path that is a directory or does not exist is used as given. Only an existing file
			// is replaced by its parent folder.
			if (file.isFile()) {
				file = file.getParentFile();
			}
			return new RefreshLocalNotifyTask(new Path(file.getAbsolutePath()));
		}

		private RefreshLocalNotifyTask(IPath path) {
			super(path.toPortableString());
			folders = Collections.singleton(path);
		}

		/**
		 * Used for merged tasks. No task id is passed, unlike the single-path constructor.
		 */
		private RefreshLocalNotifyTask(Set<IPath> folders) {
			this.folders = folders;
		}

		private boolean isMetadata(IPath folder) {
			for (String segment : folder.segments()) {
				if (segment.equals("._SYS_REGI_settings")) {
					return true;
				}
			}
			return false;
		}

		@Override
		public void perform(IProgressMonitor optionalMonitor) {
			PerformanceTrace performanceTrace = new PerformanceTrace(500L,
					createPerformanceTraceName(this));
			try {

				Set<IPath> contentFolders = new HashSet<IPath>();
				for (IPath folder : folders) {
					// Folders with a "._SYS_REGI_settings" segment anywhere in their path are
					// dropped and not refreshed.
					if (!isMetadata(folder)) {
						contentFolders.add(folder);
					}
				}

				Set<IPath> folders = contentFolders;
				// With 21 or more content folders, a single infinite-depth refresh of the path
				// from FileUtil.getCommonRoot replaces the separate refreshes. Up to 20 folders
				// are refreshed one by one.
				if (folders.size() > 20) {

					SubMonitor monitor = SubMonitor.convert(optionalMonitor);
					IPath commonRoot = FileUtil.getCommonRoot(folders);
					perform(commonRoot, monitor);
					monitor.done();

				} else {

					SubMonitor monitor = SubMonitor.convert(optionalMonitor, folders.size());
					for (IPath folder : folders) {
						perform(folder, monitor.newChild(1));
					}
				}

			} finally {
				performanceTrace.dispose();
			}
		}

		public void perform(IPath folder, IProgressMonitor optionalMonitor) {

			SubMonitor monitor = SubMonitor.convert(optionalMonitor);
			monitor.subTask(NLS.bind(Messages.SyncDbNotification_LocalRefresh_XMSG, folder));

			// The statistics map is static and shared by all threads, so reads and updates are
			// made under its lock. Entries are added per distinct folder and are never removed
			// here.
			synchronized (statistics) {
				AtomicInteger count = statistics.get(folder);
				if (count == null) {
					count = new AtomicInteger();
					statistics.put(folder, count);
				}
				int value = count.incrementAndGet();
				// A trace is written on every 100th refresh of the same folder, e.g. on the 100th
				// and 200th.
				if (value % 100 == 0) {

					DwbTeamPlugin.getTracer().trace("/debug/performance",
							new StringBuilder("RefreshLocal.perform called ").append(value).append("x for ")
									.append(folder.toOSString()).toString());
				}
			}

			// refresh every workspace container mapped to the folder's location
			//
			IWorkspaceRoot eclipseWorkspace = ResourcesPlugin.getWorkspace().getRoot();
			IContainer[] containers = eclipseWorkspace.findContainersForLocation(folder);
			monitor.setWorkRemaining(containers.length);
			for (IResource resource : containers) {
				try {
					// A container that fails to refresh is logged and skipped. Its unit of work is
					// not reported, and the remaining containers are still refreshed.
					resource.refreshLocal(IResource.DEPTH_INFINITE, null);
					monitor.worked(1);
				} catch (CoreException e) {
					DwbTeamPlugin.getLogger().log(e.getStatus());
				}
			}
		}

		@Override
		public String toString() {

			StringBuilder sb = new StringBuilder(new StringBuilder(getClass().getSimpleName()).append(": ").toString());
			boolean first = true;
			// Only the first folder is printed, and each further one adds a dot. For example,
			// three folders give "RefreshLocalNotifyTask: <first>..".
			for (IPath folder : folders) {
				if (first) {
					first = false;
					sb.append(folder.toOSString());
				} else {
					sb.append(".");
				}
			}
			return sb.toString();
		}
	}

	/**
	 * Representation of the notification of metadata changes to the listeners.
	 * 
	 * <p>
	 * Several instances for the same ISyncDb may be merged into a single one.
	 */
	private static class NotifyMetadata extends NotifyTask {

		private final boolean structuralChange;

		private final Set<RepositoryFileId> fileIds;
		private final ISyncDb syncDb;

		private NotifyMetadata(ISyncDb syncDb, Set<RepositoryFileId> fileIds, boolean structuralChange) {

			this.syncDb = syncDb;
			this.fileIds = fileIds;
			this.structuralChange = structuralChange;
		}

		/**
		 * notify all registered listeners of the metadata change.
		 */
		@Override
		public void perform(IProgressMonitor optionalMonitor) {

			// One unit of work per registered listener.
			SubMonitor monitor = SubMonitor.convert(optionalMonitor, syncDbListeners.size());

			for (final ISyncDbListener listener : syncDbListeners) {
				PerformanceTrace performanceTrace = new PerformanceTrace(100L, new StringBuilder(
						listener.toString()).append(" - ").append(createPerformanceTraceName(this)).toString());
				try {

					listener.metadataChanged(syncDb, fileIds, structuralChange, monitor.newChild(1));
				} catch (Exception e) {
					DwbTeamPlugin.getLogger().log(
							new StringBuilder("Notify metadataChanged failed on listener ").append(listener.getClass()).toString(), e);
				} finally {
					performanceTrace.dispose();
				}
			}
		}

		private ISyncDb getSyncDb() {
			return syncDb;
		}

		private Set<RepositoryFileId> getFileIds() {
			return fileIds;
		}

		private boolean isStructuralChange() {
			return structuralChange;
		}

		@Override
		public String toString() {

			StringBuilder sb = new StringBuilder(new StringBuilder(getClass().getSimpleName()).append(": ").toString());
			boolean first = true;
			// Only the first file id is printed, and each further one adds a dot.
			for (RepositoryFileId fileId : fileIds) {
				if (first) {
					first = false;
					sb.append(fileId);
				} else {
					sb.append(".");
				}
			}
			return sb.toString();
		}
	}
}
