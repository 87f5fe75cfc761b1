/*
 * Picks repository files to activate and the workspace to activate them in, both as a command
 * handler through its base class and as a workbench window action delegate. saveEditors gathers
 * the usable workspaces and saves only the dirty editors whose files would take part in
 * activation. getRepositoryFilesToActivate then decides which files to activate. When a single
 * selected file is also the only inactive file, it returns that file without asking. Otherwise it
 * opens ActivateAllFilesDialog, which is built from the workspaces array stored by saveEditors, so
 * saveEditors must run first. The chosen workspace is kept in selectedWorkspace and reported by
 * getRepositoryWorkspaceLocation.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbLockedException;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.internal.dialogs.ActivateAllFilesDialog;
import com.sap.ndb.studio.dwb.team.ui.internal.runnables.ReadInactiveFilesRunnableWithProgress;
import com.sap.ndb.studio.dwb.team.ui.internal.util.SyncDbAccessUi;
import com.sap.ndb.studio.dwb.team.ui.internal.util.WorkbenchUtil;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.services.IServiceLocator;
import org.eclipse.ui.statushandlers.StatusManager;

public class ActivateAllFilesHandler extends RepositoryActivateHandler implements IWorkbenchWindowActionDelegate {

	/**
	 * Set from the selection or from the dialog, read by getRepositoryWorkspaceLocation, and
	 * cleared in dispose.
	 */
	private IRepositoryWorkspaceClientLocation selectedWorkspace;
	/**
	 * Set by init(IWorkbenchWindow) and used by run to reach the handler service.
	 */
	private IServiceLocator window;
	/**
	 * Filled by saveEditors and passed to the dialog. It stays null if saveEditors has not been
	 * called.
	 */
	private IRepositoryWorkspaceClientLocation[] workspaces;

	@Override
	protected boolean requiresClientLocation()
	{
		// Because this returns false, setEnabled skips the workspace-type check and enables the
		// handler.
		return false;
	}

	@Override
	protected boolean saveEditors() {
		this.workspaces = getWorkspaces();
		if (this.workspaces == null) {
			return true;
		}
		Set<IFile> dirtyFiles = getDirtyFilesToActivate(workspaces);
		return saveDirtyEditors(dirtyFiles, false);
	}

	private Set<IFile> getDirtyFilesToActivate(IRepositoryWorkspaceClientLocation[] workspaces)
	{
		Set<IFile> dirtyFilesToActivate = new HashSet<IFile>();
		for (IRepositoryWorkspaceClientLocation workspace : workspaces) {
			// Looks for dirty files only under this workspace's root path.
			Set<IFile> dirtyFiles = findDirtyFiles(new HashSet<IPath>(Arrays.asList(workspace.getRootPath())));
			Set<RepositoryFileId> dirtyFileIds = HanaTeamProviderUtil.toRepositoryFileIds(dirtyFiles);
			try {
				// A dirty file is saved only if its id survives removeConflictingFiles. This is
				// checked by mapping each IFile back to its resource id.
				RepositoryResourceSet<RepositoryFileId> repositoryResourcesToActivate = removeConflictingFiles(new RepositoryClientResourceSet(
						workspace,
						dirtyFileIds));
				Set<RepositoryFileId> dirtyFileIdsToActivate = repositoryResourcesToActivate.getFileIds();
				for (IFile dirtyFile : dirtyFiles) {
					if (dirtyFileIdsToActivate.contains(HanaTeamProviderUtil.toResourceId(dirtyFile))) {
						dirtyFilesToActivate.add(dirtyFile);
					}
				}
			} catch (SyncDbLockedException e) {
				// If a workspace's sync database is locked, that workspace is skipped with a
				// logged warning and the loop goes on with the others.
				IStatus status = new Status(IStatus.WARNING, "com.sap.ndb.studio.dwb.team.ui", e.getMessage()); //$NON-NLS-1$
				DwbTeamUiPlugin.getLogger().log(status);
			}
		}
		return dirtyFilesToActivate;
	}

	protected IRepositoryWorkspaceClientLocation[] getWorkspaces()
	{
		Set<IRepositoryWorkspaceClientLocation> repositoryWorkspaceClientLocations = DwbTeamPlugin.getDefault().getRepositoryWorkspaceClientLocationManager().getRepositoryWorkspaceClientLocations();
		// remove unusable, not-ok workspaces
		Set<IRepositoryWorkspaceClientLocation> filteredWorkspaceClientLocations = new HashSet<IRepositoryWorkspaceClientLocation>();
		for (IRepositoryWorkspaceClientLocation clientLocation : repositoryWorkspaceClientLocations) {
			IDestination destination = clientLocation.getDestination();
			if (destination.getState().isOk()) {
				filteredWorkspaceClientLocations.add(clientLocation);
			}
		}

		// remove unusable, inconsistent or locked workspaces
		for (Iterator<IRepositoryWorkspaceClientLocation> iterator = filteredWorkspaceClientLocations.iterator(); iterator.hasNext();) {
			IRepositoryWorkspaceClientLocation clientLocation = iterator.next();
			try {
				// The returned database is not used. The call only probes the workspace, and an
				// inconsistent or locked sync database drops it through iterator.remove, which
				// avoids modifying the set while iterating over it.
				SyncDbAccessUi.getSyncDb(clientLocation);
			} catch (SyncDbInconsistentException e) {
				iterator.remove();
			} catch (SyncDbLockedException e) {
				iterator.remove();
			}
		}
		// The result may be empty but is never null.
		return filteredWorkspaceClientLocations.toArray(new IRepositoryWorkspaceClientLocation[filteredWorkspaceClientLocations.size()]);
	}

	@Override
	protected Set<RepositoryFileId> getRepositoryFilesToActivate(RepositoryResourceSet<?> repositoryResources)
	{
		// With no selection, or a selection outside a client workspace, the dialog opens with no
		// preselected files.
		if (repositoryResources == null) {
			return getRepositoryFilesToActivateWithDialog(null, null, null);
		}

		IRepositoryWorkspaceLocation workspaceLocation = repositoryResources.getWorkspaceLocation();
		if (!(workspaceLocation instanceof IRepositoryWorkspaceClientLocation)) {
			return getRepositoryFilesToActivateWithDialog(null, null, null);
		}
		this.selectedWorkspace = (IRepositoryWorkspaceClientLocation) repositoryResources.getWorkspaceLocation();
		Set<RepositoryFileId> selectedFiles = repositoryResources.getFileIds();
		// With zero or several selected files, the dialog preselects them and inactive files are
		// not read.
		if (selectedFiles.size() != 1) {
			return getRepositoryFilesToActivateWithDialog(selectedFiles, null, selectedWorkspace);
		}

		RepositoryFileId selectedFile = selectedFiles.iterator().next();

		ReadInactiveFilesRunnableWithProgress readInactiveFilesRunnable = new ReadInactiveFilesRunnableWithProgress(
				selectedWorkspace);
		try {
			// Reads the workspace's inactive files under a busy cursor, blocking until the read
			// finishes.
			PlatformUI.getWorkbench().getProgressService().busyCursorWhile(readInactiveFilesRunnable);
		} catch (InvocationTargetException e) {
			Throwable targetException = e.getTargetException();
			IStatus status;
			// A CoreException's own status is shown as it is. Any other failure is wrapped as an
			// error status, and the method returns null just as it does when the dialog is
			// cancelled.
			if (targetException instanceof CoreException) {
				status = ((CoreException) targetException).getStatus();
			} else {
				status = DwbTeamUiPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getLocalizedMessage(), e);
			}
			StatusManager.getManager().handle(status, StatusManager.SHOW | StatusManager.LOG);
			return null;
		} catch (InterruptedException e) {
			// Interruption also returns null, with no message.
			return null;
		}

		Set<RepositoryFileId> inactiveFiles = readInactiveFilesRunnable.getResult();
		// Example: if A is selected and the inactive set is {A}, the result is {A} with no dialog.
		// If the inactive set is {A, B} or {B}, the dialog opens with both sets.
		if (inactiveFiles.size() == 1) {
			RepositoryFileId inactiveFile = inactiveFiles.iterator().next();
			if (inactiveFile.equals(selectedFile)) {
				return Collections.singleton(inactiveFile);
			}
		}

		return getRepositoryFilesToActivateWithDialog(selectedFiles, inactiveFiles, selectedWorkspace);
	}

	protected Set<RepositoryFileId> getRepositoryFilesToActivateWithDialog(Set<RepositoryFileId> filesToActivate,
			Set<RepositoryFileId> inactiveFiles, IRepositoryWorkspaceClientLocation workspace)
	{
		ActivateAllFilesDialog dialog = getActivateAllFilesDialog();
		// With a workspace given, the dialog preselects it and any non-null sets. Without one, it
		// falls back to the active workbench location, but only if that is a client location.
		if (workspace != null) {
			dialog.setInitialWorkspace(workspace);
			if (filesToActivate != null) {
				dialog.setInitialFilesToActivate(filesToActivate);
			}
			if (inactiveFiles != null) {
				dialog.setInactiveFiles(workspace, inactiveFiles);
			}
		} else {
			IRepositoryWorkspaceLocation workspaceLocation = WorkbenchUtil.getActiveRepositoryWorkspaceLocation();
			if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
				dialog.setInitialWorkspace((IRepositoryWorkspaceClientLocation) workspaceLocation);
			}
		}
		int returnCode = dialog.open();
		if (returnCode == Window.OK) {
			// The dialog's choice replaces selectedWorkspace, so the workspace used for activation
			// is the one picked in the dialog, not the one from the selection.
			selectedWorkspace = dialog.getSelectedWorkspace();
			return dialog.getFilesToActivate();
		} else {
			return null;
		}
	}

	protected ActivateAllFilesDialog getActivateAllFilesDialog() {
		// The shell comes from the active part of the inherited activePage, and the list holds the
		// workspaces filtered in saveEditors.
		return new ActivateAllFilesDialog(activePage.getActivePart().getSite().getShell(), workspaces);
	}

	@Override
	protected IRepositoryWorkspaceClientLocation getRepositoryWorkspaceLocation() {
		return selectedWorkspace;
	}

	// command of workbench window adapter
	@Override
	public void run(IAction action) {
		// Builds an ExecutionEvent with no command, empty parameters and the handler service's
		// current state, then runs it through the normal handler path. Any ExecutionException is
		// shown to the user and logged.
		IHandlerService handlerService = (IHandlerService) window.getService(IHandlerService.class);
		IEvaluationContext evaluationContext = handlerService.getCurrentState();
		ExecutionEvent executionEvent = new ExecutionEvent(null, Collections.EMPTY_MAP, null, evaluationContext);
		try {
			execute(executionEvent);
		} catch (ExecutionException e) {
			IStatus status = DwbTeamUiPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getLocalizedMessage(), e);
			StatusManager.getManager().handle(status, StatusManager.SHOW | StatusManager.LOG);
		}
	}

	// no-op of workbench window adapter
	@Override
	public void selectionChanged(IAction action, ISelection selection) {
	}

	// command of workbench window adapter
	@Override
	public void dispose() {
		// Releases the window and the selected workspace. The workspaces array is left as it is.
		window = null;
		selectedWorkspace = null;
	}

	// command of workbench window adapter
	@Override
	public void init(IWorkbenchWindow window) {
		this.window = window;
	}

	@Override
	public void setEnabled(Object evaluationContext) {
		// When a client location is required, the handler is disabled only if the context
		// resources exist but belong to a non-client location. A null resource set leaves it
		// enabled.
		if (requiresClientLocation()) {
			RepositoryResourceSet<RepositoryResourceId> repositoryResourcesFromContext = getRepositoryResourcesFromContext(evaluationContext);
			if (repositoryResourcesFromContext != null && !(repositoryResourcesFromContext.getWorkspaceLocation() instanceof IRepositoryWorkspaceClientLocation)) {
				setBaseEnabled(false);
				return;
			}
		}
		setBaseEnabled(true);
	}
}
