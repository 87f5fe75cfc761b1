/*
 * Lets the user pick a system and supplies a redeploy page built for that system as the next page.
 * The page and its system's URI are cached together. Asking again for the same system returns the
 * cached page with no new access check, while a new system is checked for access and gets a fresh
 * page.
 */
package com.sap.ndb.studio.modeler.quickview.redeploy;

import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.AbstractSystemSelectionPage;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;
import com.sap.ndb.studio.sdk.base.URIToolKit;

import java.net.URI;

import org.eclipse.jface.wizard.IWizardPage;

public class RedeploySystemSelectionPage extends AbstractSystemSelectionPage {

	private RedeployWizardPage redeployWizardPage;
	private URI previousSystemURI;

	@Override
	public IWizardPage getPreviousPage() {
		return super.getPreviousPage();
	}

	@Override
	public IWizardPage getNextPage() {
		return getPage();
	}

	private IWizardPage getPage() {
		SAPSystem sapSystemObject = getSelectedSystem();

		if (sapSystemObject != null) {
			URI currentSystemURI = URIToolKit.getURIFromSystemName(sapSystemObject.getName());

			if (currentSystemURI == null)
				return null;

			// URI.equals(null) is false, so the first call goes on to the access check.
			if (currentSystemURI.equals(previousSystemURI)) {
				previousSystemURI = currentSystemURI;
				return redeployWizardPage;

			} else if (isSystemAccessible(sapSystemObject, true, true) == false) {
				setPageComplete(false);
				return null;
			} else {
				if (getWizard() == null)
					return null;

				if (getWizard().getContainer() == null)
					return null;

				// The URI is stored only after the access, wizard and container checks pass, so a
				// call that returns null earlier leaves the cache as it was. Finish is then
				// switched off before the fresh page is handed out, and the cast requires the host
				// wizard to be a QuickLaunchActionsWizard.
				previousSystemURI = currentSystemURI;

				((QuickLaunchActionsWizard) this.getWizard()).setCanFinish(false);

				redeployWizardPage = new RedeployWizardPage(Messages.REPLOY_XTIT, currentSystemURI, true, true);
				redeployWizardPage.setWizard(getWizard());

				return redeployWizardPage;
			}
		}
		return null;
	}
}
