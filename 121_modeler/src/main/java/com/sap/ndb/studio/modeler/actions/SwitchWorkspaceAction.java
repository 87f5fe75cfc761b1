/*
 * Moves inactive objects from one workspace to another as a background job. run() first checks
 * that the repository allows working in foreign workspaces. It then opens SwitchWorkspaceDialog
 * for the context URI and, on OK, schedules a job from ModelerJobFactory with the selected files,
 * the source and target workspaces and the repository. The nested SwitchWorkspaceJob registers the
 * files' URIs as its object list; when it runs, it moves each file and builds a status tree with a
 * summary branch and a detail branch. The action works only on the URI given to its constructor.
 */
package com.sap.ndb.studio.modeler.actions;

import com.sap.ndb.studio.modeler.base.NavigatorRepositoryInput;
import com.sap.ndb.studio.modeler.base.util.DBUtil;
import com.sap.ndb.studio.modeler.dialog.SwitchWorkspaceDialog;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.RepositoryFactory;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspaceAware;
import com.sap.ndb.studio.sdk.repository.capability.impl.Workspace;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepository;
import com.sap.ndb.studio.sdk.resource.base.core.IObjectStatus;
import com.sap.ndb.studio.sdk.resource.base.core.ISummaryStatusMessage;
import com.sap.ndb.studio.sdk.resource.base.core.ObjectStatus;
import com.sap.ndb.studio.sdk.resource.base.core.SummaryStatusMessage;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class SwitchWorkspaceAction implements IObjectActionDelegate {

    /**
     * Holds the URIs added by each SwitchWorkspaceJob constructor; it belongs to the outer action,
     * so all jobs created from one action instance add to this same list.
     */
    List<URI> listOfObjects = new ArrayList<URI>();
	private URI uri;
	/**
	 * Holds the dialog from the most recent run().
	 */
	public SwitchWorkspaceDialog workspaceDialog = null;

	public SwitchWorkspaceAction(URI contextURI) {
		this.uri = contextURI;
	}

	/**
	 * @see IObjectActionDelegate#run(IAction)
	 */
	public void run(IAction action) {
		NavigatorRepositoryInput repoInput = null;
		NewDBRepository repo = null;
		repoInput = new NavigatorRepositoryInput(uri);

		try {
			// A repository that is not a NewDBRepository fails the cast and lands in the generic
			// Exception branch, which passes the exception to DBUtil before logging it.
			repo = (NewDBRepository) RepositoryFactory.getRepository(repoInput);
			// Without foreign-workspace permission the user sees an error and no dialog opens; an
			// AuthorizationException from this check is only logged, with nothing shown.
			if (!repo.canWorkInForeignWorkspace()) {
				MessageDialog
						.openError(
								Display.getDefault().getActiveShell(),
								Messages.SWITCH_OWNERSHIP_XTIT,
								Messages.NOT_HAVE_AUTHORIZATION_TO_WORK_IN_FOREIGN_WORKSPACE_XMSG);
				return;
			}
		} catch (AuthorizationException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			return;
		} catch (Exception e) {
			DBUtil.handleException(e);
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			return;
		}

		workspaceDialog = new SwitchWorkspaceDialog(Display.getCurrent()
				.getActiveShell(), uri);
		// Only OK schedules the job; the repository passed along is the one whose permission was
		// checked above.
		if (workspaceDialog.open() == Window.OK) {
			Object[] selectedFiles = workspaceDialog.getSelectedElements();
			Workspace srcWorkspace = workspaceDialog.getSourceWorkspace();
			Workspace trgtWorkspace = workspaceDialog.getTargetWorkspace();
			ModelerJob switchWorkspaceJob = ModelerJobFactory.getInstance()
					.createSwitchWorkspaceJob(
							JobType.SWITCH_OWNERSHIP_TYPE.getDisplayName(),
							uri, selectedFiles, srcWorkspace, trgtWorkspace,
							repo);
			switchWorkspaceJob.schedule();
		}

	}

	/**
	 * @see IActionDelegate#selectionChanged(IAction, ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {

	}

	/**
	 * @see IObjectActionDelegate#setActivePart(IAction, IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	public class SwitchWorkspaceJob extends ModelerJob {

		Object[] selectedFiles = null;
		Workspace srcWorkspace = null;
		Workspace trgtWorkspace = null;
		NewDBRepository repo = null;
		private IStatusMessage finalSwitchWorkspaceStatus = null;

		/**
		 * Collects the URIs of the selected files as the job's object list.
		 */
		public SwitchWorkspaceJob(String name, URI systemURI,
				Object[] selectedFiles, Workspace srcWorkspace,
				Workspace trgtWorkspace, NewDBRepository repo)
				throws InvalidURIException {
			super(name, systemURI);
			this.selectedFiles = selectedFiles;
			this.srcWorkspace = srcWorkspace;
			this.trgtWorkspace = trgtWorkspace;
			this.repo = repo;
			// Every selected element must be an IRepositoryFile, or the cast throws. Each URI is
			// appended to the outer list before the list is handed to initializeObjectList.
			for (Object repositoryFile : selectedFiles) {
				IRepositoryFile resFile = (IRepositoryFile) repositoryFile;
				listOfObjects.add(resFile.getUri());
			}
			initializeObjectList(listOfObjects);
		}

		@Override
		public JobType getJobType() {
			return JobType.SWITCH_OWNERSHIP_TYPE;
		}

		@Override
		protected IStatus run(IProgressMonitor monitor) {
			// The base run comes first; jobResult then holds the status tree that
			// updateJobSummaryStatus reports. The job returns OK_STATUS regardless, so failures
			// appear only in that tree.
			super.run(monitor);
			jobResult = switchWorkspace();
			updateJobSummaryStatus();
            return Status.OK_STATUS;
        }

		/**
		 * Moves the inactive versions of the selected files to the target
		 * workspace and returns the collected status.
		 */
		private IStatusMessage switchWorkspace() {
			// The root status gets two children: the summary, which collects one object status per
			// handled file, and the detail branch, which collects each file's own message.
			this.finalSwitchWorkspaceStatus = new StatusMessage(
					IStatusMessage.StatusType.NONE,
					Messages.SWITCH_OWNERSHIP_XMSG, null);
			SummaryStatusMessage message = new SummaryStatusMessage(
					IStatusMessage.StatusType.NONE,
					Messages.SUMMARY_SWITCH_OWNERSHIP_XMSG);
			IStatusMessage detailStatus = new StatusMessage(
					IStatusMessage.StatusType.NONE,
					Messages.DETAILS_SWITCH_OWNERSHIP_XMSG);
			finalSwitchWorkspaceStatus.getChildren().add(message);
			finalSwitchWorkspaceStatus.getChildren().add(detailStatus);

			for (Object repositoryFile : selectedFiles) {
				IStatusMessage statusMessage = null;
				// Elements that are not IWorkspaceAware are skipped and leave no status entry.
				if (repositoryFile instanceof IWorkspaceAware) {
					URI fileUri = ((INewDBRepositoryFile) repositoryFile)
							.getUri();
					IRepositoryFile repoFile = null;
					// A file the repository cannot find leaves repoFile null, so the code falls
					// through to the move.
					try {
						if (repo != null) {
							repoFile = repo.getFile(fileUri);
						}
					} catch (FileDoesNotExistException e) {
					}
					// When the repository's copy of the file reports an inactive version, no move
					// is attempted. Instead it records an ERROR that names the file and the target
					// workspace's user.
					if (repoFile != null
							&& ((INewDBRepositoryFile) repoFile).getVersion() == IActivable.ObjectVersion.Inactive) {
						statusMessage = new StatusMessage(
								IStatusMessage.StatusType.ERROR,
								NLS.bind(
										Messages.ALREADY_THERE_IS_A_INACTIVE_VERSION_IN_WORKSPACE_XMSG,
										repoFile.getName(),
										trgtWorkspace.getUser()));
						IObjectStatus objStatus = new ObjectStatus(fileUri,
								IStatusMessage.StatusType.ERROR);
						((SummaryStatusMessage) message)
								.addObjectStatus(objStatus);
					} else {
						// Otherwise the file moves itself from the source to the target workspace,
						// and the status type it returns becomes its object status.
						statusMessage = ((IWorkspaceAware) repositoryFile)
                                                .moveInactiveFile(srcWorkspace,
                                                        trgtWorkspace);
						IObjectStatus objStatus = new ObjectStatus(fileUri,
								statusMessage.getStatus());
						((SummaryStatusMessage) message)
								.addObjectStatus(objStatus);
					}
					detailStatus.getChildren().add(statusMessage);
				}
			}
			// After the loop, each collected object status also becomes a child message of the
			// summary; for example, two handled files add two children, each carrying that file's
			// status type.
			List<IObjectStatus> listOfStatus = ((ISummaryStatusMessage) message)
					.getObjectStatusList();
			for (IObjectStatus objectStatus : listOfStatus) {
				IStatusMessage objectStatusMessage = null;
				objectStatusMessage = new StatusMessage(
						objectStatus.getStatusType(),
						Messages.SWITCH_OWNER_SHIP_XMSG
								+ objectStatus.getObjectName());

				((ISummaryStatusMessage) message).getChildren().add(
						objectStatusMessage);
			}
			return finalSwitchWorkspaceStatus;
		}
    }
}
