/*
 * Finishes the configure import server wizard by delegating to the ConfigureImportServerWizardPage
 * reached from the last added page.
 */
package com.sap.ndb.studio.bi.quickview.configureimportserver;

import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.widgets.Composite;

public class ConfigureImportServerActionWizard extends QuickLaunchActionsWizard {

	@Override
	public void createPageControls(Composite pageContainer) {
		super.createPageControls(pageContainer);
	}

	@Override
	public boolean performFinish() {

		int pageCount = getPageCount();
		IWizardPage[] pagesAll = getPages();
		if (pageCount > 0) {
			// With only the selection page added, this is that page. Its getNextPage returns the
			// cached ConfigureImportServerWizardPage while the system is unchanged, so the page
			// the user edited is the one that saves.
			IWizardPage wizardPage = pagesAll[pageCount - 1];
			IWizardPage nextPage = wizardPage.getNextPage();
			if (nextPage instanceof ConfigureImportServerWizardPage) {
				ConfigureImportServerWizardPage configureImportServerWizardPage = (ConfigureImportServerWizardPage) nextPage;
				return configureImportServerWizardPage.performFinish();
			}
		}

		return false;

	}

}
