/*
 * Implements the remove-from-client command on top of RepositoryHandler. The command is enabled
 * when a selected resource exists on disk under the sync database's workspace root, or when the
 * version-info root has entries. Before running, preDoExecute validates the selection, saves dirty
 * editors and scans the sync database for locally modified or conflicting files under a busy
 * cursor. If any are found, the user must confirm discarding them and may tick a precommit
 * checkbox. The two resulting booleans are kept in fields and turned into flag bits by
 * getJobToExecute, so preDoExecute has to run before the job is built.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.jobs.JobFactory;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.sync.HanaThreeWaySubscriber;
import com.sap.ndb.studio.dwb.team.syncdb.Collect;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbLockedException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.syncdb.impl.SyncDb;
import com.sap.ndb.studio.dwb.team.ui.internal.dialogs.CheckboxConfirmationDialog;
import com.sap.ndb.studio.dwb.team.ui.internal.statushandlers.UserNotificationErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * Handler (controller) for the "Remove from client" action.
 *
 */
public class RepositoryRemoveFromClientHandler extends RepositoryHandler {

	/**
	 * Set to true only after the user confirms discarding changes, and reset to false at the start
	 * of each preDoExecute so an earlier answer does not carry over.
	 */
	protected boolean discardLocalChanges = false;
	/**
	 * Written only when the scan is cancelled or changes are found; when no changes are found it
	 * keeps its value from the previous execution.
	 */
	private boolean precommitChanges;

	@Override
	protected boolean requiresClientLocation() {
		return true;
	}

	@Override
	protected IStatus preDoExecute() throws ExecutionException {
		discardLocalChanges = false;
		IStatus validateSelection = validateSelection();
		if (!validateSelection.isOK()) {
			return validateSelection;
		}

		// Dirty editors over the selection are saved without asking the user, and if saving does
		// not succeed the command is cancelled before the scan.
		if (!saveDirtyEditors(selectedRepositoryResources, false)) {
			return Status.CANCEL_STATUS;
		}

		Set<IFile> locallyChangedFiles;
		try {
			locallyChangedFiles = getUncommittedFiles(selectedRepositoryResources);
		} catch (OperationCanceledException e) {
			locallyChangedFiles = null;
		} catch (CoreException e) {
			return e.getStatus();
		}

		// Null means the scan was cancelled; an empty set means there is nothing to confirm, and
		// the flags are not touched here.
		if (locallyChangedFiles == null || (locallyChangedFiles.size() > 0)) {
			boolean scanInterruptedByUser = (locallyChangedFiles == null);
			if (scanInterruptedByUser) {
				precommitChanges = false;
				discardLocalChanges = false;
			} else {
				// The holder starts as true and is handed to the dialog, and whatever it holds
				// after the dialog closes becomes precommitChanges.
				AtomicBoolean commitChanges = new AtomicBoolean(true);
				boolean proceed = confirmDiscardLocalChanges(locallyChangedFiles, commitChanges);
				if (!proceed) {
					return Status.CANCEL_STATUS;
				}
				precommitChanges = commitChanges.get();
				discardLocalChanges = true;
			}
		}

		return Status.OK_STATUS;
	}

	private Set<IFile> getUncommittedFiles(
			final RepositoryResourceSet<? extends RepositoryResourceId> selectedRepositoryResources) throws CoreException {
		// The workspace location is cast to the client kind, which requiresClientLocation declares
		// this handler needs.
		IRepositoryWorkspaceClientLocation workspaceLocation = (IRepositoryWorkspaceClientLocation) getRepositoryWorkspaceLocation();
		final ISyncDb syncDb = HanaThreeWaySubscriber.getSyncDb(workspaceLocation);
		try {
			final Set<IFile> locallyChangedFiles = new HashSet<IFile>();

			// busyCursorWhile runs the scan with a progress monitor, and the found files leave the
			// anonymous runnable through the final set.
			PlatformUI.getWorkbench().getProgressService().busyCursorWhile(new IRunnableWithProgress() {

				@Override
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					try {
						monitor.subTask(Messages.RepositoryRemoveFromClientHandler_CheckingForUncommitedModifications_XMSG);
						locallyChangedFiles.addAll(getLocallyChangedFiles(syncDb, selectedRepositoryResources, monitor));
					} catch (OperationCanceledException e) {
						// Turning cancellation into InterruptedException lets it pass through
						// IRunnableWithProgress, and the outer catch turns it back into
						// OperationCanceledException.
						throw new InterruptedException();
					}
				}
			});
			return locallyChangedFiles;

		} catch (InvocationTargetException e) {
			// Any failure inside the runnable is reported as an error status that carries only its
			// localized message.
			throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", e.getLocalizedMessage()));
		} catch (InterruptedException e) {
			throw new OperationCanceledException();
		}
	}

	@Override
	protected Job getJobToExecute() {
		IErrorStatusHandler statusHandler = new UserNotificationErrorStatusHandler(activePart);

		// base flags of the remove-from-client job
		int flags = 2560;
		// Each confirmed option ORs one extra bit into the base flags; for example, discard with
		// precommit gives 2560 | 0x400 | 0x20000 = 134656, while both off leaves 2560.
		if (discardLocalChanges) {
			flags |= 0x400;
		}
		if (precommitChanges) {
			flags |= 0x20000;
		}
		return JobFactory.getInstance().createRemoveFromClientJob(asClientResourceSet(selectedRepositoryResources), flags, statusHandler);
	}

	@Override
	protected boolean performDestinationPreCheck(RepositoryResourceSet<?> selectedResources) {
		return false;
	}

	@Override
	protected void doSetEnabled(Object evaluationContext, RepositoryResourceSet<?> repositoryResources) {

		// The selection is read again from the evaluation context rather than taken from the
		// passed set. Only if none of its resources exists on disk does the check fall back to the
		// passed set's version-info root.
		ISelection selection = getSelectionFromContext(evaluationContext);
		IWorkbenchPart activePart = getActivePartFromContext(evaluationContext);

		RepositoryResourceSet<RepositoryResourceId> selectedResources = getRepositoryResourcesFromSelection(selection, activePart);
		if (hasAtLeastOneExistingFile(selectedResources)) {
			setBaseEnabled(true);
			return;
		}

		boolean hasFilesToRemove = hasExistingFilesBelowVersionInfoRoot(repositoryResources);
		setBaseEnabled(hasFilesToRemove);
	}

	protected boolean confirmDiscardLocalChanges(final Set<IFile> locallyChangedFiles, AtomicBoolean optionalCheckboxSelection) {
		final Shell shell = activePage.getActivePart().getSite().getShell();
		final String dialogTitle = Messages.RepositoryRemoveFromClientHandler_DiscardLocalChanges_XTIT;
		final String dialogMessage = Messages.RepositoryRemoveFromClientHandler_DiscardLocalChanges_XMSG;
		final String checkboxLabel = Messages.RepositoryRemoveFromClientHandler_PrecommitChanges_XMSG;
		// The return value is the user's proceed answer, and the checkbox state travels back
		// through optionalCheckboxSelection.
		return CheckboxConfirmationDialog.openConfirmation(shell, dialogTitle, dialogMessage, optionalCheckboxSelection, checkboxLabel);
	}

	protected Set<IFile> getLocallyChangedFiles(final ISyncDb syncDb, RepositoryResourceSet<?> repositoryResources,
			IProgressMonitor monitor) {
		final Set<IFile> locallyChangedFiles = new HashSet<IFile>();
		// Collects the sync entries within the given resources whose state counts as a local
		// modification, conflicts included. The cast treats the result of accept as a set of
		// entries.
		@SuppressWarnings("unchecked")
		Set<ISyncEntry> syncEntries = (Set<ISyncEntry>) syncDb.accept(repositoryResources,
				new Collect(SyncState.ANY_LOCAL_MODIFICATION_INCLUDING_CONFLICT), monitor);
		for (ISyncEntry syncEntry : syncEntries) {
			// One file id can map to several workspace resources; each of them is added, and the
			// set drops duplicates.
			Set<IResource> mappedResources = HanaTeamProviderUtil.findMappedResources(syncEntry.getFileId(),
					repositoryResources.getWorkspaceLocation());
			for (IResource mappedResource : mappedResources) {
				locallyChangedFiles.add((IFile) mappedResource);
			}
		}
		return locallyChangedFiles;
	}

	protected boolean hasAtLeastOneExistingFile(RepositoryResourceSet<RepositoryResourceId> selectedResources) {

		// Returns on the first resource whose portable path, resolved against the sync database's
		// workspace root, exists on disk. An empty set, a non-client location or a null sync
		// database gives false.
		for (RepositoryResourceId resourceId : selectedResources) {
			IRepositoryWorkspaceLocation workspaceLocation = selectedResources.getWorkspaceLocation();
			if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
				ISyncDb syncDb = HanaThreeWaySubscriber.getSyncDb((IRepositoryWorkspaceClientLocation) workspaceLocation);
				if (syncDb != null) {
					String fullPath = resourceId.toPath().toPortableString();
					if (new File(syncDb.getWorkspaceRoot(), fullPath).exists()) {
						return true;
					}
				}
			}
		}
		return false;
	}

	protected boolean hasExistingFilesBelowVersionInfoRoot(RepositoryResourceSet<?> repositoryResources) {
		try {
			IRepositoryWorkspaceLocation workspaceLocation = repositoryResources.getWorkspaceLocation();
			SyncDb syncDb = (SyncDb) HanaThreeWaySubscriber.getSyncDb((IRepositoryWorkspaceClientLocation) workspaceLocation);

			// File.list returns null when the root is not a readable directory, so null and an
			// empty array both mean there is nothing to remove.
			String[] list = syncDb.getVersionInfoRoot().list();
			if ((list != null) && (list.length > 0))
				return true;
		} catch (SyncDbLockedException e) {
			return false;
		} catch (SyncDbInconsistentException e) {
			return false;
		}
		return false;
	}
}
