/*
 * Pastes one copied package into a chosen folder as an LTK copy refactoring, and enables the paste
 * command only when the clipboard and selection allow it. setEnabled records in isrepoviewinstance
 * whether the selection holds repository browser nodes or workspace containers, and that flag
 * later decides where getRefactoring reads the copied resources from. execute stores the selection
 * and destination folder, then hands the resources to the inherited execute(IResource[]).
 * getRefactoring checks the copied source, checks out and syncs packages under a workspace rule,
 * and runs the mass-copy validations, each inside a progress dialog. Failures are shown in an
 * error dialog and produce null instead of a refactoring.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.ui.masscopy;

import com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IRefactoredObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoredPackageObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoringRoot;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.EclipseResourceResolver;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.HanaProjectRepositoryService;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.handler.AbstractRepositoryResourceHandler;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.util.MassCopyValidationsRunnable;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.util.RepositoryResConfigurationPageUtil;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.wizard.RepositoryRefactoringWizard;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.edit.ui.dnd.LocalTransfer;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.RefactoringStatusEntry;
import org.eclipse.ltk.core.refactoring.participants.CopyRefactoring;
import org.eclipse.ltk.core.refactoring.participants.ProcessorBasedRefactoring;
import org.eclipse.ltk.internal.ui.refactoring.WorkbenchRunnableAdapter;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.dnd.TransferData;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.part.ResourceTransfer;

public class MassCopyRepositoryResourceHandler extends AbstractRepositoryResourceHandler {

  /**
   * Wizard built by getRefactoringWizard; it is kept so the handler holds the last wizard it
   * created.
   */
  private MassCopyRepositoryRefactoringWizard refactoringWizard;
  /**
   * Paste target container, set through setDestination in execute. getRefactoring, checkOutObjects
   * and runValidations all read it, so it must be set before they run.
   */
  private IContainer destination;
  /**
   * Selection saved by execute and later passed to the configuration page check in getRefactoring.
   */
  private IStructuredSelection selection;
  private RepositoryResConfigurationPageUtil configurationPageUtil;
  /**
   * Set by setEnabled: true for repository browser nodes, false for workspace containers. It picks
   * the clipboard source in getCopiedResources and skips the container-only source rule in
   * getRefactoring.
   */
  private boolean isrepoviewinstance = false;
  private IStatus cancelStatus;
  /**
   * True when the destination came from repository browser nodes rather than the workspace view.
   * It is handed to the wizard.
   */
  private boolean triggeredFromRepositoryView= false;

	/**
	 * Resolves the first selected element to a destination folder and starts the paste; a file
	 * target or any CoreException ends in an error dialog and null.
	 */
	@Override
	public Object execute(ExecutionEvent event) {

		// Get the current selection.
		ISelection sel= HandlerUtil.getCurrentSelection(event);

		if (sel instanceof IStructuredSelection) {

			// Only the first selected element decides which branch runs.
			Object selectedObject = ((IStructuredSelection) sel).toList().get(0);
			selection = (IStructuredSelection)sel;

			try{

				if(selectedObject instanceof IResource){

					IResource[] resources = getResourcesArrayFromSelectedNode(selection);

					// A file cannot receive a paste, so this raises an error that the catch below
					// shows to the user.
					if (resources[0] instanceof IFile){

						IStatus iStatus = new Status(Status.ERROR, "com.sap.ndb.studio.dwb.repository.refactoring.ui", Messages.RefactoringUI_MassPasteContextMenu_PasteError_xmsg);
						throw new CoreException(iStatus);

					}else{

						// The first resource is known not to be a file here, so setDestination's
						// cast to IContainer is expected to hold.
						setDestination(resources[0]);	
						triggeredFromRepositoryView=false;//Destination is selected as part of local project Workspace View..
						execute(resources);
					}
				}else if(selectedObject instanceof IAdaptable){

					// Repository browser nodes are mapped to their Eclipse resources; if none map,
					// nothing is pasted and the method still returns a non-null result.
					IResource[] resources=getEclipseResourcesFromRepositoryNodes(selection);
					if(resources != null && resources.length> 0){
						if (resources[0] instanceof IFile){
							
							IStatus iStatus = new Status(Status.ERROR, "com.sap.ndb.studio.dwb.repository.refactoring.ui", Messages.RefactoringUI_MassPasteContextMenu_PasteError_xmsg);
							throw new CoreException(iStatus);
							
						}
						else{				
							setDestination(resources[0]);
							triggeredFromRepositoryView= true;
							execute(resources);
						}
					}
				}            
			}catch(CoreException e){
				// Errors are reported in a modal dialog, and null is returned instead of the
				// success object.
				MessageDialog dialog = new MessageDialog(new Shell(),
							Messages.RefactoringUI_PasteAsHanaArtifact_xtxt, null,
							e.getMessage(),MessageDialog.ERROR, 
									new String[] { IDialogConstants.OK_LABEL }, 1);
					dialog.open();
				return null;               
			}
		}

		return new Object();
	}

/**
 * Casts without checking, so callers must rule out non-container resources first; execute does
 * this by rejecting IFile.
 */
private void setDestination(IResource resource){
		destination = (IContainer) resource;
	}

/**
 * Enables or disables the command for the current selection. An IContainer ends the loop at once;
 * the node branches may set the state without returning, so a later element can override an
 * earlier one.
 */
public void setEnabled(Object evaluationContext) {
		if(evaluationContext instanceof IEvaluationContext)
		{
			Object variable = ((IEvaluationContext) evaluationContext).getVariable("selection"); //$NON-NLS-1$
			if(variable instanceof IStructuredSelection){
				IStructuredSelection sel = (IStructuredSelection) variable;
				for (Object o : sel.toArray()) {
					if(o instanceof IContainer){
						isrepoviewinstance = false;
						// A workspace-side copy is read through ResourceTransfer; the command is
						// enabled only if that transfer type is on the clipboard and yields
						// content.
						Clipboard clipboard = new Clipboard(Display.getDefault());
						TransferData[] availableTypes = clipboard.getAvailableTypes();
						Transfer transfer = ResourceTransfer.getInstance();
						if (isAvailable(transfer,availableTypes)) {
							IResource[] contents = (IResource[])clipboard.getContents(ResourceTransfer.getInstance());
							if (contents != null) 
							{
								setBaseEnabled(true);
							}
							else
							{
								setBaseEnabled(false);
							}
						}
						else
						{
							setBaseEnabled(false);
						}
						return;
					}
					else if(o instanceof RepositoryBrowserPackageNode ) {
						// Only repository workspaces with a client location accept a paste; any
						// other location disables the command and stops the loop.
						IRepositoryWorkspaceLocation loc =((RepositoryBrowserResourceNode)o).getWorkspaceNode().getWorkspaceLocation();

						if(!(loc instanceof IRepositoryWorkspaceClientLocation)){
							setBaseEnabled(false);
							return;
						}else {
							isrepoviewinstance = true;	
							Clipboard clipboard = new Clipboard(Display.getDefault());
							// A repository-side copy is read through LocalTransfer, and a package
							// target is enabled only when that content is an IFolder.
							Object contents = clipboard.getContents(LocalTransfer.getInstance());
							if (contents != null && (contents instanceof IFolder)) {
								setBaseEnabled(true);
							}
							else
							{
								setBaseEnabled(false);
							}
						}
					} 
					if(o instanceof RepositoryBrowserFileNode) {

						IRepositoryWorkspaceLocation loc =((RepositoryBrowserResourceNode)o).getWorkspaceNode().getWorkspaceLocation();

						if(!(loc instanceof IRepositoryWorkspaceClientLocation)){
							setBaseEnabled(false);
							return;
						}else {
							isrepoviewinstance = true;	
							// The command is enabled first and then disabled again if the file's
							// inactive version is marked deleted.
							setBaseEnabled(true);
							IVersionInfo fileVersionInfo = ((RepositoryBrowserFileNode)o).getFile().getVersionInfo();
							if(fileVersionInfo instanceof IInactiveVersionInfo && ((IInactiveVersionInfo)fileVersionInfo).isDeleted()){
								setBaseEnabled(false);
								return;
							} 
						}
					} 
					if(o instanceof RepositoryBrowserWorkspaceNode) {
						isrepoviewinstance = true;
						Clipboard clipboard = new Clipboard(Display.getDefault());
						Object contents = clipboard.getContents(LocalTransfer.getInstance());
						if (contents != null){
							RepositoryBrowserWorkspaceNode wsnode =(RepositoryBrowserWorkspaceNode)o;
							// A workspace node can only take a paste if it is known locally, even
							// when the clipboard holds content.
							if(!wsnode.isKnownLocally()){
								setBaseEnabled(false);
								return;
							}
							else{
								setBaseEnabled(true);
							}
						}
						else
						{
							setBaseEnabled(false);
						}
					} 
				}
			}
		}
}

/**
 * Scans the clipboard's data types linearly and returns true on the first one the transfer
 * supports; an empty array gives false.
 */
public static boolean isAvailable(Transfer transfer, TransferData[] availableDataTypes) {
    for (int i = 0; i < availableDataTypes.length; i++) {
      if (transfer.isSupportedType (availableDataTypes[i])) {
        return true;
      }
    }

    return false;
  }

/**
 * Builds the copy refactoring: it reads the clipboard source, checks its count and kind, validates
 * source and page, checks out and syncs, runs validations, and returns a CopyRefactoring only if
 * every step passes.
 */
@Override
public ProcessorBasedRefactoring getRefactoring(final IResource[] resources, final RefactoringRoot hanaRepositoryRefactoring) {


    // The source comes from ResourceTransfer or from the repository copy handler, depending on
    // isrepoviewinstance.
    IResource[] copiedResources = getCopiedResources(resources);
    try{

    	if(copiedResources == null){
		    	IStatus iStatus = new Status(Status.ERROR, "com.sap.ndb.studio.dwb.repository.refactoring.ui", Messages.MassCopyRepositoryResourceHandler_Nothing_copied_error_xmsg);
		        throw new CoreException(iStatus);
    	}
    	
    	// Only a single copied root is supported; for example, two copied folders give length 2
    	// and an error.
    	if(copiedResources.length>1){
	    	IStatus iStatus = new Status(Status.ERROR, "com.sap.ndb.studio.dwb.repository.refactoring.ui", Messages.RefactoringUI_MassPasteContextMenu_MultiplePackageError_xmsg);
	        throw new CoreException(iStatus);
    	}

    	RefactoringStatus status = new RefactoringStatus();
    	// The copied resources are registered as proxy objects on the root before the processor is
    	// built from them.
    	hanaRepositoryRefactoring.addProxyRefactoredObjects(copiedResources);

    	// From the workspace view the source must be a non-project container: a project gives the
    	// project error, and a file gives the artifacts error. Repository-view pastes skip this
    	// rule.
    	if(!isrepoviewinstance && ( !(copiedResources[0] instanceof IContainer) || (copiedResources[0] instanceof IProject))) {
    		IStatus iStatus = null;
    		if(copiedResources[0] instanceof IProject ){
    			iStatus = new Status(Status.ERROR, "com.sap.ndb.studio.dwb.repository.refactoring.ui", Messages.RefactoringUI_MassPasteContextMenu_CopyProjectError_xmsg);

    		}else{
    			iStatus = new Status(Status.ERROR, "com.sap.ndb.studio.dwb.repository.refactoring.ui", Messages.RefactoringUI_MassPasteContextMenu_CopyArtifactsError_xmsg);
    		}
    		throw new CoreException(iStatus);
    	}
    	MassCopyRepositoryResourceProcessor copyRepositoryResourceProcessor = new MassCopyRepositoryResourceProcessor(copiedResources,hanaRepositoryRefactoring);

    	/* Validate the source to copy to the destination */
    	status = copyRepositoryResourceProcessor.getChecksUtil().validateSource(destination, copiedResources); 

    	if(status.hasFatalError()){
    		IStatus iStatus = setIStatus(status);
    		throw new CoreException(iStatus);
    	}

    	// The page check stops only on FATAL severity, so warnings and errors below FATAL let the
    	// paste continue.
    	configurationPageUtil = new RepositoryResConfigurationPageUtil(copyRepositoryResourceProcessor);
    	if(configurationPageUtil != null){
    		status = configurationPageUtil.validatePage(selection);

    		if(status.getSeverity() == RefactoringStatus.FATAL)
    		{
    			IStatus iStatus = setIStatus(status);
    			throw new CoreException(iStatus);
    		}
    		if(!destination.equals(null))
    		{	
    			copyRepositoryResourceProcessor.setDestination(destination);
    		}
    	}

    	// The destination's repository location drives the optional remote sync in
    	// checkOutObjects.
    	IRepositoryResourceLocation repoResurceLocation = new HanaProjectRepositoryService().getRepoResourceLocation(destination);

		status = checkOutObjects(hanaRepositoryRefactoring,repoResurceLocation);

		// Existence is tested after the checkout step has run, so a source removed from the
		// workspace is reported rather than copied.
		if(!copiedResources[0].exists()){
    		IStatus iStatus = new Status(Status.ERROR, "com.sap.ndb.studio.dwb.repository.refactoring.ui",Messages.RefactoringUI_MassPasteContextMenu_CopyPackage_Deleted_xmsg);
    		throw new CoreException(iStatus);
    	}

    	// A failed or cancelled checkout ends silently with null, without a dialog.
    	if(!status.isOK())
    		return null;

		status = runValidations(hanaRepositoryRefactoring,copiedResources,copyRepositoryResourceProcessor);
     

    if (status.isOK()) {
    	return new CopyRefactoring(copyRepositoryResourceProcessor);
    }else{
    	// Only the first entry's message is raised as an error; if there are no entries or the
    	// message is empty, null is returned without a dialog.
    	RefactoringStatusEntry[] statusEntries = status.getEntries();
     	if( statusEntries.length > 0 ) {
     		String message = statusEntries[0].getMessage();
     		if( ! message.isEmpty() ){

     			throw new CoreException(new Status(Status.ERROR, "com.sap.ndb.studio.dwb.repository.refactoring.ui", message));

     		}
     	}
     return null;
   	}
    }
    catch( CoreException e) {
    	MessageDialog dialog = new MessageDialog(new Shell(),
    			Messages.RefactoringUI_PasteAsHanaArtifact_xtxt, null,
    			e.getMessage(),MessageDialog.ERROR, 
    					new String[] { IDialogConstants.OK_LABEL }, 1);
    	dialog.open();

    	return null;
    }
	catch (InterruptedException e1) {
		return null;
	}
}

/**
 * Holds the workspace root rule while a cancelable, forked progress dialog loads and checks out
 * each package object, computes all refactored packages, and syncs the destination. Invocation
 * errors map to a fatal status and cancellation to a cancel status; otherwise the result is OK.
 */
private RefactoringStatus checkOutObjects(final RefactoringRoot refactoringRoot, final IRepositoryResourceLocation repoResourceLocation){
	
	try {
		
        Job.getJobManager().beginRule( ResourcesPlugin.getWorkspace().getRoot(), null );

		WorkbenchRunnableAdapter workbenchRunnableAdapter = new WorkbenchRunnableAdapter(new IWorkspaceRunnable()
				{
					@Override
					public void run(IProgressMonitor monitor) throws CoreException {

						for( IRefactoredObject refactoredObject : refactoringRoot.getChildObjects() ) {
							if (refactoredObject instanceof RefactoredPackageObject){
								refactoredObject.load(monitor);
								refactoredObject.checkOut(monitor);
							}
						}

						/* All objects(proxy and permanent) added for the refactoring are now loaded. */				
						refactoringRoot.calculateAllRefactoredPackages(monitor);
						
						
						// The remote sync and package file sync run only when the destination's
						// repository resource name is non-empty.
						if(!repoResourceLocation.getResourceId().getName().isEmpty()){
							 EclipseResourceResolver	resourceResolver= new EclipseResourceResolver();
							 resourceResolver.syncFromRemoteIfRequired(repoResourceLocation, monitor);	
							 HanaProjectRepositoryService repositoryService= new HanaProjectRepositoryService();
							 repositoryService.syncAllAvailableRepoFilesUnderPackage(destination, monitor);
						}
					}
				}, ResourcesPlugin.getWorkspace().getRoot()
		);

		new ProgressMonitorDialog(Display.getDefault().getActiveShell()).run(true, true, workbenchRunnableAdapter);

	}catch(InvocationTargetException e){
		return RefactoringStatus.createFatalErrorStatus("Error during validations");
	}catch (InterruptedException e) {
		return RefactoringStatus.create(Status.CANCEL_STATUS);
	}finally{
		// Runs on every exit path so that each beginRule above is matched by endRule.
		Job.getJobManager().endRule( ResourcesPlugin.getWorkspace().getRoot() );
	}
	return RefactoringStatus.create(Status.OK_STATUS);
}

/**
 * Runs MassCopyValidationsRunnable in a cancelable, forked progress dialog. Cancellation and
 * failure are both turned into InterruptedException; otherwise the status the runnable collected
 * is returned.
 */
private RefactoringStatus runValidations(final RefactoringRoot hanaRepositoryRefactoring,final IResource[] copiedResources,
		final MassCopyRepositoryResourceProcessor copyRepositoryResourceProcessor) throws InterruptedException, CoreException{
		MassCopyValidationsRunnable checkoutRunnable = new MassCopyValidationsRunnable(destination, copiedResources, hanaRepositoryRefactoring,copyRepositoryResourceProcessor);
		try {
			new ProgressMonitorDialog(Display.getDefault().getActiveShell()).run(true, true, checkoutRunnable);
		}
		catch(OperationCanceledException e){
			throw new InterruptedException();
		} catch (InvocationTargetException e) {
			throw new InterruptedException();
		} catch (InterruptedException e) {
			throw new InterruptedException();
		}
		RefactoringStatus status= checkoutRunnable.getStatus();
		return status;
}


/**
 * Converts a refactoring status to an IStatus, keeping its severity and the first message at that
 * severity; a FATAL status of 4 is read by IStatus as ERROR, which is also 4.
 */
private IStatus setIStatus(RefactoringStatus status){
	IStatus iStatus = new Status(status.getSeverity(), "com.sap.ndb.studio.dwb.repository.refactoring.ui", status.getMessageMatchingSeverity(status.getSeverity()));
	return iStatus;
}

/**
 * The workspace path returns the ResourceTransfer clipboard content, or null when that type is
 * absent. The repository path asks a new CopyRepositoryResourceHandler for its resources.
 */
private IResource[] getCopiedResources(IResource[]resources){
	
	if(!isrepoviewinstance)
	{
		Clipboard clipboard = new Clipboard(Display.getDefault());
        TransferData[] availableTypes = clipboard.getAvailableTypes();
        Transfer transfer = ResourceTransfer.getInstance();
        if (isAvailable(transfer,availableTypes)) {
        	return (IResource[]) clipboard.getContents(transfer);
        }
        return null;
	}else
	{
	    CopyRepositoryResourceHandler copy = new CopyRepositoryResourceHandler();
	    return copy.getResources();
	}
}

/**
 * The cast assumes the refactoring came from getRefactoring, which returns only a CopyRefactoring
 * or null.
 */
@Override
public RepositoryRefactoringWizard getRefactoringWizard(final RefactoringRoot hanaRepositoryRefactoring,final ProcessorBasedRefactoring refactoring) {
	refactoringWizard= new MassCopyRepositoryRefactoringWizard((CopyRefactoring)refactoring, hanaRepositoryRefactoring,triggeredFromRepositoryView);
	return refactoringWizard;
}

}
