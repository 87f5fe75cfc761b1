/*
 * Wizard page for picking the import's target system. getNextPage turns the selected system into a
 * URI and creates an ImportModelWizardPage for it, then adds that page to the ImportModelWizard.
 * The last URI and page are kept, so going Next again with the same system reuses the page instead
 * of adding another. A changed system is first checked for access, and any failed step returns no
 * next page.
 */
package com.sap.ndb.studio.bi.models.importexport.wizard.pages;

import com.sap.ndb.studio.bi.models.importexport.wizard.ImportModelWizard;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.AbstractSystemSelectionPage;
import com.sap.ndb.studio.sdk.base.URIToolKit;

import java.net.URI;

import org.eclipse.jface.wizard.IWizardPage;

public class ImportConnectionConfigPage extends AbstractSystemSelectionPage {

	private ImportModelWizardPage importModelWizardPage;
	private URI previousSystemURI;

	public ImportConnectionConfigPage(String pageName)
	{
		super(pageName, Messages.TARGET_SYSTEM_XTIT, null);
		setDescription(Messages.MESSAGE_IMPORT_TARGET_XMSG);
	}

	/**
	 * Get the next page of this wizard which depends on the selected system
	 */
	@Override
	public IWizardPage getNextPage()
	{
		SAPSystem sapSystemObject = getSelectedSystem();
		if (sapSystemObject != null) {
			URI currentSystemURI = URIToolKit.getURIFromSystemName(sapSystemObject.getName());
			if (currentSystemURI == null) {
				return null;
			} else if (currentSystemURI.equals(previousSystemURI)) {
				previousSystemURI = currentSystemURI;
				return importModelWizardPage;
			} else {
				if (!isSystemAccessible(sapSystemObject, true, true)) {
					// Marks the page incomplete when the system cannot be reached, so it cannot
					// count as done.
					setPageComplete(false);
					return null;
				}
				if (getWizard() == null) {
					return null;
				}

				if (getWizard().getContainer() == null) {
					return null;
				}

				// Updated only after every check passes, so a failed attempt is checked again on
				// the next call.
				previousSystemURI = currentSystemURI;
				importModelWizardPage = new ImportModelWizardPage(Messages.EXPORT_MODELS_XTIT, currentSystemURI);

				// add into the wizard page

				((ImportModelWizard) getWizard()).addPage(importModelWizardPage);
				return importModelWizardPage;
			}
		}

		return null;
	}
}
