/*
 * Wizard for the validate quick-launch action that hands finishing over to the validation page.
 * That page is reached through getNextPage of the last page returned by getPages, not through
 * getPages itself.
 */
package com.sap.ndb.studio.modeler.quickview.validate;

import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.widgets.Composite;

public class ValidateActionWizard extends QuickLaunchActionsWizard {

	public ValidateActionWizard() {
		
	}
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard#createPageControls(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createPageControls(Composite pageContainer) {
		super.createPageControls(pageContainer);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#performFinish()
	 */
	@Override
	public boolean performFinish() {	
		
		int pageCount = getPageCount();
		IWizardPage[] pagesAll = getPages();
		if(pageCount > 0) {
			// For the system selection page, getNextPage returns the cached validation page while
			// the chosen system is unchanged, so the models the user picked are kept.
			IWizardPage wizardPage = pagesAll[pageCount - 1]; 
			IWizardPage nextPage = wizardPage.getNextPage();
			if(nextPage instanceof ValidateWizardPage) {
				ValidateWizardPage validatepage = (ValidateWizardPage) nextPage;
				boolean performFinish = validatepage.performFinish();
				return performFinish;
			}			
		}
		return false;
	}
}
