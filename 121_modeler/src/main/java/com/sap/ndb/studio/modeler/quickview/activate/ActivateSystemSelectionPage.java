package com.sap.ndb.studio.modeler.quickview.activate;

import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.AbstractSystemSelectionPage;
import com.sap.ndb.studio.sdk.base.URIToolKit;

import java.net.URI;

import org.eclipse.jface.wizard.IWizardPage;

/**
 * Holds one ActivateWizardPage for the last system URI that passed all checks.
 */
public class ActivateSystemSelectionPage extends AbstractSystemSelectionPage {
	
	private ActivateWizardPage activateWizardPage;
	private URI previousSystemURI;
	
	/**
	 * JFace calls this whenever buttons update, so the page is reused while the selection stays
	 * the same.
	 */
	@Override
	public IWizardPage getNextPage() {

		SAPSystem sapSystemObject = getSelectedSystem();

		if (sapSystemObject != null) {

			// get URI of currently selected system
			URI currentSystemURI = URIToolKit.getURIFromSystemName(sapSystemObject.getName());

			// check URI
			if (currentSystemURI == null)
				return null;

			// reuse the same page if the previously selected system remains selected
			if (currentSystemURI.equals(previousSystemURI)) {
				previousSystemURI = currentSystemURI;
				return activateWizardPage;
			}

			// we will have to check system connectivity in this case
			if (!isSystemAccessible(sapSystemObject, true, true)) {
				// Incomplete state disables Next and Finish.
				setPageComplete(false);
				return null;
			}

			// check if this wizard page is already a part of a wizard
			if (getWizard() == null)
				return null;

			// check container
			if (getWizard().getContainer() == null)
				return null;

			// remember it
			previousSystemURI = currentSystemURI;

			// system can be accessed, we create a new activate wizard page
			activateWizardPage = new ActivateWizardPage(Messages.ACTIVATE_XTIT, currentSystemURI,
					true, false);
			
			// The page is never added through addPage, so it gets its wizard here.
			activateWizardPage.setWizard(getWizard());	
			return activateWizardPage;
		}

		// there is no next page
		return null;

	}
	
}
