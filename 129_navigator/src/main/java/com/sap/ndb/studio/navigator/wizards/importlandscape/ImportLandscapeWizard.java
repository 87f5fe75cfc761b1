/*
 * Import wizard with one ImportLandscapeWizardPage; it seeds the page's target folder from the
 * workbench selection and finishes by running the page's import.
 */
package com.sap.ndb.studio.navigator.wizards.importlandscape;

import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.ui.wizards.BaseWizard;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IImportWizard;
import org.eclipse.ui.IWorkbench;

public class ImportLandscapeWizard extends BaseWizard implements IImportWizard {
	private ImportLandscapeWizardPage page;

	public ImportLandscapeWizard() {
		setWindowTitle(Messages.IMPORT_xtit);
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		super.init(workbench, selection);
	}

	public void addPages() {
		super.addPages();

		page = new ImportLandscapeWizardPage();
		addPage(page);

		// Called after the page is created and added but before its controls exist. The page keeps
		// the resolved folder until initializePage preselects it in the folder group.
		page.init(selection);
	}

	public boolean performFinish() {
		IStatus status = page.importLandscape();
		return status.isOK();
	}
}
