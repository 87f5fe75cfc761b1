/*
 * Replaces an hdbtable file with a generated hdbdd file in the same folder, activates both through
 * the deployment service, and rolls the change back with a repository reset job when anything
 * fails. performFinish first calls deleteAndCreateFiles. That call changes the workspace and
 * records the repository locations of both files, and resetFiles later needs those locations, so
 * abort and resetFiles only make sense after it has run. Next, change info is requested, and
 * activation runs in a forked, cancellable runnable of the wizard container. Success opens the new
 * file in the CDS text editor, while failure goes through abort, which disables the page, shows an
 * error and resets both files.
 */
package com.sap.ndb.studio.cds.editor.ui.internal.wizards.convert;

import com.sap.ndb.studio.cds.editor.ui.Activator;
import com.sap.ndb.studio.cds.editor.ui.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.repository.OperationCanceledNotificationException;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.cts.IChangeInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.ActivationState;
import com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.jobs.JobFactory;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.dwb.tools.ui.deployment.IDeploymentServiceUi;
import com.sap.ndb.studio.ui.wizards.BaseWizard;
import com.sap.rnd.rndrt.util.FileUtils;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

/**
 * This class is used to create a hdbdd file for {@link IFile hdbtable}. Before
 * the hdbdd file is created a preview page signals that data in the table might
 * be lost.
 * 
 */
public class ConvertToHdbddWizard extends BaseWizard {
	
	/**
	 * The single preview page; it is package-visible, and abort also uses it to show error
	 * messages and block Finish.
	 */
	final ConvertToHdbddWizardPage page = new ConvertToHdbddWizardPage();
	private final IProject project;
	private final String hdbddFileContent;
	private final String hdbddFileName;
	private final IFile hdbddFile;
	/**
	 * Set by deleteAndCreateFiles after the new file is created, and null until then; resetFiles
	 * reads its workspace location and resource id.
	 */
	private IRepositoryResourceLocation hdbddFilerepositoryResource;
	private final IFile hdbtableFile;
	/**
	 * Resolved by deleteAndCreateFiles before the hdbtable file is deleted, so resetFiles can name
	 * that file in the reset.
	 */
	private IRepositoryResourceLocation hdbtableFileFilerepositoryResource;
	/**
	 * Looked up by the first constructor; the second constructor replaces it with a supplied
	 * instance.
	 */
	private IRepositoryResourceResolverService resolverService;
	private IDeploymentServiceUi deploymentServiceUI;
	
	public String getHdbddFileContent() {
		return hdbddFileContent;
	}
	
	public String getHdbddFileName() {
		return hdbddFileName;
	}
	
	/**
	 * @return the project
	 */
	public IProject getProject() {
		return project;
	}
	
	/**
	 * Returns the 'hdbtable' {@link IFile file}.
	 * 
	 * @return {@link IFile} instance
	 */
	public IFile getHdbtableFile() {
		return hdbtableFile;
	}
	
	/**
	 * The hdbdd file is a sibling of the hdbtable file in its parent container; only a handle is
	 * made here, and the file is created later in deleteAndCreateFiles. The deployment service is
	 * taken from the active workbench window, so an active window must exist when the wizard is
	 * built.
	 */
	public ConvertToHdbddWizard(final IProject project, final IFile hdbdTableFile, final String hdbddFileName, final String hdbddFileContent) {
		this.project = project;
		this.hdbtableFile = hdbdTableFile;
		this.hdbddFileName = hdbddFileName;
		this.hdbddFileContent = hdbddFileContent;
		final IContainer container = hdbtableFile.getParent();
		this.hdbddFile = container.getFile(new Path(hdbddFileName));
		resolverService = (IRepositoryResourceResolverService) ToolsServiceFactory.getInstance()
				.getService(IRepositoryResourceResolverService.class);
		deploymentServiceUI = (IDeploymentServiceUi) PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getService(IDeploymentServiceUi.class);
		setHelpAvailable(false);
		setWindowTitle(Messages.ConvertToHdbddWizard_convertToHdbddFile_xtit);
	}
	
	/**
	 * Delegates first, so the default services are still looked up before being overwritten by the
	 * given ones.
	 */
	public ConvertToHdbddWizard(final IProject project, final IFile hdbdTableFile, final String hdbddFileName, final String hdbddFileContent,
			final IRepositoryResourceResolverService resolverService, final IDeploymentServiceUi deploymentServiceUI) {
		this(project, hdbdTableFile, hdbddFileName, hdbddFileContent);
		this.resolverService = resolverService;
		this.deploymentServiceUI = deploymentServiceUI;
	}
	
	@Override
	public void addPages() {
		addPage(page);
	}
	
	@Override
	public boolean needsProgressMonitor() {
		return true;
	}
	
	@Override
	public boolean performFinish() {
		// One-element holder so the anonymous runnable below can write the outcome back to this
		// method.
		final IStatus[] result = new IStatus[1];
		final Set<IFile> files = new HashSet<>();
		files.add(hdbtableFile);
		files.add(hdbddFile);
		WizardShellProvider shellProvider = new WizardShellProvider(getContainer().getShell());
		final IChangeInfo changeInfo;
		
		// Runs synchronously on the UI thread before any activation step; a non-OK status skips
		// change info and activation and goes straight to abort below.
		result[0] = deleteAndCreateFiles(new NullProgressMonitor());
		if (result[0].isOK()) {
			try {
				// Cancelling the change-info request, or a CoreException from it, rolls back
				// through abort and returns false so the wizard stays open.
				changeInfo = deploymentServiceUI.getChangeInfo(shellProvider, files);
			} catch (OperationCanceledException e) {
				result[0] = Status.CANCEL_STATUS;
				abort(Messages.ConvertToHdbddWizard_creationFailed_XMSG);
				return false;
			} catch (CoreException e) {
				Activator.log(e);
				result[0] = Status.CANCEL_STATUS;
				abort(Messages.ConvertToHdbddWizard_creationFailed_XMSG);
				return false;
			}
			try {
				// Forked and cancellable, so activation runs off the UI thread with the wizard's
				// progress monitor; any activation state other than OK counts as a failure.
				getContainer().run(true, true, new IRunnableWithProgress() {
					
					@Override
					public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
						try {
							final IActivationResults activationResults = deploymentServiceUI.activateFiles(shellProvider, files, changeInfo,
									monitor);
							if (ActivationState.OK != activationResults.getActivationState()) {
								result[0] = Status.CANCEL_STATUS;
							}
						} catch (OperationCanceledException e) {
							result[0] = Status.CANCEL_STATUS;
						} catch (OperationCanceledNotificationException e) {
							// This exception carries its own status, which is kept as the result
							// instead of the generic cancel status.
							result[0] = e.getStatus();
						} catch (CoreException e) {
							result[0] = Status.CANCEL_STATUS;
							Activator.log(e);
						}
					}
				});
			} catch (InvocationTargetException e) {
				result[0] = Status.CANCEL_STATUS;
				Activator.log(e);
			} catch (InterruptedException e) {
				result[0] = Status.CANCEL_STATUS;
				Activator.log(e);
				// On interruption the wizard closes with true, so neither abort nor openEditor
				// runs for this path.
				return true;
			}
		}
		
		// Any non-OK outcome from file creation or activation ends here and triggers the rollback.
		if (!result[0].isOK()) {
			abort(Messages.ConvertToHdbddWizard_creationFailed_XMSG);
			return false;
		} else {
			openEditor(hdbddFile);
		}
		
		return true;
	}
	
	/**
	 * Marks the page incomplete to block Finish, shows the message, then resets the files; if the
	 * reset reports a failure or no status at all, the message is replaced with the
	 * rollback-failed one.
	 */
	private void abort(final String message) {
		page.setPageComplete(false);
		page.setErrorMessage(message);
		final IStatus resetStatus = resetFiles();
		// a null status means no status was reported for the reset
		if (resetStatus == null || !resetStatus.isOK()) {
			page.setErrorMessage(Messages.ConvertToHdbddWizard_rollBackFailed_XMSG);
		}
	}
	
	/**
	 * deletes the hdbtble and creates the hdbdd file
	 * 
	 * @param monitor
	 * @return deleteStatus {@link IStatus#OK} if everything went fine
	 */
	private IStatus deleteAndCreateFiles(final IProgressMonitor monitor) {
		hdbtableFileFilerepositoryResource = resolverService.findRepositoryResource(hdbtableFile);
		IStatus result = Status.OK_STATUS;
		
		try {
			// A delete failure does not stop creation; if both steps fail, the status from the
			// create step overwrites the delete status.
			hdbtableFile.delete(IResource.FORCE, monitor);
		} catch (CoreException e) {
			result = new Status(IStatus.ERROR, "com.sap.ndb.studio.cds.editor.ui", e.getMessage());
			Activator.log(e);
		}
		
		final InputStream source = FileUtils.toInputStream(hdbddFileContent);
		try {
			hdbddFile.create(source, IResource.FORCE, monitor);
		} catch (CoreException e) {
			result = new Status(IStatus.ERROR, "com.sap.ndb.studio.cds.editor.ui", e.getMessage());
			Activator.log(e);
		}
		// Resolved even when creation failed, so resetFiles still has a location for the hdbdd
		// file.
		hdbddFilerepositoryResource = resolverService.findRepositoryResource(hdbddFile);
		return result;
	}
	
	/**
	 * reset both files (create again hdbtable and delete hdbdd file)
	 * 
	 * @return rollbackStatus {@link IStatus#OK} if everything went fine
	 */
	IStatus resetFiles() {
		final IRepositoryWorkspaceClientLocation workspaceLocation = (IRepositoryWorkspaceClientLocation) hdbddFilerepositoryResource.getWorkspaceLocation();
		final Set<RepositoryResourceId> resourceIDs = new HashSet<>();
		resourceIDs.add(hdbddFilerepositoryResource.getResourceId());
		resourceIDs.add(hdbtableFileFilerepositoryResource.getResourceId());
		final RepositoryClientResourceSet<RepositoryResourceId> resources = new RepositoryClientResourceSet<>(workspaceLocation, resourceIDs);
		
		final IStatus[] resetStatus = new IStatus[1];
		resetStatus[0] = null;
		final Job resetJob = JobFactory.getInstance().createResetJob(resources, 16384, new IErrorStatusHandler() {
			
			@Override
			public void handleStatus(final IStatus status, final Job job, final Map<QualifiedName, Object> properties) {
				resetStatus[0] = status;
			}
			
			@Override
			public void handleStatus(final IStatus status) {
				resetStatus[0] = status;
			}
		});
		// A user job, so the reset is shown to the user as progress.
		resetJob.setUser(true);
		resetJob.schedule();
		// keep the UI responsive until the reset job has finished
		Display display = Display.getDefault();
		// getResult stays null until the job finishes; pumping display events here blocks the
		// caller without freezing the UI thread.
		while (resetJob.getResult() == null) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return resetStatus[0];
	}
	
	/**
	 * Opens an editor and activates (gives focus) to it
	 * 
	 * @param file
	 *            file whose editor is to be opened and focus is to be set
	 *            to it.
	 * @return the opened editor part, if any
	 */
	protected IEditorPart openEditor(final IFile file) {
		// Opens the file with the CDS text editor id rather than the default editor for the file
		// type; a PartInitException is logged and gives null, which performFinish ignores.
		try {
			final IEditorPart editor = IDE.openEditor(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(), file,
					"com.sap.ndb.studio.cds.editor.ui.CDSTextEditor");
			return editor;
		} catch (PartInitException e) {
			Activator.log(e);
			return null;
		}
	}
	
	/**
	 * Implementation of the {@link IShellProvider} interface. Wraps the shell
	 * of the wizard container in an 'instance' object of this class that in
	 * turn is passed to the getChangeInfo and activateFiles methods of
	 * {@link IDeploymentServiceUi}.
	 * 
	 */
	private static class WizardShellProvider implements IShellProvider {
		
		private Shell shell = null;
		
		public WizardShellProvider(final Shell shell) {
			this.shell = shell;
		}
		
		/**
		 * This methods returns the {@link Shell} encapsulated by a
		 * {@link WizardShellProvider} instance.
		 * 
		 * @see org.eclipse.jface.window.IShellProvider#getShell()
		 */
		@Override
		public Shell getShell() {
			return shell;
		}
	}
	
}
