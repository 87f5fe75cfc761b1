/*
 * Checks out a chosen historic revision of a repository file from the history view. preDoExecute
 * stores the first selected revision in fileRevision, and for a client location it asks for
 * confirmation unless the file's sync state is ACTIVE or NOT_EXISTING. getJobToExecute builds the
 * checkout job from that field. postDoExecute refreshes the decorators of that one file and
 * schedules a UI job that opens its editor. fileRevision is assigned only in preDoExecute, so the
 * other two steps need it to have run first in the same execution.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.history.RepositoryFileHistoryRevision;
import com.sap.ndb.studio.dwb.team.internal.jobs.JobFactory;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.statushandlers.UserNotificationErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.ui.internal.util.SyncDbAccessUi;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.ui.navigation.IRepositoryNavigationService;

import java.util.Collections;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.progress.UIJob;

/**
 * Checkout object file from the selected repository file revision
 * 
 */
public class HistoryViewCheckoutFileRevisionHandler extends RepositoryHandler {

	public static final String COMMAND_ID = "com.sap.ndb.studio.dwb.team.ui.commands.checkoutfilerevision"; //$NON-NLS-1$

	/**
	 * Revision being checked out. It is shared state within one execution: written by preDoExecute
	 * and read by getJobToExecute and postDoExecute.
	 */
	private RepositoryFileHistoryRevision fileRevision;

	@Override
	protected IStatus preDoExecute() throws ExecutionException {

		if (selection instanceof IStructuredSelection) {
			final IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			// The cast expects history revisions in the selection, and only the first element is
			// used even when several are selected.
			this.fileRevision = (RepositoryFileHistoryRevision) structuredSelection
					.getFirstElement();

			final IRepositoryWorkspaceLocation workspaceLocation = fileRevision
					.getWorkspaceLocation();

			// For a location that is not a client location, no sync state is looked up and the
			// method returns OK without asking.
			if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
				IRepositoryWorkspaceClientLocation clientLocation = (IRepositoryWorkspaceClientLocation) workspaceLocation;

				final RepositoryFileId fileId = fileRevision.getFileId();
				// The client location's sync database holds one entry per file, and the state of
				// this file's entry decides whether the user must confirm.
				final ISyncDb syncDb = SyncDbAccessUi
						.getSyncDb(clientLocation);

				final ISyncEntry syncEntry = syncDb.getSyncEntry(fileId);
				
				// an active or not existing file is replaced without asking the user,
				// otherwise the user has to confirm discarding the local changes
				if (syncEntry.getState() != SyncState.ACTIVE && syncEntry.getState() != SyncState.NOT_EXISTING) {
					// The dialog's answer becomes the result: OK to go on, or a cancel status when
					// the user declines.
					return openConfirmationDialog();
				}
			}
		}
		return Status.OK_STATUS;
	}

	@Override
	protected Job getJobToExecute() {

		IErrorStatusHandler statusHandler = getStatusHandler();
		// The job receives the status handler, so checkout errors are reported through the
		// notification handler bound to the active part.
		Job checkoutJob = JobFactory.getInstance().createCheckoutFileRevision(
				fileRevision, 0, statusHandler);
		return checkoutJob;
	}
	
	protected IErrorStatusHandler getStatusHandler() {
		// Protected so that subclasses can supply another handler. By default, errors are reported
		// to the user through the active part.
		IErrorStatusHandler statusHandler = new UserNotificationErrorStatusHandler(
				activePart);
		return statusHandler;
	}
	
	@Override
	protected IStatus postDoExecute() throws ExecutionException {
		final IRepositoryWorkspaceLocation workspaceLocation = fileRevision
				.getWorkspaceLocation();

		if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
			IRepositoryWorkspaceClientLocation clientLocation = (IRepositoryWorkspaceClientLocation) workspaceLocation;

			// The set holds only this file's id, so the decorator update covers just the
			// checked-out resource.
			RepositoryClientResourceSet repositoryObjects = new RepositoryClientResourceSet(
					clientLocation,
					Collections.singleton(fileRevision.getFileId()));
			updateResourceDecorators(repositoryObjects);

			// Opening an editor touches widgets, so it runs as a UIJob on the display thread after
			// the checkout work.
			UIJob job = new UIJob("Open Editor") { //$NON-NLS-1$
				public IStatus runInUIThread(IProgressMonitor monitor) {
					IRepositoryNavigationService navigationService = (IRepositoryNavigationService) ToolsServiceFactory
							.getInstance().getService(IRepositoryNavigationService.class);
					navigationService.openEditor(fileRevision.getFileId(), -1,
							fileRevision.getVersionInfo().getType(), fileRevision
									.getWorkspaceLocation());
					return Status.OK_STATUS;
				}

				@Override
				public boolean belongsTo(Object family) {
					// Membership in this family lets code that joins or cancels the team UI jobs
					// include this job.
					return "com.sap.ndb.studio.dwb.team.ui.jobs".equals(family); //$NON-NLS-1$
				}
			};
			// A system job is kept out of the progress view, since it only opens an editor.
			job.setSystem(true);
			job.schedule();
		}
		return Status.OK_STATUS;
	}
	
	@Override
	public void doSetEnabled(Object evaluationContext, RepositoryResourceSet<?> repositoryResources) {
		IStructuredSelection selection = (IStructuredSelection)getSelectionFromContext(evaluationContext);
		if (selection.size() == 1) {
			RepositoryFileHistoryRevision fileRevision = (RepositoryFileHistoryRevision) selection.getFirstElement();
			if (fileRevision.exists() && fileRevision.getVersionInfo().getType() != VersionType.INACTIVE) {
				setBaseEnabled(true);
				return;
			}
		}
		setBaseEnabled(false);
	}

	/**
	 * Opens a confirmation dialog asking the user if he really wants to overwrite the current changes.
	 * @return The status, OK_STATUS if the operation should be performed, a cancel status otherwise
	 */
	protected IStatus openConfirmationDialog() {
		// openQuestion blocks until the user answers and is parented to the shell of the active
		// part's site.
		boolean proceed = MessageDialog.openQuestion(this.activePart.getSite().getShell(), Messages.HistoryViewCheckoutHandler_DiscardChanges_xtit, Messages.HistoryViewCheckoutHandler_DiscardChanges_xmsg);
		if (!proceed) {
			return cancel(null);
		} 
		return Status.OK_STATUS;
	}
	
	@Override
	protected boolean requiresClientLocation()
	{
		return true;
	}
}
