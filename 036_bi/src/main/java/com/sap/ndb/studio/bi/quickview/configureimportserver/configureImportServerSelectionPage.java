/*
 * Supplies the first page of the configure import server wizard: getNextPage maps the selected
 * system to a URI and returns a ConfigureImportServerWizardPage bound to it. A new page is built
 * only when the system differs from the last one. ConfigureImportServerActionWizard also calls
 * getNextPage at finish and relies on that cache to reach the page the user filled in.
 */
package com.sap.ndb.studio.bi.quickview.configureimportserver;

import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.modeler.quickview.AbstractSystemSelectionPage;
import com.sap.ndb.studio.sdk.base.URIToolKit;

import java.net.URI;

import org.eclipse.jface.wizard.IWizardPage;

public class configureImportServerSelectionPage extends AbstractSystemSelectionPage {

	private ConfigureImportServerWizardPage configureImportServerWizardPage;
	private URI previousSystemURI;

	public configureImportServerSelectionPage() {
	}

	@Override
	public IWizardPage getNextPage() {
		SAPSystem sapSystemObject = getSelectedSystem();
		if (sapSystemObject != null) {
			URI currentSystemURI = URIToolKit.getURIFromSystemName(sapSystemObject.getName());
			if (currentSystemURI == null) {
				return null;
			}
			if (currentSystemURI.equals(previousSystemURI)) {
				previousSystemURI = currentSystemURI;
				return configureImportServerWizardPage;
			}
			// An unreachable system marks this page incomplete and returns null, which keeps Next
			// disabled.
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
			previousSystemURI = currentSystemURI;

			configureImportServerWizardPage = new ConfigureImportServerWizardPage(Messages.CONFIG_IMPORT_SERVER_XMSG,
					currentSystemURI);
			configureImportServerWizardPage.setWizard(getWizard());
			return configureImportServerWizardPage;
		} else
			return null;
	}
}
