/*
 * Runs the package default schema quick-launch wizard, passing finish, cancel and the
 * finish-enabled check on to a PackageDefaultSchemaWizardPage. The system selection page builds
 * that page on demand and only calls setWizard on it, so it is not in the wizard's page list.
 * Finish and cancel reach it by asking the last registered page for its next page, while canFinish
 * asks the container for its current page.
 */
package com.sap.ndb.studio.modeler.quickview.packagedefaultschema;

import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.widgets.Composite;

public class PackageDefaultSchemaActionWizard extends QuickLaunchActionsWizard {

	public void createPageControls(Composite pageContainer) {
		super.createPageControls(pageContainer);
	}

	public boolean performFinish() {
		
		int pageCount = this.getPageCount();
		IWizardPage[] pagesAll = this.getPages();

		if (pageCount > 0) {
			// The mapping page is not among the registered pages, so it is fetched as the next
			// page of the last one.
			IWizardPage wizardPage = pagesAll[pageCount - 1];
			IWizardPage nextPage = wizardPage.getNextPage();

			if (nextPage instanceof PackageDefaultSchemaWizardPage) {
				PackageDefaultSchemaWizardPage packageSchemaMappingPage = (PackageDefaultSchemaWizardPage) nextPage;
				packageSchemaMappingPage.performFinish();
				return true;
			}
		}

		return false;
	}

	public boolean performCancel() {
		int pageCount = this.getPageCount();
		IWizardPage[] pagesAll = this.getPages();

		if (pageCount > 0) {
			IWizardPage wizardPage = pagesAll[pageCount - 1];
			IWizardPage nextPage = wizardPage.getNextPage();

			// No next page means no mapping page was ever built, so there is nothing to cancel and
			// the wizard may close.
			if (nextPage == null) {
				return true;
			}

			if (nextPage instanceof PackageDefaultSchemaWizardPage) {
				PackageDefaultSchemaWizardPage packageSchemaMappingPage = (PackageDefaultSchemaWizardPage) nextPage;
				packageSchemaMappingPage.performCancel();
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean canFinish() {
		// Finishing is allowed only while the mapping page is showing, and then only when that
		// page agrees.
		IWizardPage wizardPage = getContainer().getCurrentPage();

		if (wizardPage instanceof PackageDefaultSchemaWizardPage) {
			return ((PackageDefaultSchemaWizardPage) wizardPage).canFinish();
		}

		return false;
	}
}
