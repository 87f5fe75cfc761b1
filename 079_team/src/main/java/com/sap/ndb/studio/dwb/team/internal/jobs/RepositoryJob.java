/*
 * Runs a repository action as an Eclipse job in up to three steps: an optional commit, the
 * subclass's doRun, and an optional second commit. Each step is a SubTask whose status is gathered
 * into one SubTasks multi-status, and the first ERROR status stops the remaining steps. run wraps
 * runInternal in a workspace operation under the job's rule, between SyncDbNotification.enter and
 * leave. Unless a step fails with an SQLException or the job is canceled, the gathered status goes
 * to the error handler. After the first step, a separate commit job may be scheduled for files
 * that carry commit problem markers.
 */
package com.sap.ndb.studio.dwb.team.internal.jobs;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.OperationCanceledNotificationException;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryCommitRunnable;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.DefaultErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.LoggingErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.syncdb.impl.SyncDbNotification;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.util.NLS;

/**
 * Job for repository actions
 * 
 */
public abstract class RepositoryJob extends Job {

	/**
	 * For a client set, ignored ids may already have been filtered out by the constructor.
	 */
	private final RepositoryResourceSet<?> repositoryResources;
	protected final IErrorStatusHandler errorHandler;

	/**
	 * When true and the set is a client set, files with commit problem markers are committed by a
	 * follow-up RepositoryCommitJob; the public constructor passes true.
	 */
	private final boolean processPendingCommits;

	/**
	 * startTime is set near the start of runInternal and endTime in its finally block, so endTime
	 * can still be null after the early return on a failed destination check.
	 */
	private Calendar startTime;
	private Calendar endTime;

	public RepositoryJob(final String name, final RepositoryResourceSet<?> repositoryResources,
	  final IErrorStatusHandler errorHandler) {
		this(name, repositoryResources, errorHandler, true);
	}

	public Calendar getStartTime() {
		return startTime;
	}

	public Calendar getEndTime() {
		return endTime;
	}

	/**
	 * Needs both times from a finished run; for example a start at 1000 ms and an end at 1750 ms
	 * give 750.
	 */
	public long getDuration() {
		return endTime.getTimeInMillis() - startTime.getTimeInMillis();
	}

	/**
	 * Resources and handler must be non-null; the rule is fixed here, from the possibly filtered
	 * set.
	 */
	protected RepositoryJob(final String name, final RepositoryResourceSet<?> repositoryResources,
	  final IErrorStatusHandler errorHandler, final boolean processPendingCommits) {
		super(name);
		Assert.isNotNull(repositoryResources);
		Assert.isNotNull(errorHandler);

		this.processPendingCommits = processPendingCommits;
		RepositoryResourceSet<?> resourceSet = repositoryResources;

		if (resourceSet instanceof RepositoryClientResourceSet) {
			// Ignored ids are removed only for client sets, and only when either commit hook
			// returns true at construction time.
			if (requiresPreCommit() | requiresPostCommit()) {
				resourceSet = HanaTeamProviderUtil.removeIgnoredResourceIds((RepositoryClientResourceSet) resourceSet);
			}
		}
		this.repositoryResources = resourceSet;
		this.errorHandler = errorHandler;

		// The workspace root is used whatever the set holds, so the job conflicts with every other
		// workspace resource rule.
		ISchedulingRule rule = calculateSchedulingRule(resourceSet);
		setRule(rule);
	}

	protected IRepositoryWorkspaceLocation getWorkspaceLocation() {
		return repositoryResources.getWorkspaceLocation();
	}

	private final ISchedulingRule calculateSchedulingRule(final RepositoryResourceSet<?> repositoryResources) {
		return ResourcesPlugin.getWorkspace().getRoot();
	}

	static class SubTaskFailed extends Exception {

		private static final long serialVersionUID = 1L;

		public SubTaskFailed(final Throwable throwable) {
			super(throwable);
		}

	}

	/**
	 * Starts as OK and takes the worst severity of the statuses added; each step gets a
	 * SubProgressMonitor of the shared monitor sized by that step's parent ticks.
	 */
	public static class SubTasks extends MultiStatus {

		private final IProgressMonitor monitor;

		public SubTasks(final String name, final IProgressMonitor monitor) {
			super("com.sap.ndb.studio.dwb.team", IStatus.OK, name, null);
			this.monitor = monitor;
		}

		/**
		 * A null status, from a skipped step or a null doRun result, adds nothing. Otherwise a
		 * cancel status is added first if the monitor was canceled, then the step status, and an
		 * ERROR severity throws SubTaskFailed so that later steps do not run.
		 */
		void run(final SubTask subTask) throws SubTaskFailed {
			final MultiStatus multiStatus = this;
			IStatus subTaskStatus = subTask.run(new SubProgressMonitor(monitor, subTask.getParentTicks()));
			if (subTaskStatus != null) {
				if (monitor.isCanceled()) {
					multiStatus.add(new Status(IStatus.CANCEL, "com.sap.ndb.studio.dwb.team",
					  Messages.RepositoryJob_CanceledByUser_XSEL));
				}
				final int subTaskSeverity = subTaskStatus.getSeverity();
				multiStatus.add(subTaskStatus);
				if (subTaskSeverity == IStatus.ERROR) {
					throw new SubTaskFailed(subTaskStatus.getException());
				}
			}
		}

	}

	abstract static class SubTask {

		private final String taskName;
		private final boolean preCondition;
		private final int parentTicks;

		public SubTask(final String taskName, final int parentTicks, final boolean preCondition) {
			this.taskName = taskName;
			this.preCondition = preCondition;
			this.parentTicks = parentTicks;
		}

		/**
		 * Uses one unit of work in both branches and always calls done; it returns null when
		 * preCondition is false.
		 */
		final IStatus run(final IProgressMonitor monitor) {

			try {
				monitor.beginTask(taskName, 1);
				monitor.subTask(taskName);

				IStatus status = null;

				if (preCondition) {
					status = doRun(new SubProgressMonitor(monitor, 1));
				} else {
					monitor.worked(1);
				}

				return status;
			} finally {
				monitor.done();
			}
		}

		private int getParentTicks() {
			return parentTicks;
		}

		abstract IStatus doRun(IProgressMonitor subMonitor);
	}

	/**
	 * When true, the destination state is checked before the job and again before each step, and a
	 * bad state yields an ERROR status with the destination's message.
	 */
	protected boolean performDestinationPreCheck() {
		return true;
	}

	private IStatus runInternal(IProgressMonitor monitor) {
		if (monitor == null) {
			monitor = new NullProgressMonitor();
		}

		if (DwbTeamPlugin.isDebugPerformance()) {
			DwbTeamPlugin.getTracer().trace(
			  "/debug/performance",
			  MessageFormat.format("enter ''{0}''", this.getClass().getSimpleName()));
		}
		startTime = GregorianCalendar.getInstance();

		final IRepositoryWorkspaceLocation workspaceLocation = getWorkspaceLocation();
		final IDestination destination = workspaceLocation.getDestination();

		// This return happens before the monitor starts, and the error handler is not called.
		if (performDestinationPreCheck() && !destination.getState().isOk()) {
			return DwbTeamPlugin.getStatusUtil().getStatus(IStatus.ERROR, destination.getStateMessage());
		}

		// 200 ticks for the action plus 25 for each required commit: 225 with only a pre-commit,
		// 250 with both.
		final int TOTAL_TICKS = 25 * (requiresPreCommit() ? 1 : 0) + 200 + 25 * (requiresPostCommit() ? 1 : 0);

		final SubTasks subTasks = new SubTasks(getName(), monitor);

		monitor.beginTask(getName(), TOTAL_TICKS);
		try {

			try {
				// Pre-commit step, run only when requiresPreCommit is true.
				subTasks.run(new SubTask(Messages.RepositoryJob_CommittingChanges_XSEL, 25, requiresPreCommit()) {

					@Override
					IStatus doRun(final IProgressMonitor subMonitor) {
						if (performDestinationPreCheck() && !destination.getState().isOk()) {
							return DwbTeamPlugin.getStatusUtil().getStatus(IStatus.ERROR,
							  destination.getStateMessage());
						} else {
							return commit(subMonitor);
						}
					}
				});
				// Reached only if the pre-commit did not fail; the follow-up job is scheduled with
				// a logging handler and is not waited for.
				if (hasClientLocation() && processPendingCommits) {

					final IRepositoryWorkspaceClientLocation workspaceClientLocation = (IRepositoryWorkspaceClientLocation) getWorkspaceLocation();
					final Collection<RepositoryFileId> uncommittedIds = getUncommittedIds(workspaceClientLocation);
					if (!uncommittedIds.isEmpty()) {
						RepositoryCommitJob job;
						final RepositoryClientResourceSet<RepositoryFileId> set = new RepositoryClientResourceSet<RepositoryFileId>(
						  workspaceClientLocation, uncommittedIds);
						job = new RepositoryCommitJob(set, new LoggingErrorStatusHandler(), false);
						job.schedule();
					}
				}
			} catch (final SubTaskFailed e) {
				// An SQL failure ends the job at once with its own ERROR status, bypassing the
				// handler; other failures are rethrown to the outer catch, which keeps the
				// collected statuses.
				if (e.getCause() instanceof SQLException) {
					SQLException sqlException = (SQLException) e.getCause();
					return DwbTeamPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					  sqlException.getLocalizedMessage(), sqlException);
				}
				throw e;
			}

			try {
				subTasks.run(new SubTask(Messages.RepositoryJob_PerformingAction_XSEL, 200, true) {

					@Override
					IStatus doRun(final IProgressMonitor subMonitor) {
						if (performDestinationPreCheck() && !destination.getState().isOk()) {
							return DwbTeamPlugin.getStatusUtil().getStatus(IStatus.ERROR,
							  destination.getStateMessage());
						} else {
							return RepositoryJob.this.doRun(subMonitor);
						}
					}
				});
			} catch (final SubTaskFailed e) {
				if (e.getCause() instanceof SQLException) {
					SQLException sqlException = (SQLException) e.getCause();
					return DwbTeamPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					  sqlException.getLocalizedMessage(), sqlException);
				}
				throw e;
			}
			try {
				// Post-commit step, run only when requiresPostCommit is true.
				subTasks.run(new SubTask(Messages.RepositoryJob_CommittingChanges_XSEL, 25, requiresPostCommit()) {

					@Override
					IStatus doRun(final IProgressMonitor subMonitor) {
						if (performDestinationPreCheck() && !destination.getState().isOk()) {
							return DwbTeamPlugin.getStatusUtil().getStatus(IStatus.ERROR,
							  destination.getStateMessage());
						} else {
							return commit(subMonitor);
						}
					}

				});
			} catch (final SubTaskFailed e) {
				if (e.getCause() instanceof SQLException) {
					SQLException sqlException = (SQLException) e.getCause();
					return DwbTeamPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					  sqlException.getLocalizedMessage(), sqlException);
				}
				throw e;
			}
		} catch (SubTaskFailed e) {
			// handled in status
		} catch (final OperationCanceledException e) {
			// Cancellation returns CANCEL without passing the collected statuses to the handler.
			return Status.CANCEL_STATUS;
		} catch (final OperationCanceledNotificationException e) {
			errorHandler.handleStatus(e.getStatus());
			return Status.CANCEL_STATUS;
		} catch (final Exception e) {
			// ensure the status is added to the errorHandler. Otherwise exception
			// will not be visible at all.
			subTasks.add(DwbTeamPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getLocalizedMessage(), e));
		} finally {
			// Set in finally, so it is also set after the early returns from the catch blocks.
			endTime = GregorianCalendar.getInstance();

			monitor.done();
		}

		if (DwbTeamPlugin.isDebugPerformance()) {
			final long duration = endTime.getTimeInMillis() - startTime.getTimeInMillis();
			DwbTeamPlugin.getTracer().trace(
			  "/debug/performance",
			  MessageFormat.format("exit ''{0}'', duration ''{1} ms''", this.getClass().getSimpleName(),
			    Long.valueOf(duration)));
		}

		// The job itself always returns OK from here, so any failure collected by the steps shows
		// up only through the handler.
		if (subTasks.isOK()) {
			errorHandler.handleStatus(DwbTeamPlugin.getStatusUtil().getStatus(IStatus.OK,
			  NLS.bind(Messages.RepositoryJob_FinishedSuccessfully_XSEL, getName())));
		} else {
			errorHandler.handleStatus(subTasks, this, null);
		}

		return Status.OK_STATUS;
	}

	/**
	 * Final, so every subclass runs inside the workspace operation with its rule; AVOID_UPDATE
	 * holds back resource change notifications while it runs.
	 */
	@Override
	protected final IStatus run(final IProgressMonitor monitor) {
		try {
			// The workspace runnable cannot return a value, so the result is passed out through
			// this array.
			final IStatus result[] = new IStatus[1];
			final ISchedulingRule rule = getRule();

			ResourcesPlugin.getWorkspace().run(new IWorkspaceRunnable() {

				@Override
				public void run(final IProgressMonitor aMonitor) throws CoreException {
					// 90 percent of progress goes to the job and 10 to leaving SyncDbNotification,
					// which runs even if runInternal throws.
					SubMonitor monitor = SubMonitor.convert(aMonitor, 100);
					try {
						SyncDbNotification.enter();
						result[0] = runInternal(monitor.newChild(90));
					} finally {
						SyncDbNotification.leave(monitor.newChild(10));
					}
				}
			}, rule, IWorkspace.AVOID_UPDATE, monitor);
			return result[0];
		} catch (CoreException e) {
			return e.getStatus();
		}
	}

	/**
	 * Collects file ids from commit problem markers on the accessible projects under the
	 * location's root path. A FILE_ID attribute is parsed as a portable path; without it, the
	 * marked resource is converted only if it is a file. The set drops duplicates, and a project
	 * whose markers cannot be read is logged and skipped.
	 */
	public static Collection<RepositoryFileId> getUncommittedIds(
	  final IRepositoryWorkspaceClientLocation workspaceLocation) {
		final Set<IProject> projectsInClientWorkspace = HanaTeamProviderUtil.findProjectsInClientWorkspace(workspaceLocation.getRootPath().toFile());
		final Collection<RepositoryFileId> result = new HashSet<RepositoryFileId>();
		for (final IProject project : projectsInClientWorkspace) {
			if (project.isAccessible()) {
				try {
					final IMarker[] markers = project.findMarkers(
					  "com.sap.ndb.studio.dwb.tools.core.marker.commit.communication.problemmarker", false,
					  IResource.DEPTH_INFINITE);
					for (final IMarker marker : markers) {
						final String fileIdStr = marker.getAttribute("FILE_ID", null);
						if (fileIdStr != null) {
							final IPath fileIdPath = Path.fromPortableString(fileIdStr);
							final RepositoryFileId fileId = RepositoryFileId.fromPath(fileIdPath);
							result.add(fileId);
						} else {
							final IResource resource = marker.getResource();
							if (resource instanceof IFile) {
								final RepositoryFileId fileId = HanaTeamProviderUtil.toResourceId((IFile) resource);
								result.add(fileId);
							}
						}

					}
				} catch (final CoreException e) {
					DwbTeamPlugin.getLogger().log(e.getStatus());
				}
			}
		}
		return result;
	}

	/**
	 * With no client set there is nothing to commit, so OK is returned.
	 */
	protected IStatus commit(final IProgressMonitor monitor) {
		if (!hasClientLocation()) {
			return Status.OK_STATUS;
		}
		return new RepositoryCommitRunnable((RepositoryClientResourceSet<?>) getRepositoryResources()).run(monitor);
	}

	protected abstract boolean requiresPreCommit();

	protected abstract boolean requiresPostCommit();

	protected abstract IStatus doRun(IProgressMonitor monitor);

	@Override
	public boolean belongsTo(final Object family) {
		return "com.sap.ndb.studio.dwb.team.jobs".equals(family);
	}

	public RepositoryResourceSet<?> getRepositoryResources() {
		return repositoryResources;
	}

	protected boolean hasClientLocation() {
		return getRepositoryResources() instanceof RepositoryClientResourceSet<?>;
	}

	/**
	 * Passes each status to the default handling first and then to the wrapped handler;
	 * RepositoryRegenerateJob reads it back with getStatus.
	 */
	protected static class ErrorStatusHandlerDelegate extends DefaultErrorStatusHandler {

		private final IErrorStatusHandler delegate;

		public ErrorStatusHandlerDelegate(final IErrorStatusHandler delegate) {
			this.delegate = delegate;
		}

		@Override
		public void handleStatus(final IStatus status, final Job job, final Map<QualifiedName, Object> properties) {
			super.handleStatus(status, job, properties);
			delegate.handleStatus(status, job, properties);
		}
	}
}
