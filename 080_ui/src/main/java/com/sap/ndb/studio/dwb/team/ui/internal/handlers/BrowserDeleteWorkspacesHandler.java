/*
 * Implements an Eclipse command handler that removes one repository workspace in one of three
 * ways: delete it locally and on the server, remove only the local copy, or just disconnect it.
 * preDoExecute first builds a WorkspaceState, reading pending files from the local sync database
 * and inactive files from the server. It then shows a confirmation dialog whose combo picks the
 * DeletionMode and whose texts are rebuilt from that state for each choice. getJobToExecute turns
 * the chosen mode into a delete job, with the keep-remote-data bit set or cleared, or into a
 * disconnect job. postDoExecute then clears a history page showing the workspace and refreshes
 * matching destination nodes in the repository browser; workspaceToDelete and selectedDeletionMode
 * carry state between these steps, so preDoExecute must set them first.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.util.Pair;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.IRepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.WorkspaceCreationHelper;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.jobs.JobFactory;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryRunnable;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.sync.HanaThreeWaySubscriber;
import com.sap.ndb.studio.dwb.team.syncdb.Collect;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbLockedException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.ui.dialogs.DetailMessageDialog;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.history.RepositoryHistoryPage;
import com.sap.ndb.studio.dwb.team.ui.internal.statushandlers.UserNotificationErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.ui.jobs.JobFactoryUi;
import com.sap.ndb.studio.dwb.team.ui.views.RepositoryBrowserView;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserDestinationFolderNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserDestinationNode;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.destination.RunnableWithConnection;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.team.ui.history.IHistoryPage;
import org.eclipse.team.ui.history.IHistoryView;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Deletes a repository workspace locally and remotely, only locally, or just disconnects it.
 *
 */
public class BrowserDeleteWorkspacesHandler extends RepositoryHandler {

	
	/**
	 * Set by preDoExecute from the selection, then read by getJobToExecute, the disconnect job and
	 * the UI refresh in postDoExecute; null before that.
	 */
	protected IRepositoryWorkspaceLocation workspaceToDelete;
	/**
	 * Custom confirmation text; when null, prepareConfirmationMessage falls back to the
	 * mode-specific message getters.
	 */
	protected final String dialogMessage;
	/**
	 * Bit flags passed to the delete job; getJobToExecute sets or clears the 0x2000 bit on this
	 * field in place, so the bit stays on the handler instance after the call.
	 */
	protected int flags;
	/**
	 * Default mode, overwritten with the user's choice only once the dialog is confirmed.
	 */
	protected DeletionMode selectedDeletionMode = DeletionMode.LOCAL_AND_REMOTE;

	/**
	 * No custom dialog message, so the mode-specific messages are used, and no flags are set.
	 */
	public BrowserDeleteWorkspacesHandler() {
		super();
		dialogMessage = null;
		flags = 0;
	}

	public BrowserDeleteWorkspacesHandler(String dialogMessage, int flags) {
		super();
		this.dialogMessage = dialogMessage;
		this.flags = flags;
	}

	/**
	 * Order matches the combo entries in the confirmation dialog: index 0 is LOCAL_AND_REMOTE, 1
	 * is LOCAL, 2 is JUST_DISCONNECT.
	 */
	public static enum DeletionMode {
		LOCAL_AND_REMOTE,
		LOCAL,
		JUST_DISCONNECT;
	}
	
	/**
	 * Result of checkWorkspaces: locally pending files from the sync database, inactive files
	 * found on the server, and each side's exception if its check failed, so the dialog can show
	 * errors and lists together.
	 */
	public static class WorkspaceState {
		String workspaceName;
		Set<RepositoryFileId> uncommittedChanges = new HashSet<RepositoryFileId>();
		Set<RepositoryFileId> remoteChanges = new HashSet<RepositoryFileId>();
		SyncDbInconsistentException localException;
		CoreException remoteException;
	}
	
	@Override
	protected boolean requiresClientLocation() {
		return false;
	}

	@Override
	protected boolean performDestinationPreCheck(RepositoryResourceSet<?> selectedResources) {
		return false;
	}

	/**
	 * Checks run synchronously with a NullProgressMonitor. A null state is returned when that
	 * monitor ends up canceled, for example when the sync database stays locked, and it cancels
	 * the command, as does a dismissed dialog.
	 */
	@Override
	public final IStatus preDoExecute() throws ExecutionException {
		workspaceToDelete = selectedRepositoryResources.getWorkspaceLocation();

		WorkspaceState workspaceState = checkWorkspaces(workspaceToDelete, new NullProgressMonitor());
		if( workspaceState == null) {
			return cancel(null);
		}

		final DeletionMode deletionMode = confirmDeletion(workspaceState);
		boolean confirmed = deletionMode != null;
		if(  !confirmed  ) {
			return cancel(null);
		}
	
		// Only reached after the user pressed OK, so the job built next uses the confirmed mode.
		selectedDeletionMode = deletionMode;
		
		return Status.OK_STATUS;
	}

	@Override
	protected Job getJobToExecute() {
		// Only the two deleting modes go on to the delete job; the bit is toggled on the field
		// itself, so the delete call below sees the latest choice.
		switch (selectedDeletionMode) {
		case LOCAL_AND_REMOTE: {
			// clear the keep-remote-data flag
			flags &= ~0x2000;
			break;
		}
		case LOCAL: {
			// set the keep-remote-data flag
			flags |= 0x2000;
			break;
		}
		// Disconnect skips the flags and the delete job altogether.
		default: {
			// JUST_DISCONNECT
			return getDisconnectWorkspaceJob();
		}
		}
		
		// Wraps the single workspace in a resource set for the job factory; the job also gets the
		// user-notifying status handler, so failures are shown to the user.
		RepositoryResourceSet<RepositoryResourceId> resourceSet = RepositoryRunnable.createRepositoryResources(workspaceToDelete, new HashSet<>());
		final Job deleteJob = JobFactory.getInstance().createDeleteWorkspacesJob(resourceSet, flags, getStatusHandler());
		return deleteJob;
	}

	/**
	 * The cast needs a client-mapped workspace; the dialog offers JUST_DISCONNECT only for such
	 * locations, because the mode selector is not built otherwise.
	 */
	protected Job getDisconnectWorkspaceJob() {
		return new Job(Messages.BrowserDeleteWorkspacesHandler_DisconnectWorkspace_XSEL) {
					
			@Override
			public boolean belongsTo(Object family) {
				// Membership in the team jobs family lets family-based job manager queries, such
				// as find or cancel, include this job.
				return "com.sap.ndb.studio.dwb.team.jobs".equals(family); //$NON-NLS-1$
			
			}

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				try {
					WorkspaceCreationHelper.removeWorkspace((IRepositoryWorkspaceClientLocation) workspaceToDelete, monitor);

					return Status.OK_STATUS;

				} catch (IOException e) {
					// IOExceptions become an ERROR status under the UI plug-in id; CoreExceptions
					// keep their own status.
					return new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", e.getMessage(), e); //$NON-NLS-1$
				} catch (CoreException e) {
					return e.getStatus();
				}
			}
		};
	}

	@Override
	protected IStatus postDoExecute() throws ExecutionException {

		// The UI work is queued via JobFactoryUi.asyncExec and this method returns OK at once; a
		// missing window or page simply ends the runnable.
		JobFactoryUi.asyncExec(getClass().getSimpleName(), new Runnable() {

			@Override
			public void run() {

				IWorkbenchWindow activeWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				if (activeWindow == null) {
					return;
				}
				IWorkbenchPage activePage = activeWindow.getActivePage();
				if (activePage == null) {
					return;
				}

				// Remove history


				IHistoryView historyView = (IHistoryView) activePage.findView("org.eclipse.team.ui.GenericHistoryView"); //$NON-NLS-1$
				// Clears the input only when the history view shows a live RepositoryHistoryPage
				// for this very workspace, so the history of other workspaces stays visible.
				if (historyView != null) {
					IHistoryPage curPage = historyView.getHistoryPage();
					if (curPage instanceof RepositoryHistoryPage) {
						if (!(((RepositoryHistoryPage) curPage).getControl()).isDisposed()) {
							IRepositoryWorkspaceLocation repositoryWorkspaceLocation = ((RepositoryHistoryPage) curPage).getWorkspaceLocation();
							if (repositoryWorkspaceLocation != null && repositoryWorkspaceLocation.equals(workspaceToDelete)) {
								curPage.setInput(null);
							}
						}
					}
				}

				
				
				// Refresh repository browser after the workspace is deleted
				
				RepositoryBrowserView view = (RepositoryBrowserView) activePage.findView("com.sap.ndb.studio.dwb.team.ui.views.repositorybrowser"); //$NON-NLS-1$
				// Starts from the top-level tree items and refreshes only nodes whose destination
				// is that of the deleted workspace.
				if (view != null) {
					final TreeViewer treeViewer = view.getTreeViewer();
					IDestination wsDestination = workspaceToDelete.getDestination();
					refreshAllDestinationNodes(wsDestination, treeViewer, treeViewer.getTree().getItems());
				}

			}
		});

		return Status.OK_STATUS;
	}

	/**
	 * Recursive walk over existing tree items: destination nodes equal to wsDestination are
	 * refreshed, and folder nodes are descended into. Example: folder F holds destinations A and
	 * B, and wsDestination equals B; the walk enters F and refreshes only B.
	 */
	private void refreshAllDestinationNodes(IDestination wsDestination, final TreeViewer treeViewer, TreeItem[] items) {
		for (final TreeItem item : items) {
			Object itemData = item.getData();
			if (itemData instanceof RepositoryBrowserDestinationNode) {
				RepositoryBrowserDestinationNode destinationNodeElement = (RepositoryBrowserDestinationNode) itemData;
				final IDestination nextDestination = destinationNodeElement.getDestination();
				if (wsDestination.equals(nextDestination)) {
					treeViewer.refresh(itemData);
				}
			}
			if (itemData instanceof RepositoryBrowserDestinationFolderNode) {
				refreshAllDestinationNodes(wsDestination, treeViewer, item.getItems());
			}
		}
	}

	/**
	 * Builds a handler that reports job errors to the user, bound to the part the command ran
	 * from.
	 */
	protected IErrorStatusHandler getStatusHandler() {
		return new UserNotificationErrorStatusHandler(this.activePart);
	}
		
	/**
	 * Gives the workspace name for a WorkspaceScope and the scope's toString for any other scope;
	 * it is used only in messages.
	 */
	private String getWorkspaceName(IRepositoryWorkspaceLocation workspaceLocation) {
		
		RepositoryScope scope = workspaceLocation.getRepositoryScope();
		if( scope instanceof WorkspaceScope) {
			return ((WorkspaceScope)scope).getWorkspaceName();
		}
		return scope.toString();
	}



	/**
	 * Returns the main message as first and the details text as second for one mode. Local pending
	 * files count in both deleting modes; LOCAL drops those that are also inactive on the server,
	 * LOCAL_AND_REMOTE adds all inactive server files, and JUST_DISCONNECT lists none. Example:
	 * uncommitted {a,b} and remote {b,c} give {a} for LOCAL and {a,b,c} for LOCAL_AND_REMOTE.
	 */
	protected Pair<String, String> prepareConfirmationMessage(WorkspaceState workspaceState, DeletionMode deletionMode) {
		
		boolean pendingChangesExist = false;
		boolean hasLocalInconsistencies = false;
		
		StringBuilder changes = new StringBuilder();
		
		// The loop below prints a package header whenever the package changes, so ids are kept in
		// a TreeSet in their natural order; a package that is not contiguous in that order would
		// get its header more than once.
		Set<RepositoryFileId> pendingChanges = new TreeSet<RepositoryFileId>();
		if( deletionMode != DeletionMode.JUST_DISCONNECT) {
			pendingChanges.addAll(workspaceState.uncommittedChanges);
			if (deletionMode == DeletionMode.LOCAL) {
				pendingChanges.removeAll(workspaceState.remoteChanges);
			}
			
			// A sync database inconsistency goes into the details and sets
			// hasLocalInconsistencies, which adds a second warning to the main message.
			if (workspaceState.localException != null) {
				hasLocalInconsistencies = true;
				changes.append(NLS.bind(Messages.BrowserDeleteWorkspacesHandler_WorkspaceXHasLocalInconsistencies_xmsg, workspaceState.workspaceName));
				changes.append("\n\t").append(workspaceState.localException.getLocalizedMessage()).append("\n\n"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

		if( deletionMode == DeletionMode.LOCAL_AND_REMOTE ) {
			pendingChanges.addAll(workspaceState.remoteChanges);
			// A failed server query counts as pending changes, so the pending-changes warning
			// shows even when no file could be listed.
			if (workspaceState.remoteException != null) {
				pendingChangesExist = true;
				changes.append(NLS.bind(Messages.BrowserDeleteWorkspacesHandler_ErrorWhenFetchingInactiveObjects_xmsg, workspaceState.workspaceName));
				changes.append("\n\t").append(workspaceState.remoteException.getLocalizedMessage()).append("\n\n"); //$NON-NLS-1$ //$NON-NLS-2$	
			}
		}
				
		if (!pendingChanges.isEmpty()) {
			pendingChangesExist = true;
			changes.append(NLS.bind(Messages.BrowserDeleteWorkspacesHandler_WorkspaceXHasPendingChanges_xmsg, workspaceState.workspaceName));
			changes.append('\n');

			RepositoryPackageId pkg = null;
			for (RepositoryFileId fileId : pendingChanges) {

				RepositoryPackageId nextPkg = fileId.getPackageId();

				// The first iteration always prints a header, because pkg starts as null and
				// equals(null) is false.
				if (!nextPkg.equals(pkg)) {
					pkg = nextPkg;
					changes.append("\t").append(pkg).append(":\n"); //$NON-NLS-1$ //$NON-NLS-2$
				}
				changes.append("\t\t").append(fileId.getName()).append('\n'); //$NON-NLS-1$
			}
			changes.append('\n');
		}

		// The main message runs as: pending-changes warning, then inconsistency warning, then
		// either dialogMessage or the question for the mode.
		StringBuffer message = new StringBuffer();
		if (pendingChangesExist) {
			message.append(Messages.BrowserDeleteWorkspacesHandler_PendingChangesExist_xmsg);
			message.append("\n\n"); //$NON-NLS-1$
		}
		if( hasLocalInconsistencies ) {
			message.append(Messages.BrowserDeleteWorkspacesHandler_LocalInconsistenciesExist_xmsg);
			message.append("\n\n"); //$NON-NLS-1$
		}
		if (dialogMessage != null) {
			message.append(dialogMessage);
		} else {
			switch (deletionMode) {
			case LOCAL_AND_REMOTE: {
				message.append(getLocalAndRemoteMessage());
				break;
			}
			case LOCAL: {
				message.append(getRemoveLocalMessage());
				break;
			}
			case JUST_DISCONNECT: {
				message.append(getDisconnectMessage());
				break;
			}
			}
		}

		return new Pair<String, String>(message.toString(), changes.toString());
	}

	/**
	 * Returns null when the monitor is canceled before or after the checks, including when the
	 * user leaves the sync database locked. The sync database is read only for client-mapped
	 * workspaces, while the server query runs for every location. Failures on each side are stored
	 * in the state rather than thrown, so the dialog can still open.
	 */
	protected WorkspaceState checkWorkspaces(
			IRepositoryWorkspaceLocation workspaceLocation,
			IProgressMonitor monitor) {

		monitor.beginTask(Messages.DeleteWorkspaceHandler_CheckingWorkspaces_xmsg, 1);
		try {

			WorkspaceState result = new WorkspaceState();
			
			if( monitor.isCanceled()) {
				return null;
			}


			result.workspaceName = getWorkspaceName(workspaceLocation);
			monitor.subTask(NLS.bind(Messages.DeleteWorkspaceHandler_CheckingWorkspace_xmsg, result.workspaceName));
			
			
			
			if( workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
				// check syncdb
				IRepositoryWorkspaceClientLocation clientWorkspace = (IRepositoryWorkspaceClientLocation) workspaceLocation;
				
				// This first access only probes the database. An inconsistent one is left to the
				// pending-changes step below, which records the exception. A locked one leads to a
				// prompt asking the user to unlock it, then one retry.
				try {
					HanaThreeWaySubscriber.getSyncDb(clientWorkspace);
				} catch (SyncDbInconsistentException e) {
					// ignore
				} catch (SyncDbLockedException e) {
					SyncDbUnlockHandler.queryUserToUnlockSyncDb(clientWorkspace);
					// re-try
					try {
						HanaThreeWaySubscriber.getSyncDb(clientWorkspace);
					} catch (SyncDbInconsistentException e1) {
						// ignore
					} catch (SyncDbLockedException e1) {
						// Still locked after the prompt: the monitor is canceled and null is
						// returned, which makes preDoExecute cancel the command.
						monitor.setCanceled(true);
						return null;
					}
				}
				
				
				try {
					result.uncommittedChanges.addAll(findPendingChangesViaSyncDb(clientWorkspace));
				} catch (SyncDbInconsistentException e) {
					result.localException = e;
				}
			}
			
			try {
				// Runs even when the local check failed, and uses the single work unit of this
				// monitor's task.
				result.remoteChanges.addAll(findPendingChangesInInactiveWorkspace(workspaceLocation, new SubProgressMonitor(monitor, 1)));
			} catch (CoreException e) {
				result.remoteException = e;
			}
			
			if( monitor.isCanceled()) {
				return null;
			}
			return result;

		} finally {
			monitor.done();
		}
	}

	/**
	 * Collects ids of entries in the LOCAL_ONLY, LOCALLY_MODIFIED and LOCAL_CONFLICT states from
	 * the root package down, skipping ignored ones; a null sync database yields an empty set.
	 */
	protected Set<RepositoryFileId> findPendingChangesViaSyncDb(IRepositoryWorkspaceClientLocation clientWorkspace) throws SyncDbInconsistentException {

		Set<RepositoryFileId> result = new HashSet<RepositoryFileId>();

		ISyncDb syncDb = HanaThreeWaySubscriber.getSyncDb(clientWorkspace);
		if (syncDb != null) {
			@SuppressWarnings("unchecked")
			Set<ISyncEntry> syncEntries = (Set<ISyncEntry>) syncDb.accept(Collections.singleton(RepositoryPackageId.ROOT), new Collect(new SyncState[] { SyncState.LOCAL_ONLY, SyncState.LOCALLY_MODIFIED, SyncState.LOCAL_CONFLICT }));

			for (ISyncEntry syncEntry : syncEntries) {
				if (!isIgnored(syncEntry)) {
					result.add(syncEntry.getFileId());
				}
			}
		}
		return result;
	}

	/**
	 * Check if sync entry is ignored by team provider
	 * 
	 * @param syncEntry
	 * @return true if entry is ignored
	 */
	private boolean isIgnored(ISyncEntry syncEntry) {
		
		if( syncEntry.isIgnored()) {
			return true;
		}

		// Besides the entry's own flag, an entry counts as ignored when any workspace resource
		// mapped to its content file is ignored by the team provider.
		Set<IResource> resources = HanaTeamProviderUtil.findEclipseResources(syncEntry.getContentFile());

		for (IResource res : resources) {

			if (HanaTeamProviderUtil.isIgnoredResource(res, true)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Wraps the lookup in a one-unit task; done() runs even when a CoreException propagates.
	 */
	protected Set<RepositoryFileId> findPendingChangesInInactiveWorkspace(final IRepositoryWorkspaceLocation workspaceLocation, IProgressMonitor progressMonitor) throws CoreException {

		progressMonitor.beginTask(NLS.bind(
				Messages.DeleteWorkspaceHandler_CheckingWorkspace_xmsg,
				getWorkspaceName(workspaceLocation)), 1);
		try {
			return findInactiveChanges(progressMonitor, workspaceLocation);

		} finally {
			progressMonitor.done();
		}
	}

	/**
	 * Runs the lookup under the workbench busy cursor, so it must be called on the UI thread.
	 * Exceptions cross that boundary wrapped in InvocationTargetException and are unwrapped below.
	 * A cancel in the busy-cursor monitor, or an interruption, is copied to the caller's monitor,
	 * and whatever set was gathered is returned.
	 */
	private Set<RepositoryFileId> findInactiveChanges(final IProgressMonitor monitor, final IRepositoryWorkspaceLocation workspaceLocation)
			throws CoreException {
		final Set<RepositoryFileId> inactiveFileIds = new HashSet<>();
		try {
			PlatformUI.getWorkbench().getProgressService().busyCursorWhile(new IRunnableWithProgress() {
				public void run(final IProgressMonitor busyCursorMonitor) throws InvocationTargetException, InterruptedException {
					try {
						inactiveFileIds.addAll(fetchInactiveFilesViaBackgroundJob(busyCursorMonitor, workspaceLocation));
					}
					catch (CoreException e) {
						throw new InvocationTargetException(e);
					}
					if( busyCursorMonitor.isCanceled()) {
						monitor.setCanceled(true);
					}
				}
			});
		}
		catch (InvocationTargetException e) {
			// A CoreException cause is rethrown unchanged; any other cause is wrapped in an ERROR
			// CoreException under the UI plug-in id.
			Throwable cause = e.getCause();
			if (cause instanceof CoreException) {
				throw (CoreException) cause;
			}
			throw new CoreException(
					new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", e.getLocalizedMessage(), cause)); //$NON-NLS-1$
		}
		catch (InterruptedException e) {
			monitor.setCanceled(true);
		}
		return inactiveFileIds;
	}


	/**
	 * Reads inactive files in a system job and blocks in join until the job ends. The job always
	 * reports OK to the job manager; the real status travels through jobResult and is checked
	 * here, where CANCEL marks the monitor canceled and ERROR becomes a CoreException. One of the
	 * two progress units is spent before scheduling.
	 */
	private Set<RepositoryFileId> fetchInactiveFilesViaBackgroundJob(final IProgressMonitor outerMonitor, final IRepositoryWorkspaceLocation workspaceLocation) throws CoreException {
		final String taskName = Messages.BrowserDeleteWorkspacesHandler_FetchingInactiveFiles_xsel;
		outerMonitor.beginTask(taskName, 2); 
		outerMonitor.worked(1);
		// Hands the status from the job thread to this thread; it is read only after join.
		final AtomicReference<IStatus> jobResult = new AtomicReference<>();
		final Set<RepositoryFileId> inactiveFileIds = new HashSet<>();
		Job job = new Job(taskName) {
			@Override
			protected IStatus run(IProgressMonitor unusedSystemjobMonitor) {
				// doRun is handed a destination and fills inactiveFileIds, the set this method
				// returns.
				RunnableWithConnection task = new RunnableWithConnection(workspaceLocation.getDestination()) {

					@Override
					public IStatus doRun(IDestination destination, IProgressMonitor monitor) throws CoreException {

						IRepositoryClientFactory repositoryClientFactory = (IRepositoryClientFactory) ToolsServiceFactory.getInstance().getService(IRepositoryClientFactory.class);
						// The client is bound to the destination and to the workspace's repository
						// scope.
						IRepositoryClient client = repositoryClientFactory.createRepositoryClient(destination, workspaceLocation.getRepositoryScope());
						// 128 selects the inactive objects
						Set<IRepositoryFile> allInactiveFiles = client.readAllFiles(128, monitor); 
						for (IRepositoryFile repositoryFile : allInactiveFiles) {
							inactiveFileIds.add(repositoryFile.getId());
						}
						return Status.OK_STATUS;
					}
				};
				// The job's own monitor is not used; progress goes to outerMonitor, which the job
				// closes with done().
				IStatus result = task.run(outerMonitor);
				outerMonitor.done();
				jobResult.set(result);
				return Status.OK_STATUS; // always report OK - error status is checked by the caller after join
			}
		};
		// A system job is hidden from the progress view.
		job.setSystem(true);
		job.schedule();
		try {
			job.join();
			IStatus result = jobResult.get();
			if (result.getSeverity() == IStatus.CANCEL) {
				outerMonitor.setCanceled(true);
			}
			else if (result.getSeverity() == IStatus.ERROR) {
				throw new CoreException(result);
			}
		}
		catch (InterruptedException e) {
			outerMonitor.setCanceled(true);
		}
		return inactiveFileIds;
	}


	/**
	 * These getters supply the dialog texts, so subclasses can reword the dialog by overriding
	 * them.
	 */
	protected String getConfirmationTitle() {
		return Messages.DeleteWorkspaceHandler_LocalOrInactiveObjects_xtit;
	}
	
	protected String getSelectionOptionLabel() {
		return Messages.BrowserDeleteWorkspacesHandler_SelectDeletionMode_xmsg;
	}
	
	protected String getDisconnectSelection() {
		return Messages.BrowserDeleteWorkspacesHandler_Disconnect_xmsg;
	}

	protected String getRemoveLocalSelection() {
		return Messages.BrowserDeleteWorkspacesHandler_Remove_xmsg;
	}

	protected String getLocalAndRemoteSelection() {
		return Messages.BrowserDeleteWorkspacesHandler_Delete_xmsg;
	}

	protected String getLocalAndRemoteMessage() {
		
		return Messages.DeleteWorkspaceHandler_DeleteWorkspace_xmsg;
	}

	protected String getRemoveLocalMessage() {
		return Messages.BrowserDeleteWorkspacesHandler_SureToRemove_xmsg;
	}

	protected String getDisconnectMessage() {
		return Messages.BrowserDeleteWorkspacesHandler_SureToDisconnect_xmsg;
	}
	
	/**
	 * Opens a modal dialog and returns the mode chosen in its combo, or null when the user does
	 * not press OK. The mode starts as LOCAL_AND_REMOTE, which is the only possible result when
	 * the workspace has no client mapping, since the combo is not created then.
	 */
	protected DeletionMode confirmDeletion(final WorkspaceState workspaceState) {

		final String title = getConfirmationTitle();

		final AtomicReference<DeletionMode> deletionModeRef = new AtomicReference<>(DeletionMode.LOCAL_AND_REMOTE);

		// The empty message is replaced by updateMessages once the dialog contents exist.
		MessageDialog dialog = new DetailMessageDialog(Display.getCurrent().getActiveShell(), title, 4, "") { //$NON-NLS-1$

			// Set only after createContents, so calls to updateMessages during widget creation,
			// such as from createDetailsArea, return early.
			boolean initialized;

			Label detailsLabel;

			
			@Override
			protected Control createDialogArea(Composite parent) {
				// The selector is created before the base dialog area, so it sits above the
				// message.
				createDeletionModeSelector(parent);
				Control area = super.createDialogArea(parent);
				return area;
			}
		
			protected void createDeletionModeSelector(Composite parent) {
				boolean hasClientMapping = workspaceToDelete instanceof IRepositoryWorkspaceClientLocation;
				if( !hasClientMapping ) {
					// no option for normal destination
					return;
				}
				final Composite composite = new Composite(parent, SWT.NONE);
				GridLayoutFactory.fillDefaults().extendedMargins(0, 0, 0, 25).numColumns(2).applyTo(composite);
				GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(composite);
				final Label label = new Label(composite, SWT.NONE);
				label.setText(getSelectionOptionLabel());

				final Combo combo = new Combo(composite, SWT.READ_ONLY);
				combo.add(getLocalAndRemoteSelection());
				combo.add(getRemoveLocalSelection());
				combo.add(getDisconnectSelection());
				// Index 0 matches the initial LOCAL_AND_REMOTE value in deletionModeRef.
				combo.select(0);
				combo.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected( SelectionEvent e) {
						int selectionIndex = combo.getSelectionIndex();
						switch (selectionIndex) {
						case 1: {
							// remove local
							deletionModeRef.set(DeletionMode.LOCAL);
							break;
						}
						case 2: {
							// disconnect
							deletionModeRef.set(DeletionMode.JUST_DISCONNECT);
							break;
						}
						default: {
							// local_and_remote
							deletionModeRef.set(DeletionMode.LOCAL_AND_REMOTE);
							break;
						}
						}
						updateMessages();
					}
				});
				
			}

			// Recomputes the message, details, icon and details button for the current mode. LOCAL
			// shows details only for local data, LOCAL_AND_REMOTE for either side, and
			// JUST_DISCONNECT never; an open details section is collapsed when no details are
			// left.
			protected void updateMessages() {
				if (!initialized) {
					return;
				}

				Pair<String, String> confirmationMessages = prepareConfirmationMessage(workspaceState, deletionModeRef.get());
				String message = confirmationMessages.getFirst();
				String details = confirmationMessages.getSecond();

				boolean localDetails = !workspaceState.uncommittedChanges.isEmpty() ||workspaceState.localException != null;
				boolean remoteDetails = !workspaceState.remoteChanges.isEmpty() || workspaceState.remoteException != null;

				boolean hasDetails = false;
				if (deletionModeRef.get() ==  DeletionMode.LOCAL) {
					hasDetails = localDetails;
				} else if (deletionModeRef.get() ==  DeletionMode.LOCAL_AND_REMOTE) {
					// local changes and combine remote
					hasDetails = localDetails | remoteDetails;
				} 

				imageLabel.setImage(hasDetails ? getWarningImage() : getQuestionImage());

				messageLabel.setText(message);
				detailsLabel.setText(details);

				detailsButton.setEnabled(hasDetails);
				if (isDetailsVisible() && !hasDetails) {
					toggleDetails();
				}

			}

			@Override
			protected Control createContents(Composite parent) {

				Control control = super.createContents(parent);

				// The flag is set only after the base class has built all widgets, and the first
				// update then fills them.
				initialized = true;
				updateMessages();

				return control;
			}
			
			
			
			@Override
			protected void createButtonsForButtonBar(Composite parent) {
				// Overriden to show details-button as 3rd button
				createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, false);
				// Cancel is the default button, so pressing Enter does not delete.
				createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, true);
				createDetailsButton(parent);
			}
			
			@Override
			protected Composite createDetailsArea(Composite parent) {
				// The label is filled at once through updateMessages, which does nothing until the
				// contents are initialized.
				detailsLabel = new Label(parent, SWT.WRAP);
				detailsLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
				updateMessages();
				parent.layout();
				return parent;
			}
		};

		// open blocks until the dialog closes; any button other than OK counts as not confirmed.
		boolean confirmed = dialog.open() == IDialogConstants.OK_ID;
		if (confirmed) {
			return deletionModeRef.get();
		} 
		return null;
	}
}
