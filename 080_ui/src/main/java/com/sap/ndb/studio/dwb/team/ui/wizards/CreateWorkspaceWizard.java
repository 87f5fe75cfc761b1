/*
 * Creates a local client workspace tied to a repository system. init adapts the first selected
 * element to a system and keeps it as an initial selection, which getInitialSystemSelection
 * exposes. WorkspaceClientLocationBean collects the system, workspace name and location path,
 * firing property changes as each is set. performFinish builds a client location from the bean and
 * runs workspace creation in the container's progress context. A cancel status becomes an
 * InterruptedException and an error status becomes an InvocationTargetException, so errors end as
 * a logged, shortened message on the current page.
 */
package com.sap.ndb.studio.dwb.team.ui.wizards;

import com.sap.ndb.studio.datamodel.IBaseSystem;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.dwb.core.destination.IDestinationProvider;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.WorkspaceCreationHelper;
import com.sap.ndb.studio.dwb.team.internal.RepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;
import com.sap.ndb.studio.dwb.tools.core.internal.util.BeanSupport;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

public class CreateWorkspaceWizard extends Wizard implements INewWizard {

	/**
	 * Error text longer than this is cut; a 350-character message is shown as its first 300
	 * characters followed by "...".
	 */
	private static final int MAX_DISPLAY_LENGTH = 300;

	// bean to guide the data binding in wizard pages
	final WorkspaceClientLocationBean workspaceClientLocationBean =
			new WorkspaceClientLocationBean();

	private IStructuredSelection initialSystemSelection;

	public CreateWorkspaceWizard() {
		setNeedsProgressMonitor(true);
		IDialogSettings dialogSettings = DwbTeamUiPlugin.getDefault()
				.getDialogSettings().addNewSection(
						CreateWorkspaceWizard.class.getName());
		setDialogSettings(dialogSettings);
		setWindowTitle(Messages.CreateWorkspaceWizard_createWsDialog_xtit);
		setHelpAvailable(false);
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		// A null or empty selection leaves initialSystemSelection null.
		if (selection != null && !selection.isEmpty()) {
			Object firstElement = selection.getFirstElement();
			if (firstElement instanceof IAdaptable) {
				// A browser node is replaced by its workspace node, so the adapters below are
				// resolved on the workspace.
				if (firstElement instanceof RepositoryBrowserResourceNode) {
					firstElement = ((RepositoryBrowserResourceNode)
							firstElement).getWorkspaceNode();
				}
				// Lookup order: a closed system first, then an open system, then the open system
				// behind the workspace location's destination; the first non-null match is used.
				IAdaptable adaptable = (IAdaptable) firstElement;
				Object sapSystemClosed = adaptable
						.getAdapter(ISAPSystemClosed.class);
				if (sapSystemClosed != null) {
					initialSystemSelection =
							new StructuredSelection(sapSystemClosed);
				} else {
					Object sapSystem = adaptable.getAdapter(ISAPSystem.class);
					if (sapSystem != null) {
						initialSystemSelection =
								new StructuredSelection(sapSystem);
					} else {
						// Try to get the SAP system from the workspace location
						IRepositoryWorkspaceLocation workspaceLocation =
								(IRepositoryWorkspaceLocation) adaptable
								.getAdapter(IRepositoryWorkspaceLocation.class);
						if (workspaceLocation != null) {
							sapSystem = workspaceLocation.getDestination()
									.getAdapter(ISAPSystem.class);
							if (sapSystem != null) {
								initialSystemSelection =
										new StructuredSelection(sapSystem);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Gets the initial system selection.
	 * @return the system selection.
	 */
	public IStructuredSelection getInitialSystemSelection() {
		return initialSystemSelection;
	}

	/**
	 * Gets the settings used to remember dialog bounds.
	 */
	protected IDialogSettings getDialogBoundsSettings() {
		// Dialog bounds are stored in the plugin-level settings, not in the section created in the
		// constructor.
		return DwbTeamUiPlugin.getDefault().getDialogSettings();
	}

	@Override
	public boolean performFinish() {
		try {
			// fork=true runs creation on a non-UI thread, and cancelable=true lets the user stop
			// it from the progress monitor.
			getContainer().run(true, true, new IRunnableWithProgress() {

				@Override
				public void run(IProgressMonitor monitor)
						throws InvocationTargetException, InterruptedException {

					// The location is built freshly from the bean's current values.
					IRepositoryWorkspaceClientLocation workspaceClientLocation
							= getWorkspaceClientLocation();

					// Invokes local client workspace creation
					IStatus status = WorkspaceCreationHelper
							.createClientWorkspace(workspaceClientLocation, false, monitor);
					// CANCEL ends in a quiet false and ERROR in a logged message on the page; OK,
					// INFO and WARNING fall through, so finish returns true.
					if (status.getSeverity() == IStatus.CANCEL) {
						throw new InterruptedException();
					} else if (status.getSeverity() == IStatus.ERROR) {
						throw new InvocationTargetException(
								new CoreException(status));
					}
				}
			});

			return true;

		} catch (InvocationTargetException e) {
			WizardPage page = (WizardPage) getContainer().getCurrentPage();
			Throwable cause = e.getCause();
			String msg;
			// A CoreException cause is logged with its status and any other cause with its stack
			// trace; the message shown comes from the cause, or from the wrapper when there is
			// none.
			if (cause != null) {
				if (cause instanceof CoreException) {
					DwbTeamUiPlugin.getLogger().log(
							"Failed to create workspace "
									+ getWorkspaceClientLocation());
					DwbTeamUiPlugin.getLogger()
							.log(((CoreException) cause).getStatus());
				} else {
					DwbTeamUiPlugin.getLogger().log(
							"Failed to create workspace "
									+ getWorkspaceClientLocation(), cause);
				}
				msg = cause.getLocalizedMessage();
			} else {
				DwbTeamUiPlugin.getLogger().log(
						"Failed to create workspace "
								+ getWorkspaceClientLocation(), e);
				msg = e.getLocalizedMessage();
			}
			// A null message falls back to the generic internal-error text, so the length check
			// below always has a string to work on.
			if (msg == null) {
				msg = Messages.STATUS_INTERNAL_ERROR_XMSG;
			}
			if (msg.length() > MAX_DISPLAY_LENGTH) {
				msg = (msg.substring(0, MAX_DISPLAY_LENGTH)) + "..."; //$NON-NLS-1$
			}
			page.setErrorMessage(msg);
			return false;
		} catch (InterruptedException e) {
			return false;
		}
	}


	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#addPages()
	 */
	@Override
	public void addPages() {
		super.addPages();
		addPage(new CreateWorkspacePage());
	}

	/**
	 * Gets workspace client location.
	 * @return IRepositoryWorkspaceClientLocation
	 */
	public IRepositoryWorkspaceClientLocation getWorkspaceClientLocation() {
		// Returns a new object on each call, built from the bean's current values.
		return workspaceClientLocationBean.createWorkspaceClientLocation();
	}

	/**
	 * Bean to guide the data binding in wizard pages. The bean defines the set of
	 * attributes that the user can set via the wizard pages and offers a method to create
	 * the workspace client location.
	 */
	protected static class WorkspaceClientLocationBean extends BeanSupport {
		/**
		 * Values bound from the wizard page; each setter fires a property change with the old and
		 * new value so bound observers stay in sync.
		 */
		private IBaseSystem system;
		private String workspaceLocation;
		private String workspaceName;

		/**
		 * PROP_SYSTEM.
		 */
		public static final String PROP_SYSTEM = "system"; //$NON-NLS-1$
		/**
		 * PROP_WORKSPACE_NAME.
		 */
		public static final String PROP_WORKSPACE_NAME = "workspaceName"; //$NON-NLS-1$
		/**
		 * PROP_WORKSPACE_LOCATION.
		 */
		public static final String PROP_WORKSPACE_LOCATION = "workspaceLocation"; //$NON-NLS-1$
		private final IDestinationProvider destinationProvider;

		{
			// Instance initializer: the destination provider is fetched from the workbench
			// services whenever a bean is constructed.
			destinationProvider = (IDestinationProvider) PlatformUI.getWorkbench()
					.getService(IDestinationProvider.class);
		}

		/**
		 * Gets system.
		 * @return IBaseSystem
		 */
		public IBaseSystem getSystem() {
			return system;
		}

		/**
		 * Sets system.
		 * @param system IBaseSystem
		 */
		public void setSystem(IBaseSystem system) {
			Object oldValue = this.system;
			this.system = system;
			this.changeSupport.firePropertyChange(PROP_SYSTEM, oldValue,
					this.system);
		}

		/**
		 * Gets workspace name.
		 * @return the name.
		 */
		public String getWorkspaceName() {
			return workspaceName;
		}

		/**
		 * Sets workspace name.
		 * @param workspaceName  the name.
		 */
		public void setWorkspaceName(String workspaceName) {
			String oldValue = this.workspaceName;
			this.workspaceName = workspaceName;
			this.changeSupport.firePropertyChange(PROP_WORKSPACE_NAME,
					oldValue, this.workspaceName);
		}

		/**
		 * Gets workspace location.
		 * @return the location.
		 */
		public String getWorkspaceLocation() {
			return workspaceLocation;
		}

		/**
		 * Sets the workspace location.
		 * @param workspaceLocation the location.
		 */
		public void setWorkspaceLocation(String workspaceLocation) {
			String oldValue = this.workspaceLocation;
			this.workspaceLocation = workspaceLocation;
			this.changeSupport.firePropertyChange(PROP_WORKSPACE_LOCATION,
					oldValue, getWorkspaceLocation());
		}

		private String getSystemId() {
			// A system that is not an ISAPSystem is treated as an ISAPSystemClosed; both kinds
			// supply the id used to look up the destination.
			return system instanceof ISAPSystem ? ((ISAPSystem) system)
					.getId() : ((ISAPSystemClosed) system).getId();
		}

		/**
		 * Creates a client workspace location for this bean.
		 * @return A workspace client location.
		 */
		public IRepositoryWorkspaceClientLocation createWorkspaceClientLocation() {
			// The location string becomes the path, the system id selects the destination and the
			// name becomes the workspace scope.
			IPath path = new Path(getWorkspaceLocation());
			IRepositoryWorkspaceClientLocation result =
					new RepositoryWorkspaceClientLocation(
							destinationProvider.getDestination(getSystemId()),
							new WorkspaceScope(getWorkspaceName()), path);
			return result;
		}

		/* (non-Javadoc)
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			// Produces text such as "SID:X, ws name:W, location path:/p", built from the bean's
			// getters.
			sb = sb.append("SID:").append(getSystemId()) //$NON-NLS-1$
					.append(", ws name:").append(getWorkspaceName()) //$NON-NLS-1$
					.append(", location path:").append(getWorkspaceLocation()); //$NON-NLS-1$
			return sb.toString();
		}
	}
}
