/*
 * Finishes or cancels the schema mapping wizard by delegating to the schema mapping page, which it
 * reaches as the next page of the last registered page rather than through getPages.
 */
package com.sap.ndb.studio.modeler.quickview.schemamapping;

import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.widgets.Composite;

public class SchemaMappingActionWizard extends QuickLaunchActionsWizard {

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
			if (nextPage instanceof SchemaMappingWizardPage) {
				SchemaMappingWizardPage migratePage = (SchemaMappingWizardPage) nextPage;
				// The page's own result is passed back, so a false from it keeps the wizard open.
				return migratePage.performFinish();
			}
		}
		return false;
	}
	
	@Override
	public boolean performCancel() {
		int pageCount = this.getPageCount();
		IWizardPage[] pagesAll = this.getPages();
		if (pageCount > 0) {
			IWizardPage wizardPage = pagesAll[pageCount - 1];
			IWizardPage nextPage = wizardPage.getNextPage();
			// When the last page yields no next page, there is nothing to clean up and cancel is
			// allowed. A next page of another type makes this return false, which refuses the
			// cancel.
			if (nextPage == null) {
				return true;
			} else if (nextPage instanceof SchemaMappingWizardPage) {
				SchemaMappingWizardPage migratePage = (SchemaMappingWizardPage) nextPage;
				migratePage.performCancel();
				return true;
			}
		}
		return false;
	}
	
}
