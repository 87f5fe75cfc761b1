/*
 * Implements the repository browser command that switches ownership into the selected client
 * workspace. preDoExecute checks that exactly one client-workspace node is selected and saves
 * dirty editors. It then runs PreExecuteRunnable under a busy cursor, which queries one server
 * feature and commits the dirty files before the wizard opens. The feature map from that run
 * configures SwitchOwnershipWizard, and only an OK from its dialog makes preDoExecute return OK
 * and record the wizard's source workspaces. postDoExecute then refreshes the browser from the
 * root for the target and for each recorded source workspace.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.IRepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.internal.IRepositoryClientInternal;
import com.sap.ndb.studio.dwb.repository.internal.IRepositoryClientInternal.RepositoryFeature;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.jobs.JobFactory;
import com.sap.ndb.studio.dwb.team.internal.jobs.RepositoryCommitJob;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.DefaultErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.team.ui.wizards.SwitchOwnershipWizard;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * repository browser node handler implementation for "switch ownership" menu
 * entry.
 */
public class BrowserSwitchOwnershipHandler extends RepositoryHandler {
	/**
	 * Set from the wizard only when its dialog closes with OK; postDoExecute iterates it, so it
	 * relies on preDoExecute having returned OK.
	 */
	private Set<IRepositoryWorkspaceLocation> sourceWorkspaceLocations;
	/**
	 * Client location of the selected workspace node, set in preDoExecute before the pre-execute
	 * run and reused afterwards as the first refresh target.
	 */
	private IRepositoryWorkspaceClientLocation targetWorkspaceClientLocation;

	@Override
	protected IStatus preDoExecute() throws ExecutionException {
		// Any selection that is not structured falls through to CANCEL_STATUS at the end.
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			// The validity check guarantees that the casts on the next two lines hold: one
			// RepositoryBrowserWorkspaceNode whose location is a client location.
			if (this.isValidStructuredSelection(structuredSelection) == false) {
				return Status.CANCEL_STATUS;
			}
			RepositoryBrowserWorkspaceNode workspaceNode = (RepositoryBrowserWorkspaceNode) structuredSelection.getFirstElement();
			this.targetWorkspaceClientLocation = (IRepositoryWorkspaceClientLocation) workspaceNode.getWorkspaceLocation();
			IDestination destination = this.targetWorkspaceClientLocation.getDestination();
			Set<IFile> allDirtyFiles = this.findAllDirtyFiles();
			// A false result from saving cancels the command before anything is committed or
			// queried.
			if (this.saveDirtyEditors(allDirtyFiles, false) == false) {
				return Status.CANCEL_STATUS;
			}
			// The dirty files found above are committed by this runnable, so the wizard opens only
			// once those commits and the feature query have finished.
			PreExecuteRunnable runnable = this.getPreExecuteRunnable(destination, allDirtyFiles);
			try {
				// A CoreException hands its own status back to the caller, while an interruption
				// is treated as a plain cancel.
				this.runRunnable(runnable);
			} catch (CoreException e) {
				return e.getStatus();
			} catch (InterruptedException e) {
				return Status.CANCEL_STATUS;
			}
			// Holds the single LIST_INACTIVE_FOREIGN_WORKSPACES entry, which the runnable fills in
			// before it starts committing.
			Map<RepositoryFeature, Boolean> destinationFeatureMap = runnable.getFeatureMap();
			SwitchOwnershipWizard switchOwnershipWizard = this.createSwitchOwnershipWizard(this.targetWorkspaceClientLocation, destinationFeatureMap);
			WizardDialog dialog = this.createSwitchOwnershipWizardDialog(this.activePart.getSite().getShell(), switchOwnershipWizard);
			// The dialog factory method is overridable, so a null dialog is treated as a cancel.
			if (dialog != null) {
				dialog.create();
				if (dialog.open() == Window.OK) {
					this.sourceWorkspaceLocations = switchOwnershipWizard.getSourceWorkspaceLocations();
					return Status.OK_STATUS;
				}
			}
		}
		return Status.CANCEL_STATUS;
	}

	@Override
	protected IStatus postDoExecute() throws ExecutionException {
		// The target and every source workspace are refreshed from the package root, so the
		// browser shows both sides after the switch.
		this.refreshRepositoryBrowser(this.targetWorkspaceClientLocation, RepositoryPackageId.ROOT);
		for (IRepositoryWorkspaceLocation sourceWorkspaceLocation : this.sourceWorkspaceLocations) {
			this.refreshRepositoryBrowser(sourceWorkspaceLocation, RepositoryPackageId.ROOT);
		}
		return Status.OK_STATUS;
	}

	@Override
	protected boolean requiresClientLocation() {
		return true;
	}

	@Override
	protected void doSetEnabled(Object evaluationContext, RepositoryResourceSet<?> repositoryResources) {
		// The repositoryResources argument is not consulted; enablement follows the same selection
		// rule that preDoExecute applies.
		ISelection selection = this.getSelectionFromContext(evaluationContext);
		if (selection instanceof IStructuredSelection) {
			this.setBaseEnabled(this.isValidStructuredSelection((IStructuredSelection) selection));
			return;
		}
		this.setBaseEnabled(false);
	}

	protected SwitchOwnershipWizardDialog createSwitchOwnershipWizardDialog(Shell shell, SwitchOwnershipWizard switchOwnershipWizard) {
		return new SwitchOwnershipWizardDialog(shell, switchOwnershipWizard);
	}

	protected SwitchOwnershipWizard createSwitchOwnershipWizard(IRepositoryWorkspaceLocation workspaceLocation, Map<RepositoryFeature, Boolean> destinationFeatureMap) {
		return new SwitchOwnershipWizard(workspaceLocation, destinationFeatureMap);
	}

	/**
	 * True only for a one-element selection holding a RepositoryBrowserWorkspaceNode whose
	 * location is an IRepositoryWorkspaceClientLocation; empty and multi-element selections are
	 * rejected.
	 */
	private boolean isValidStructuredSelection(IStructuredSelection structuredSelection) {
		if (structuredSelection.size() == 1) {
			Object selectedElement = ((StructuredSelection) structuredSelection).getFirstElement();
			if (selectedElement instanceof RepositoryBrowserWorkspaceNode) {
				RepositoryBrowserWorkspaceNode workspaceNode = (RepositoryBrowserWorkspaceNode) selectedElement;
				IRepositoryWorkspaceLocation workspaceLocation = workspaceNode.getWorkspaceLocation();
				if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Runs the runnable under the workbench busy cursor and unwraps its InvocationTargetException:
	 * a CoreException cause is rethrown as is, so its status reaches preDoExecute unchanged, and
	 * any other failure becomes an ERROR CoreException wrapping the exception.
	 */
	protected void runRunnable(IRunnableWithProgress runnable) throws CoreException, InterruptedException {
		try {
			PlatformUI.getWorkbench().getProgressService().busyCursorWhile(runnable);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof CoreException) {
				throw (CoreException) cause;
			}
			throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", e.getLocalizedMessage(), e)); //$NON-NLS-1$
		}
	}

	protected PreExecuteRunnable getPreExecuteRunnable(IDestination destination, Set<IFile> filesToCommit) {
		return new PreExecuteRunnable(destination, filesToCommit);
	}

	/**
	 * Wizard dialog whose Finish button reads OK, whose bounds are kept in a dedicated section of
	 * the plugin's dialog settings, and which offers no help.
	 */
	protected class SwitchOwnershipWizardDialog extends WizardDialog {
		protected SwitchOwnershipWizardDialog(Shell parentShell, IWizard newWizard) {
			super(parentShell, newWizard);
		}

		@Override
		protected void createButtonsForButtonBar(Composite parent) {
			super.createButtonsForButtonBar(parent);
			// The Finish button may be absent, so the relabel is guarded.
			Button button = this.getButton(IDialogConstants.FINISH_ID);
			if (button != null) {
				button.setText(IDialogConstants.OK_LABEL);
			}
		}

		@Override
		protected IDialogSettings getDialogBoundsSettings() {
			IDialogSettings pluginDialogSettings = DwbTeamUiPlugin.getDefault().getDialogSettings();
			return DialogSettings.getOrCreateSection(pluginDialogSettings, "com.sap.ndb.studio.dwb.team.ui.dialogs.SwitchOwnershipWizardDialog"); //$NON-NLS-1$
		}

		@Override
		public boolean isHelpAvailable() {
			return false;
		}

		@Override
		protected IWizard getWizard() {
			return super.getWizard();
		}
	}

	/**
	 * Background step run before the wizard: it asks the active-scope repository client whether
	 * the destination supports listing inactive foreign workspaces, then commits the dirty files
	 * one resource set at a time. Failures leave run as an InvocationTargetException wrapping a
	 * CoreException.
	 */
	protected class PreExecuteRunnable implements IRunnableWithProgress {
		private final IDestination destination;
		private final Set<IFile> filesToCommit;
		private final JobFactory jobFactory;
		/**
		 * One handler is shared by all commit jobs in a run, and its status is checked after each
		 * job.
		 */
		private final DefaultErrorStatusHandler jobErrorStatusHandler;

		/**
		 * Null until run has passed the feature query.
		 */
		private Map<RepositoryFeature, Boolean> featureMap;

		protected PreExecuteRunnable(IDestination destination, Set<IFile> filesToCommit) {
			this.destination = destination;
			this.filesToCommit = filesToCommit;
			this.jobFactory = JobFactory.getInstance();
			this.jobErrorStatusHandler = new DefaultErrorStatusHandler();
		}

		@Override
		public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
			// Eleven ticks in all: one for the feature query and ten shared by the commits.
			int FEATURE_MAP_TICKS = 1;
			int COMMIT_TICKS = 10;
			int TOTAL_TICKS = FEATURE_MAP_TICKS + COMMIT_TICKS;
			monitor.beginTask("", TOTAL_TICKS); //$NON-NLS-1$
			try {
				IRepositoryClientInternal repoClient = this.createActiveRepositoryClient(this.destination);
				Boolean supported = repoClient.isFeatureSupported(RepositoryFeature.LIST_INACTIVE_FOREIGN_WORKSPACES, new SubProgressMonitor(monitor, FEATURE_MAP_TICKS));
				this.featureMap = new HashMap<RepositoryFeature, Boolean>();
				this.featureMap.put(RepositoryFeature.LIST_INACTIVE_FOREIGN_WORKSPACES, supported);
				Set<RepositoryClientResourceSet<RepositoryFileId>> fileSetsToCommit = HanaTeamProviderUtil.toRepositoryResourcesSetFromFiles(this.filesToCommit);
				// With no files to commit, the commit share is reported as done at once, and the
				// finally block still calls done.
				if (fileSetsToCommit.size() == 0) {
					monitor.worked(COMMIT_TICKS);
					return;
				}
				// Integer division: 3 file sets get 3 ticks each, using 9 of 10, and more than 10
				// sets get 0 each; monitor.done in finally completes the task either way.
				int ticksPerFileSet = COMMIT_TICKS / fileSetsToCommit.size();
				for (RepositoryClientResourceSet<RepositoryFileId> fileSetToCommit : fileSetsToCommit) {
					RepositoryCommitJob commitJob = (RepositoryCommitJob) this.jobFactory.createCommitJob(fileSetToCommit, this.jobErrorStatusHandler);
					commitJob.runRun(new SubProgressMonitor(monitor, ticksPerFileSet));
					// The first non-OK status stops the loop, so later file sets stay uncommitted
					// and the error reaches runRunnable as a CoreException.
					IStatus status = this.jobErrorStatusHandler.getStatus();
					if (status.isOK() == false) {
						// an error
						throw new InvocationTargetException(new CoreException(status));
					}
				}
			} catch (CoreException e) {
				// Wrapped to fit the IRunnableWithProgress signature; runRunnable unwraps it
				// again.
				throw new InvocationTargetException(e);
			} finally {
				monitor.done();
			}
		}

		protected IRepositoryClientInternal createActiveRepositoryClient(IDestination destination) {
			// The client is created for the ACTIVE scope of the destination taken from the
			// selected workspace.
			IRepositoryClientFactory repositoryClientFactory = (IRepositoryClientFactory) ToolsServiceFactory.getInstance().getService(IRepositoryClientFactory.class);
			return (IRepositoryClientInternal) repositoryClientFactory.createRepositoryClient(destination, RepositoryScope.ACTIVE_SCOPE);
		}

		protected Map<RepositoryFeature, Boolean> getFeatureMap() {
			return this.featureMap;
		}
	}
}
