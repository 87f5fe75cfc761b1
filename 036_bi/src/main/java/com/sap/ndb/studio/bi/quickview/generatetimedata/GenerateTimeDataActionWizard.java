package com.sap.ndb.studio.bi.quickview.generatetimedata;

import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.widgets.Composite;

/**
 * Wizard for selecting a system and generating the time data on it.
 * Finishing delegates to the generate time data page.
 */
public class GenerateTimeDataActionWizard extends QuickLaunchActionsWizard {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void createPageControls(Composite pageContainer) {
		// create the wizard pages
		super.createPageControls(pageContainer);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean performFinish() {
		// Get the last page
		int pageCount = getPageCount();
		IWizardPage[] pagesAll = getPages();
		if (pageCount > 0) {
			// The time data page is not one of the wizard's registered pages. It is reached as the
			// next page of the last registered page, which builds it on demand. With no pages at
			// all, finishing fails.
			IWizardPage wizardPage = pagesAll[pageCount - 1];
			// Get the next page 
			IWizardPage nextPage = wizardPage.getNextPage();
			// Check for instanceof first, otherwise will be a classcast error
			if (!(nextPage instanceof GenerateTimeDataWizardPage)) {
				return false;
			}
			GenerateTimeDataWizardPage generateTimeDataPage = (GenerateTimeDataWizardPage)nextPage;
			// Do the finish code for generating time data
			generateTimeDataPage.performFinish();
			// Check if page complete
			if (generateTimeDataPage.isPageComplete()) {
				// Finishing succeeds only if the page is still complete after running its own
				// finish code.
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
}
