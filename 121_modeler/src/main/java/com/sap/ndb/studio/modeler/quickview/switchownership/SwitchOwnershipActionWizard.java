/*
 * Finishes the switch ownership wizard by delegating to the switch ownership page, which it
 * reaches as the next page of the last registered page rather than through getPages.
 */
package com.sap.ndb.studio.modeler.quickview.switchownership;

import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.widgets.Composite;

public class SwitchOwnershipActionWizard extends QuickLaunchActionsWizard {

	@Override
	public void createPageControls(Composite pageContainer) {
		super.createPageControls(pageContainer);
	}

	@Override
	public boolean performFinish() {
		int pageCount = this.getPageCount();
		IWizardPage[] pagesAll = this.getPages();
		if (pageCount > 0) {
			IWizardPage wizardPage = pagesAll[pageCount - 1];
			IWizardPage nextPage = wizardPage.getNextPage();
			if (nextPage instanceof SwitchOwnershipWizardPage) {
				SwitchOwnershipWizardPage migratePage = (SwitchOwnershipWizardPage) nextPage;
				migratePage.performFinish();
				// True is returned once the page's performFinish has run, whatever that call did.
				return true;
			}
		}
		return false;
	}
}
