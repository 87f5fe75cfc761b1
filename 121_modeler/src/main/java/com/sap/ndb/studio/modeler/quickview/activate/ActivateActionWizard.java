/*
 * Finishes the activation wizard by delegating to the activation page that follows the last added
 * page. It returns true, closing the dialog, only when such a page exists.
 */
package com.sap.ndb.studio.modeler.quickview.activate;

import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.widgets.Composite;

public class ActivateActionWizard extends QuickLaunchActionsWizard {

	public void createPageControls(Composite pageContainer) {
		super.createPageControls(pageContainer);
	}	
		
	@Override
	public boolean performFinish() {
		int pageCount = this.getPageCount();
		IWizardPage[] pagesAll = this.getPages();
		if ( pageCount > 0 ){
			IWizardPage wizardPage = pagesAll[pageCount-1];
			// For the system selection page, asking again returns the cached page while the same
			// system stays selected, so no second connectivity check runs.
			IWizardPage nextPage = wizardPage.getNextPage();
			if ( nextPage instanceof ActivateWizardPage ){
				ActivateWizardPage activatepage = (ActivateWizardPage) nextPage;
				activatepage.performFinish();
				return true;
			}			
		}
		return false;
	}	

}
