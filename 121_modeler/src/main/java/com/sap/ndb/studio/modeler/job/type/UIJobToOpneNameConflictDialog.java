/*
 * Proposes a free name for the copied object and asks the user to confirm or change it on the UI
 * thread. It lists the target package's files whose names contain the source name. It picks the
 * source name if that is unused, otherwise CopyOf followed by the name, otherwise the first free
 * Copy_N_Of form starting at N equal to 2. The dialog uses NewFileNameValidator. On OK the entered
 * value is kept in newFileName and OK_STATUS is returned, which the copy job checks by identity.
 */
package com.sap.ndb.studio.modeler.job.type;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.progress.UIJob;

/**
 * This class subclass the {@link#UIJob} to open the name conflict dialog(InputDialog) for copy object operation. 
 * 
 */
class UIJobToOpneNameConflictDialog extends UIJob {

	private String fileName = null;
	private String newFileName = null;
	private URI targetPackageURI = null;
	private IRepository repository;
	private ResourceType resourceType = null;
	
	
	public UIJobToOpneNameConflictDialog(Display jobDisplay, String name, String fileName, URI targetPackageURI, ResourceType resourceType, IRepository repository) {
		super(jobDisplay, name);
	    this.fileName = fileName;
	    this.targetPackageURI = targetPackageURI;
	    this.resourceType = resourceType;
	    this.repository = repository;
	}

	@Override
	public IStatus runInUIThread(IProgressMonitor monitor) {
		String textOflabelForNewName = Messages.COPY_OBJECT_NEW_NAME_LABEL_XFLD;
		final NewFileNameValidator newFileNameValidator = new NewFileNameValidator(targetPackageURI, resourceType, repository);
		
		// The wildcards match every candidate name below, since each one contains the source name.
		// A failed search is logged and leaves the list empty, so the source name is proposed.
		String fileNameForFind = "*" + fileName + "*";
		List<IRepositoryFile> repoFiles = new ArrayList<IRepositoryFile>();
		IWorkspace workspace = null;
		try {
			repoFiles = repository.findFiles(null, fileNameForFind, URIToolKit.getPackageNameFromURI(targetPackageURI), workspace);
		} catch (RepositoryException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		} catch (InvalidURIException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		
		boolean filefound = false;
		boolean filefoundinPackage = false;
		String initialValue = ""; 
		String tempFileName  = "CopyOf"+fileName;
		
		// filefoundinPackage becomes true when the source name is unused, which keeps the source
		// name as initialValue.
		if (!isNameExistsInList(fileName, repoFiles)){
			initialValue = fileName;
			filefoundinPackage = true;
		}
		else {
			filefound = isNameExistsInList(tempFileName, repoFiles); 
			if (filefound){
				// Example: for SALES, with SALES, CopyOfSALES and Copy_2_Of_SALES present, the
				// loop tries 2, then 3, and proposes Copy_3_Of_SALES.
				int i = 2;
				while (filefound) {
					tempFileName  = "Copy_"+i+"_Of_"+fileName;
					filefound = isNameExistsInList(tempFileName, repoFiles); 
					
					if (filefound) {
						i++;
						continue;
					}
					else {
						filefound = false;
						break;
					}
				} 
			}
		}
			
		if (!filefoundinPackage ) {
			initialValue = tempFileName;
		}


		InputDialog dlg = new CopyObjectNameConflictInputDialog(Display.getCurrent().getActiveShell(),
				Messages.COPY_PASTE_OBJECT_XFLD,
				textOflabelForNewName ,
				initialValue,
				newFileNameValidator );
		// newFileName is set only on OK and stays null on cancel.
		if (dlg.open() == Window.OK) {
			// Valid File Name 
			newFileName = dlg.getValue();
			return Status.OK_STATUS;
		}
		return Status.CANCEL_STATUS;
	}
	
	private boolean isNameExistsInList(String fileName, List<IRepositoryFile> repoFiles) {
		for (IRepositoryFile file : repoFiles) {
			try {
				// Names are compared case-insensitively; a file whose URI yields no name is logged
				// and skipped.
				if ((URIToolKit.getObjectNameFromURI(file.getUri()).equalsIgnoreCase(fileName))) {
					return true;
				}
			}
			catch (InvalidURIException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
		}
		return false;
	}

	/**
	 * @return the newFileName
	 */
	public String getNewFileName() {
		return newFileName;
	}
	

}
