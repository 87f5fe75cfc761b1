/*
 * Wizard that, on finish, takes the object-selection page as its last page, collects the URIs of
 * every leaf object shown there, and schedules a RevertInactiveWorkSpaceJob for them on the system
 * given through setSystemURI.
 */
package com.sap.ndb.studio.view.ui.deleteinactive;

import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.wizard.IWizardPage;

public class RevertWorkspaceWizard extends QuickLaunchActionsWizard {
	URI systemURI;
	@Override
	public boolean performFinish() {
		
		/* performFinish() on the ObjectSelectionPage returns the List of the
		 * inactive objects to be reverted.
		 * 
		 * We then pass that object list to RevertInactiveWorkSpaceJob for further processing
		 * 
		 */
		IWizardPage page = this.getPages()[getPageCount() - 1];
		// No job is scheduled unless the last page is the selection page and setSystemURI was
		// called first.
		if (null != page && page instanceof RevertWorkspaceObjectSelectionPage && systemURI != null) {
			
			RevertWorkspaceObjectSelectionPage moPage = (RevertWorkspaceObjectSelectionPage) page;
			List<IAnalyticalObjectsResource> objectstobeRetained  =  moPage.performFinish();
			List<URI> inactiveURIs = new ArrayList<URI>();
			for (IAnalyticalObjectsResource iAnalyticalObjectsResource : objectstobeRetained) {
				inactiveURIs.add(iAnalyticalObjectsResource.getURI());
			}
					
			// schedule() hands the job to the Eclipse job manager, so the wizard closes without
			// waiting for the revert.
			try {			
				RevertInactiveWorkSpaceJob revertInActiveWorkspace = new RevertInactiveWorkSpaceJob(Messages.DELETE_INACTIVE_XTIT, systemURI, inactiveURIs);
				
				revertInActiveWorkspace.schedule();
			} catch (InvalidURIException e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			 }
		}
		// The superclass result is returned even when no job was scheduled or its creation failed.
		return super.performFinish();
	}
	
	public void setSystemURI(URI currentSystemURI){
		systemURI = currentSystemURI;
	}
}
