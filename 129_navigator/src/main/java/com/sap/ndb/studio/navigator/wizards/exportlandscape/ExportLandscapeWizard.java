/*
 * Export wizard with one ExportLandscapeWizardPage. The page does the writing, and the wizard
 * stays open unless the page reports an OK status.
 */
package com.sap.ndb.studio.navigator.wizards.exportlandscape;

import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.ui.wizards.BaseWizard;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IExportWizard;
import org.eclipse.ui.IWorkbench;

public class ExportLandscapeWizard extends BaseWizard implements IExportWizard {
	private ExportLandscapeWizardPage page;

	public ExportLandscapeWizard() {
		setWindowTitle(Messages.EXPORT_xtit);
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		super.init(workbench, selection);
	}

	public void addPages() {
		super.addPages();

		page = new ExportLandscapeWizardPage();
		addPage(page);
	}

	/**
	 * Finishing succeeds only when the page returns OK, so a declined overwrite or a write error
	 * keeps the wizard open.
	 */
	public boolean performFinish() {
		IStatus status = page.exportLandscape();
		return status.isOK();
	}
}
