/*
 * Copies one repository object into a target package as a background job, asking the user for a
 * free name along the way. The run method derives names and the resource type from the URIs and
 * checks create permission. It then schedules the name dialog UI job and blocks on join until the
 * dialog closes. On OK it copies the resource, saves it and copies its object texts, storing the
 * resulting status in statMsg. After the job ends, the private job-change listener reads statMsg;
 * only when it is set and not an error does it refresh the navigator and show a success message.
 */
package com.sap.ndb.studio.modeler.job.type;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.modelerhelper.internal.ModelerRepositoryInput;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.repository.RepositoryFactory;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectCollection;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectSourceAndTarget;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;

import java.io.IOException;
import java.net.URI;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;

/**
 * This class subclass the {@link#Job} to perform the copy object operation.
 * 
 */
public class CopyPasteObjectJob extends Job {

	/**
	 * Source object and target package URIs. The object name, the source and target package names
	 * and the resource type are all derived from these at the start of run.
	 */
	private URI sourceFileURI = null;
	private URI targetPackageURI = null;
	private URI systemURI = null;
	private	String fileName = null; 
	private	String targetPackageName = null; 
	private	String sourcePackageName = null; 
	
	private ResourceType resourceType = null;
	
	/**
	 * Cached by getResourceManager, so one manager for systemURI is reused by later copies.
	 */
	private IResourceManager resourceManager;

	/**
	 * Set only after copyFile returns normally. It stays null on cancel, missing permission or a
	 * failed copy, which suppresses the success dialog. It is written on the job thread and read
	 * in the done callback.
	 */
	IStatusMessage statMsg = null;
	
	
	public CopyPasteObjectJob(String name, URI systemURI, URI sourceObjectURI, URI targetPackageURI) throws InvalidURIException {
		super(name);	
		this.systemURI = systemURI;
		this.sourceFileURI = sourceObjectURI;
		this.targetPackageURI = targetPackageURI;		
		// Registered at construction, so the done callback fires when run finishes, whether it
		// returned OK or CANCEL.
		addJobChangeListener(new CopyPasteObjectJobChangeLister(this));	
	}
	
	@Override
	public IStatus run(IProgressMonitor monitor) {
		IRepository repository = null;
		IRepositoryInput repoInput = new ModelerRepositoryInput(systemURI);
		try {

			// An authorization failure is only logged and leaves repository null. With a null
			// repository canCopyFile stays false, and the missing-authorization dialog is shown
			// below.
			repository = RepositoryFactory.getRepository(repoInput);
		} catch (AuthorizationException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);

		}
		
		try {
			// Each derivation is wrapped separately, so one malformed URI leaves only that field
			// null and the other fields are still filled.
			fileName = URIToolKit.getObjectNameFromURI(sourceFileURI);
		} catch (InvalidURIException e) {
			
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		
		try {
			resourceType = URIToolKit.getResourceTypeFromURI(sourceFileURI);
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		
		try {
			targetPackageName = URIToolKit.getPackageNameFromURI(targetPackageURI);
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		
		try {
			sourcePackageName = URIToolKit.getPackageNameFromURI(sourceFileURI);
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		
		boolean canCopyFile = false;
			try {
				if (repository != null) {
					canCopyFile = canCopyFile(repository,targetPackageURI); 
				}
			} catch (AuthorizationException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
			
			/** check the Result of InputDialog **/
			IStatus statusOfuiJobToOpneNameConflictDialog = null;
		
			UIJobToOpneNameConflictDialog uiJobToOpneNameConflictDialog = null;

			// The error dialog is posted asynchronously to the display thread because run executes
			// on a worker thread. The job still returns OK_STATUS and statMsg stays null.
			if (!canCopyFile){
				final String dialogPackageName = targetPackageName;
				
				Display.getDefault().asyncExec( new Runnable() {
					
					@Override
					public void run() {
						String[] dialogButtonLabels = { Messages.OK_XBUT };
						MessageDialog msgDialog = new MessageDialog(
								Display.getDefault().getActiveShell(), Messages.COPY_PASTE_OBJECT_XFLD,
								null, NLS.bind(Messages.REPO_EDIT_NATIVE_OBJECTS_AUTHORIZATION_MISSING_YMSG,
										dialogPackageName), MessageDialog.ERROR, dialogButtonLabels, 1);
						msgDialog.open();
					}
				});
			}
			else{
				/** get the Valid File Name **/
				uiJobToOpneNameConflictDialog = new UIJobToOpneNameConflictDialog(
						Display.getDefault(),"Input Dialog UI Job", fileName, targetPackageURI, resourceType, repository );
				// The dialog job runs on the UI thread. join blocks this worker thread until the
				// user closes the dialog, so getResult is read only after the dialog has finished.
				uiJobToOpneNameConflictDialog.schedule();
				
				try {
					uiJobToOpneNameConflictDialog.join();
					statusOfuiJobToOpneNameConflictDialog = uiJobToOpneNameConflictDialog.getResult();
				} catch (InterruptedException e1) {
					ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
				}
				if(uiJobToOpneNameConflictDialog != null){
					// The identity comparison works because runInUIThread returns the
					// Status.OK_STATUS constant itself when the user confirms. Any other result,
					// including null after an interrupted join, returns CANCEL_STATUS.
					if ((statusOfuiJobToOpneNameConflictDialog != null)&& statusOfuiJobToOpneNameConflictDialog == Status.OK_STATUS) {
						// copy file
						try {
							// The target URI is built from the name the user confirmed in the
							// dialog, not from the source name.
							statMsg = copyFile(repository, sourceFileURI, getTargetFileURI(uiJobToOpneNameConflictDialog.getNewFileName()));
						} catch (InformationModelException e1) {
							// Only the innermost cause's message is shown. The exception is not
							// rethrown, so the job still ends with OK_STATUS and shows no success
							// message.
							final String rootcauseMsg = getRootCause(e1).getMessage();

							Display.getDefault().asyncExec(new Runnable() {
								@Override
								public void run() {
									String[] dialogButtonLabels = { Messages.OK_XBUT };
									MessageDialog msgDialog = new MessageDialog(Display.getDefault().getActiveShell(),
											Messages.COPY_PASTE_OBJECT_XFLD, null, rootcauseMsg,
											MessageDialog.ERROR, dialogButtonLabels, 1);
									msgDialog.open();
								}
							});
							
						} catch (IOException e) {
							final String rootcauseMsg = getRootCause(e).getMessage();
							Display.getDefault().asyncExec(new Runnable() {
								@Override
								public void run() {
									// Unlike the other dialogs, this one has a null parent shell
									// and puts the save-failed message before the root-cause text.
									MessageDialog messageDialog = new MessageDialog(null, Messages.COPY_PASTE_OBJECT_XFLD, null,
											Messages.SAVE_FAILED_YMSG + ": " + rootcauseMsg, MessageDialog.ERROR,
											new String[] { IDialogConstants.OK_LABEL }, 0);
									messageDialog.open();
								}
							});
						}

					} else {
						return Status.CANCEL_STATUS;
					}
				}
			}	
		return Status.OK_STATUS;
		
		
		
	}
	
	
	/**
	 * Runs after the job finishes. Its field and the enclosing-instance reference both point to
	 * the same job, because the constructor passes this.
	 */
	private class CopyPasteObjectJobChangeLister extends JobChangeAdapter {

		private CopyPasteObjectJob copyPasteObjectJob;

		public CopyPasteObjectJobChangeLister(Job uiJob) {
			this.copyPasteObjectJob = (CopyPasteObjectJob) uiJob;
		}

		@Override
		public void done(IJobChangeEvent event) {
				// Success handling requires a non-null status that is not ERROR; copyFile returns
				// an OK status whenever it returns normally.
				if((CopyPasteObjectJob.this.getCopyFileStatus() != null) && (CopyPasteObjectJob.this.getCopyFileStatus().getStatus() != IStatusMessage.StatusType.ERROR)){
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						// The parent node is looked up from a URI built with the source object's
						// name in the target package. A package node also has its repository
						// package refreshed before the navigator viewer is refreshed.
						IAnalyticalObjectsFolder folder = (IAnalyticalObjectsFolder) ModelerBaseActivator.getParentNode(copyPasteObjectJob.getTargetFileURI(fileName));
						try {
							if (folder instanceof IPackage) {
								((IPackage) folder).getRepository().getPackage(copyPasteObjectJob.getTargetPackageURI())
									.refresh(false);
							}
							ModelerBaseActivator.getCommonNavigatorViewer().refresh(folder);
						}
						catch (Exception e) {
							// Refresh failures are only logged, so the success dialog is still
							// shown.
							ModelerEditorActivator.getLogger().log(e.getMessage(), e);
						}

						String[] dialogButtonLabels = { Messages.OK_XBUT };
						MessageDialog msgDialog = new MessageDialog(Display.getDefault().getActiveShell(),
								Messages.COPY_PASTE_OBJECT_XFLD, null, Messages.COPY_OBJECT_SUCCESS_YMSG,
								MessageDialog.INFORMATION, dialogButtonLabels, 0);
						msgDialog.open();
					}
				});
			}
		}
	
	}
	
	private IStatusMessage getCopyFileStatus(){
		return statMsg;
	}
	
	/**
	 * @return the targetPackageURI
	 */
	private URI getTargetPackageURI() {
		return targetPackageURI;
	}
	
	/**
	 * Re-derives the resource type from the source URI on each call and combines it with the
	 * target package and the given name. It returns null if the URI cannot be built, and keeps the
	 * previous resourceType if the type lookup fails.
	 */
	private URI getTargetFileURI(String fileName){
		URI targetFileURI = null;
		try {
			resourceType = URIToolKit.getResourceTypeFromURI(sourceFileURI);
		} catch (InvalidURIException e1) {
			ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
		}
		
		try {
			targetFileURI = URIToolKit.getObjectURI(targetPackageURI, resourceType, fileName);
		} catch (InvalidInputException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		return targetFileURI;
	}
	
	
	/**
	 * @param repository
	 * @param targetPackageURI
	 * @return true if a file can be created in the target Package
	 */
	private boolean canCopyFile(IRepository repository, URI targetPackageURI) throws AuthorizationException {
		boolean canCreateChildFile = false;
		try {
			// Only INewDBRepository offers the permission check, so the repository is cast. An
			// authorization failure is logged and treated as no permission.
			canCreateChildFile = ((INewDBRepository) repository).canCreateChildFile(targetPackageURI);
		} catch (AuthorizationException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		return canCreateChildFile;
	}

	/**
	 * @param repository 
	 * @param sourceFileURI 
	 * @param targetFileURI 
	 * This method Copy Object to the Target Package.
	 **/
	private IStatusMessage copyFile(IRepository repository, URI sourceFileURI, URI targetFileURI)
			throws InformationModelException, IOException {
		IResourceController targetResourceController = null;
		IResourceController sourceResourceController = null;
		// Creates the manager on first use and stores it in the field.
		resourceManager = getResourceManager(systemURI);
		// get source resource
		try {
			sourceResourceController = resourceManager.get(sourceFileURI);
		} catch (InformationModelException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			// Logged and rethrown so that run shows the error dialog.
			throw e;
		}

		// copy source to target resource
		try {
			// If copying is unsupported, the exception is logged and the controller stays null.
			// Saving is then skipped, but the text copy and the OK result below still happen.
			targetResourceController = resourceManager.getCopyOf(sourceResourceController, targetFileURI);
		} catch (UnsupportedOperationException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (InformationModelException e) {
			throw e;
		}

		// save target resource
		try {
			if (targetResourceController != null) {
				targetResourceController.save();
			}

			// Texts are copied through a one-element collection that pairs the source URI with the
			// target URI. Text-copy errors are logged and do not fail the copy.
			ObjectCollection objColl = new ObjectCollection();
			ObjectSourceAndTarget objSourcenTarget = new ObjectSourceAndTarget(sourceFileURI, targetFileURI);
			objColl.add(objSourcenTarget);

			// copy translatables (text table) between source and target
			if(repository instanceof INewDBRepository){
				try {
					((INewDBRepository)repository).copyAllObjectTexts(objColl);
				} catch (RepositoryException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}
			}
		} catch (UnsupportedOperationException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (IOException e) {
			// Save I/O errors propagate to run, which shows the save-failed dialog.
			throw e;
		}

		// Every normal return yields an OK status, which the listener treats as success.
		IStatusMessage statMsg = new StatusMessage(IStatusMessage.StatusType.OK, Messages.CREATE_NEW_MODEL_XMSG);
		return statMsg;
	}
	
	 /**
	  * Follows getCause recursively to the innermost exception. For an IOException wrapping a
	  * RuntimeException that wraps an SQLException, it returns the SQLException; an exception with
	  * no cause returns itself.
	  */
	 private Throwable getRootCause(Throwable e) {
		Throwable exc = e;
		if (exc.getCause() != null) {
			exc = getRootCause(exc.getCause());
		}
		return exc;
	}
	 
	 
	private IResourceManager getResourceManager(URI systemURI) {
		if (resourceManager == null) {
			resourceManager = ModelerFactory.getResourceManager(systemURI);
		}
		return resourceManager;
	}
	
}
