/*
 * Lets the user edit a repository package's properties in a wizard, then refreshes the views that
 * display the package. preDoExecute accepts a single selected package. The package can be a
 * repository browser package node, other than a local or no-privilege node, or a folder in a
 * shared project. preDoExecute resolves the package and its workspace location into fields and
 * opens EditPackageWizard. Only an OK result lets the operation go on. postDoExecute then reads
 * those same fields to refresh the repository browser and the Project Explorer. So the fields must
 * be filled by preDoExecute before postDoExecute runs.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.IRepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.views.RepositoryBrowserView;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserLocalPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserNoPrivilegePackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.team.ui.wizards.EditPackageWizard;
import com.sap.ndb.studio.dwb.team.ui.wizards.PackageWizardBase;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.lang.reflect.InvocationTargetException;
import java.util.Set;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.navigator.CommonViewer;
import org.eclipse.ui.navigator.resources.ProjectExplorer;

public class RepositoryEditPackageHandler extends RepositoryHandler {

	public static final String COMMAND_ID = "com.sap.ndb.studio.dwb.team.ui.commands.editpackage"; //$NON-NLS-1$

	/**
	 * Filled by createEditPackageWizardDialog and read later by postDoExecute. Both fields are
	 * reset to null at the start of each preDoExecute.
	 */
	IRepositoryPackage repositoryPackage;
	IRepositoryWorkspaceLocation workspaceLocation;

	public RepositoryEditPackageHandler() {
		super();
	}

	@Override
	protected IStatus preDoExecute() throws ExecutionException {
		// Resetting the fields keeps a package from an earlier run from being reused. If resolving
		// fails, they stay null and the method ends with CANCEL_STATUS.
		repositoryPackage = null;
		workspaceLocation = null;
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			if (isValidStructuredSelection(structuredSelection)) {
				// The dialog is null when the package could not be found; the user has already
				// seen an information message by then.
				WizardDialog dialog = createEditPackageWizardDialog(activePart.getSite().getShell(), structuredSelection);
				if (dialog != null) {
					dialog.create();
					// Only Window.OK continues. Closing or cancelling the wizard falls through to
					// CANCEL_STATUS.
					if (dialog.open() == Window.OK) {
						return Status.OK_STATUS;
					}
				}
			}
		}
		return Status.CANCEL_STATUS;
	}

	@Override
	protected IStatus postDoExecute() throws ExecutionException {
		// The repository browser is refreshed only when it is both visible and actually a
		// RepositoryBrowserView.
		IViewPart view = PackageWizardBase.findVisibleView("com.sap.ndb.studio.dwb.team.ui.views.repositorybrowser"); //$NON-NLS-1$
		if (view instanceof RepositoryBrowserView) {
			// This uses the package and location resolved during preDoExecute.
			refreshRepositoryBrowser(workspaceLocation, repositoryPackage.getId());
		}

		view = PackageWizardBase.findVisibleView(IPageLayout.ID_PROJECT_EXPLORER);
		if (view instanceof ProjectExplorer) {
			RepositoryPackageId resourceId = repositoryPackage.getId();
			// Every workspace resource mapped to the package gets its label updated. Passing null
			// as the properties argument makes the viewer update the whole element.
			Set<IResource> mappedResources = HanaTeamProviderUtil.findMappedResources(resourceId, workspaceLocation);
			CommonViewer commonViewer = ((ProjectExplorer) view).getCommonViewer();
			for (IResource resource : mappedResources) {
				commonViewer.update(resource, null);
			}
		}

		return Status.OK_STATUS;
	}

	/**
	 * By default every repository handler requires a client location.
	 * 
	 * Derived classes may overwrite this method to change the default.
	 * 
	 * @return Returns true if the operation must be executed on the modeled (client) system; otherwise false.
	 */
	@Override
	protected boolean requiresClientLocation() {
		return true;
	}

	// ________________________________________ overridden methods
	// ________________________________________

	@Override
	protected void doSetEnabled(Object evaluationContext, RepositoryResourceSet<?> repositoryResources) {
		// Enablement is judged from the raw selection in the evaluation context; the
		// repositoryResources argument is not consulted.
		ISelection selection = getSelectionFromContext(evaluationContext);
		if (selection instanceof IStructuredSelection) {
			setBaseEnabled(isValidStructuredSelection((IStructuredSelection) selection));
		} else {
			setBaseEnabled(false);
		}
	}

	private boolean isValidStructuredSelection(IStructuredSelection structuredSelection) {
		// Only single-element selections can qualify, because the wizard edits exactly one
		// package.
		if (structuredSelection.size() == 1) {
			Object selectedElement = ((StructuredSelection) structuredSelection).getFirstElement();
			// Repository browser package nodes qualify except local packages and packages without
			// privilege, which are both excluded here.
			if (selectedElement instanceof RepositoryBrowserPackageNode) {
				if (selectedElement instanceof RepositoryBrowserLocalPackageNode) {
					return false;
				}
				if (selectedElement instanceof RepositoryBrowserNoPrivilegePackageNode) {
					return false;
				}
				return true;
			} else if (selectedElement instanceof IFolder) {
				// A workspace folder qualifies only when its project is shared. The folder's
				// resource id is later cast to RepositoryPackageId.
				IProject project = ((IFolder) selectedElement).getProject();
				if (!HanaTeamProviderUtil.isShared(project)) {
					return false;
				}
				return true;
			}
		}

		return false;
	}

	protected EditPackageWizardDialog createEditPackageWizardDialog(final Shell shell, IStructuredSelection selection)
			throws ExecutionException {
		if (selection.size() == 1) {
			RepositoryPackageId packageId = null;
			Object selectedElement = selection.getFirstElement();
			// The two branches are checked independently. A node supplies the package directly,
			// while a folder needs a repository read.
			if (selectedElement instanceof RepositoryBrowserPackageNode) {
				RepositoryBrowserPackageNode selectedPackageNode = (RepositoryBrowserPackageNode) selectedElement;
				workspaceLocation = selectedPackageNode.getWorkspaceNode().getWorkspaceLocation();
				repositoryPackage = selectedPackageNode.getPackage();
				packageId = repositoryPackage.getId();
			}
			if (selectedElement instanceof IFolder) {
				IFolder selectedPackageFolder = (IFolder) selectedElement;
				// The location must be set before getRepositoryPackage runs, because that method's
				// runnable reads the workspaceLocation field.
				workspaceLocation = HanaTeamProviderUtil.getWorkspaceClientLocation(selectedPackageFolder);
				packageId = (RepositoryPackageId) HanaTeamProviderUtil.toRepositoryResourceId(selectedPackageFolder);
				repositoryPackage = getRepositoryPackage(packageId);
			}

			// The package is null when the read found nothing or was cancelled. In that case the
			// user sees a message naming packageId, and the method returns null.
			if (repositoryPackage != null) {
				return new EditPackageWizardDialog(shell, new EditPackageWizard(repositoryPackage, workspaceLocation));
			} else {
				String message = NLS.bind(Messages.RepositoryEditPackageHandler_repoPackageNotFound_xmsg, packageId);
				MessageDialog.openInformation(shell, Messages.RepositoryEditPackageHandler_repoPackageNotFound_xtit,
						message);
			}

		}
		return null;
	}

	private IRepositoryClient createRepositoryClient(IRepositoryWorkspaceLocation workspaceLocation) {
		// A new client is created on each call, bound to the location's destination and repository
		// scope.
		IRepositoryClientFactory repositoryClientFactory = (IRepositoryClientFactory) ToolsServiceFactory.getInstance()
				.getService(IRepositoryClientFactory.class);
		IRepositoryClient client = repositoryClientFactory.createRepositoryClient(workspaceLocation.getDestination(),
				workspaceLocation.getRepositoryScope());
		return client;
	}

	protected IRepositoryPackage getRepositoryPackage(final RepositoryPackageId packageId) throws ExecutionException {
		// The one-element array lets the anonymous runnable hand its result back to this method.
		final IRepositoryPackage[] repositoryPackage = new IRepositoryPackage[1];
		try {
			// busyCursorWhile shows a busy cursor and reports progress to pm while the repository
			// read runs.
			PlatformUI.getWorkbench().getProgressService().busyCursorWhile(new IRunnableWithProgress() {
				@Override
				public void run(final IProgressMonitor pm) throws InvocationTargetException, InterruptedException {
					try {
						IRepositoryClient repositoryClient = createRepositoryClient(workspaceLocation);
						repositoryPackage[0] = repositoryClient.readPackage(packageId, 0, pm);
					} catch (OperationCanceledException e) {
						throw new InterruptedException();
					} catch (CoreException e) {
						// A CoreException is wrapped here and unwrapped below into an
						// ExecutionException that carries the original cause.
						throw new InvocationTargetException(e);
					}
				};
			});
		} catch (InvocationTargetException e) {
			throw new ExecutionException(null, e.getTargetException());
		} catch (InterruptedException e) {
		}
		// After an interruption the slot still holds null, and the caller treats that like a
		// package that was not found.
		return repositoryPackage[0];
	}

	/**
	 * A wizard dialog that is configured for editing rather than creating, with persisted bounds
	 * and no help button.
	 */
	protected class EditPackageWizardDialog extends WizardDialog {
		/**
		 * Constructor for EditPackageWizardDialog.
		 * 
		 * @param parentShell
		 * @param newWizard
		 */
		protected EditPackageWizardDialog(final Shell parentShell, final IWizard newWizard) {
			super(parentShell, newWizard);
		}

		/* @see org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse.swt.widgets.Composite) */
		@Override
		protected void createButtonsForButtonBar(final Composite parent) {
			super.createButtonsForButtonBar(parent);
			// The Finish button exists only after super.createButtonsForButtonBar has run, so the
			// relabel to OK must follow that call.
			final Button button = getButton(IDialogConstants.FINISH_ID);
			if (button != null) {
				button.setText(IDialogConstants.OK_LABEL);
			}
		}

		@Override
		protected IDialogSettings getDialogBoundsSettings() {
			// The dialog's size and position are kept in a named section of the plugin dialog
			// settings, which is created on first use.
			IDialogSettings pluginDialogSettings = DwbTeamUiPlugin.getDefault().getDialogSettings();
			return DialogSettings.getOrCreateSection(pluginDialogSettings,
					"com.sap.ndb.studio.dwb.team.ui.dialogs.EditPackageWizardDialog"); //$NON-NLS-1$
		}

		@Override
		public boolean isHelpAvailable() {
			// Returning false hides the help control in the dialog.
			return false;
		};
	};

}
