package com.sap.ndb.studio.bi.models.importexport.wizard.pages;

import com.sap.ndb.studio.bi.models.importexport.wizard.ImportWizardServer;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.AbstractSystemSelectionPage;
import com.sap.ndb.studio.sdk.base.URIToolKit;

import java.net.URI;

import org.eclipse.jface.wizard.IWizardPage;


/**
 * Selects the target system and leads to an ImportModelFileLocation page for it, reusing that page
 * while the system is unchanged.
 */
public class ImportSystemConnection extends AbstractSystemSelectionPage
{
	private ImportModelFileLocation importModelWizardPage;

	private URI previousSystemURI;
	  public ImportSystemConnection(String pageName)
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

			// no URI could be resolved for the selected system
			if (currentSystemURI == null) {
				return null;
			} else if (currentSystemURI.equals(previousSystemURI)) {
				// the current system is previously accessed, so there is no need to re-create the import page object.
				previousSystemURI = currentSystemURI;

				return importModelWizardPage;
			}

			else {
				// Access is checked only when the system differs from the last one. On failure the
				// page is marked incomplete and Next leads nowhere.
				if (!isSystemAccessible(sapSystemObject, true, true)) {
					setPageComplete(false);
					return null;
				}
				if (getWizard() == null) {
					return null;
				}

				if (getWizard().getContainer() == null) {
					return null;
				}

				// Stored only after all checks pass, so an inaccessible system, or a wizard
				// without a container, is checked again on the next attempt.
				previousSystemURI = currentSystemURI;

				importModelWizardPage = new ImportModelFileLocation(Messages.EXPORT_MODELS_XTIT,
						currentSystemURI);

				((ImportWizardServer) getWizard()).addPage(importModelWizardPage);
				return importModelWizardPage;
			}
		}

		return null;
	}
}
