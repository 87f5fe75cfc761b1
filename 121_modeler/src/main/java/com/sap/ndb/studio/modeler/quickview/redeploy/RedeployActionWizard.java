/*
 * Finishes the redeploy wizard by handing the finish to the redeploy page, which it reaches as the
 * next page of the last registered page rather than through getPages.
 */
package com.sap.ndb.studio.modeler.quickview.redeploy;

import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.widgets.Composite;

public class RedeployActionWizard extends QuickLaunchActionsWizard {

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
			if (nextPage instanceof RedeployWizardPage) {
				RedeployWizardPage redeployPage = (RedeployWizardPage) nextPage;
				// True is returned once this page's performFinish has run, whatever that call did.
				redeployPage.performFinish();
				return true;
			}
		}
		return false;
	}
}
