/*
 * System-selection page for the transport-based export wizard. getNextPage resolves the chosen
 * system to a URI and builds the transport page for it. That page is cached and reused while the
 * same system stays selected.
 */
package com.sap.ndb.studio.bi.models.importexport.wizard.pages;

import com.sap.ndb.studio.bi.models.importexport.wizard.CTSBasedExportWizard;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.AbstractSystemSelectionPage;
import com.sap.ndb.studio.sdk.base.URIToolKit;

import java.net.URI;

import org.eclipse.jface.wizard.IWizardPage;

public class CTSBasedExportConnectionConfigPage extends AbstractSystemSelectionPage
{
	/**
	 * Records the last system whose transport page was built; it is updated only after the access
	 * and wizard checks pass.
	 */
	private URI previousSystemURI;
	private CTSBasedExportTransportPage ctsSelectTransportPage;

	public CTSBasedExportConnectionConfigPage(String pageName)
	{
		super(pageName, Messages.SOURCE_SYSTEM_XFLD, null);
		setMessage(Messages.MESSAGE_SELECT_SOURCE_XMSG);
	}

	@Override
	public IWizardPage getNextPage()
	{
		final SAPSystem sapSystemObject = getSelectedSystem();
		if (sapSystemObject != null) {
			final URI currentSystemURI = URIToolKit.getURIFromSystemName(sapSystemObject.getName());
			// An unresolvable system name blocks moving forward.
			if (currentSystemURI == null) {
				return null;
			}

			// If previous and current URI is same, then wizard page is already created/configured.
			if (currentSystemURI.equals(previousSystemURI)) {
				previousSystemURI = currentSystemURI;
				return ctsSelectTransportPage;
			}

			// If the system is not accessible, the page is marked incomplete and the URI is not
			// recorded, so the next call checks again.
			if (!isSystemAccessible(sapSystemObject, true, true)) {
				this.setPageComplete(false);
				return null;
			}

			if (getWizard() == null) {
				return null;
			}

			// If previous and current URI is not same, then check if container is empty or not
			if (getWizard().getContainer() == null) {
				return null;
			}

			previousSystemURI = currentSystemURI;
			// A new transport page is built and added each time the selected system changes; the
			// wizard must be a CTSBasedExportWizard.
			ctsSelectTransportPage = new CTSBasedExportTransportPage("CTS-Export", currentSystemURI);
			((CTSBasedExportWizard) this.getWizard()).addPage(ctsSelectTransportPage);
			return ctsSelectTransportPage;
		}
		return null;
	}

}
