package com.sap.ndb.studio.dwb.team.ui.wizards;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.WorkspaceCreationHelper;
import com.sap.ndb.studio.dwb.team.internal.RepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.SystemProjectUtil;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IImportWizard;
import org.eclipse.ui.IWorkbench;

/**
 * <p>The import remote workspace wizard is intended to import an existing remote (server side) workspace into
 * a local workspace. This is accomplished by checking and initializing the corresponding workspace location.</p>
 *
 */
public class ImportRemoteWorkspaceWizard extends Wizard implements IImportWizard {

	/**
	 * The workspace location selection page.
	 */
	protected LocalWorkspaceSelectionPage workspaceSelectionPage;

	/**
	 * The selected workspace location that needs to be initialized.
	 */
	private IRepositoryWorkspaceLocation selectedWorkspaceLocation;
	private RepositoryWorkspaceClientLocation workspaceClientLocation;

	public ImportRemoteWorkspaceWizard() {

		super();

		setWindowTitle(Messages.ImportRemoteWorkspaceWizard_ImportRemoteWorkspace_xtit);

		setNeedsProgressMonitor(true);

		// The context help button is disabled, because this wizard currently does not have
		// context help.
		setHelpAvailable(false);

	}

	/**
	 * @return the client location to be created
	 */
	public RepositoryWorkspaceClientLocation getWorkspaceClientLocation() {
		// This is null until performFinish has passed the logon check.
		return workspaceClientLocation;
	}

	/**
	 * @see IWorkbenchWizard#init(IWorkbench,IStructuredSelection)
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection) {

		Assert.isLegal(workbench != null);
		Assert.isLegal(selection != null && selection.size() >= 1, "Selection must not be empty"); //$NON-NLS-1$

		// Only the first selected element is used.
		Object element = selection.getFirstElement();
		if(element instanceof IRepositoryWorkspaceLocation) {
			selectedWorkspaceLocation = (IRepositoryWorkspaceLocation)element;
		}
		else if(element instanceof RepositoryBrowserResourceNode) {
			selectedWorkspaceLocation = ((RepositoryBrowserResourceNode)element).getWorkspaceNode().getWorkspaceLocation();
		}
		else if(element instanceof IAdaptable) {
			selectedWorkspaceLocation =
				(IRepositoryWorkspaceLocation)((IAdaptable)element).getAdapter(IRepositoryWorkspaceLocation.class);
		}
		// Only remote locations with a WorkspaceScope are accepted, not client locations.
		// performFinish casts the scope to WorkspaceScope and relies on this.
		Assert.isLegal(
			selectedWorkspaceLocation instanceof IRepositoryWorkspaceClientLocation == false
			&&
			selectedWorkspaceLocation.getRepositoryScope() instanceof WorkspaceScope,
			"The selected workspace node must represent a remote workspace using workspace scope"); //$NON-NLS-1$

	}

	/**
	 * @see org.eclipse.jface.wizard.Wizard#addPages()
	 */
	public void addPages() {

		workspaceSelectionPage = new LocalWorkspaceSelectionPage(selectedWorkspaceLocation);
		addPage(workspaceSelectionPage);

		IWizardContainer wizardContainer = getContainer();
		if(wizardContainer instanceof TrayDialog)
			((TrayDialog)wizardContainer).setHelpAvailable(false);

	}

	/**
	 * @see Wizard#performFinish()
	 */
	public boolean performFinish() {

		WizardPage currentPage = (WizardPage)getContainer().getCurrentPage();
		currentPage.setErrorMessage(null);

		// before checking out the workspace we will ensure that we can authenticate ourselves to the destination
		final IDestination destination = selectedWorkspaceLocation.getDestination();
		// Logon is attempted before anything else. If the destination state is not OK, its message
		// is shown, the wizard stays open and no client location is created.
		destination.ensureLogon(true);

		if(!destination.getState().isOk()){
			WizardPage page = (WizardPage)getContainer().getCurrentPage();
			page.setErrorMessage(destination.getStateMessage());
			return false;
		}
		// end authentication test

		// create the client location
		workspaceClientLocation =
			new RepositoryWorkspaceClientLocation(
				selectedWorkspaceLocation.getDestination(),
				(WorkspaceScope)selectedWorkspaceLocation.getRepositoryScope(),
				getWorkspaceLocation());

		try {
			getContainer().run(true, true, new IRunnableWithProgress() {

				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {

					// The task is three units long. For an existing location these are the checks,
					// ensuring the system project and saving. A new workspace passes all three to
					// createClientWorkspace.
					monitor.beginTask(
						NLS.bind(
							com.sap.ndb.studio.dwb.team.i18n.Messages.WorkspaceCreationHelper_createWorkspace_xmsg,
							workspaceClientLocation.getRootPath()),
						3);

					try {

						// if the targeted folder is already a workspace location it is checked and registered
						if(LocalWorkspaceSelectionPage.WorkspaceLocationValidator.isWorkspaceLocation(workspaceClientLocation.getRootPath())) {
							// The upstream check runs on the root first. Then each top-level entry
							// is checked downstream, and the first failing entry aborts with its
							// status.
							IStatus status = WorkspaceCreationHelper.checkUpstream(workspaceClientLocation.getRootPath().toFile(), monitor);
							if(status.isOK()) {
								// listFiles returns null if the root is not a readable directory.
								// In that case no downstream checks are done.
								File[] rootPathFiles = workspaceClientLocation.getRootPath().toFile().listFiles();
								if(rootPathFiles != null) {
									for(File rootPathFile : rootPathFiles) {

										// don't check the settings store if present
										if("._SYS_REGI_settings".equals(rootPathFile.getName())) //$NON-NLS-1$
											continue;

										status = WorkspaceCreationHelper.checkDownstream(rootPathFile, monitor);
										if(!status.isOK())
											throw new InvocationTargetException(new CoreException(status));
									}
								}

								monitor.worked(1);

								// if the folder is a valid workspace we will add its location to the manager
								// and ensure that its system project has been created
								DwbTeamPlugin.getDefault().getRepositoryWorkspaceClientLocationManager().addWorkspace(workspaceClientLocation);

								// If ensuring or saving fails, the location remains added in the
								// manager for this session but is not saved.
								try {
									// the location is added before ensuring the system project
									SystemProjectUtil.getInstance().ensureSystemProject(workspaceClientLocation, new SubProgressMonitor(monitor, 1));

									// the manager is saved immediately after the ensure
									DwbTeamPlugin.getDefault().getRepositoryWorkspaceClientLocationManager().save(new SubProgressMonitor(monitor, 1));

								} catch (CoreException ex) {
									throw new InvocationTargetException(ex);
								} catch (IOException ex) {
									throw new InvocationTargetException(ex);
								}

								// we are done here
								return;
							} else {
								throw new InvocationTargetException(new CoreException(status));
							}
						}

						IStatus status = WorkspaceCreationHelper.createClientWorkspace(workspaceClientLocation, false, new SubProgressMonitor(monitor, 3));
						// A CANCEL status becomes InterruptedException, so performFinish returns
						// false without showing a message. WARNING and INFO fall through as
						// success.
						if(status.getSeverity() == IStatus.CANCEL)
							throw new InterruptedException();
						else if(status.getSeverity() == IStatus.ERROR) {
							Throwable exception = status.getException();
							// The status exception may be null. Then the status message carried
							// here is what the page shows.
							throw new InvocationTargetException(exception, status.getMessage());
						}
					}
					finally {
						// The monitor is completed on every path, including the early return and
						// thrown exceptions.
						monitor.done();
					}

				}
			});

			return true;

		}
		catch(InvocationTargetException e) {
			WizardPage page = (WizardPage)getContainer().getCurrentPage();
			Throwable cause = e.getCause();
			String msg;
			if (cause != null)
				msg = cause.getLocalizedMessage();
			else {
				msg = e.getLocalizedMessage();
			}
			// Only failures without any message are logged. All others are just shown on the page.
			if (msg == null) {
				msg = e.toString();
				DwbTeamUiPlugin.getLogger().log(null, e);
			}
			page.setErrorMessage(msg);
			return false;
		}
		catch(InterruptedException e) {
			return false;
		}
	}

	protected IPath getWorkspaceLocation() {
		// This is read on the UI thread in performFinish, before the forked run starts.
		return workspaceSelectionPage.getWorkspaceLoation();
	}

}
