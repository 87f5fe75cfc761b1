/*
 * System selection page of the validate wizard that builds the validation page lazily in
 * getNextPage. It remembers the last system URI and the page built for it, so going back and
 * forward with the same system reuses that page. A newly chosen system must pass an accessibility
 * check and then gets a fresh page.
 */
package com.sap.ndb.studio.modeler.quickview.validate;

import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.AbstractSystemSelectionPage;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;
import com.sap.ndb.studio.sdk.base.URIToolKit;

import java.net.URI;

import org.eclipse.jface.wizard.IWizardPage;

public class ValidateSystemSelectionPage extends AbstractSystemSelectionPage {
	private ValidateWizardPage validateWizardPage;
	private URI previousSystemURI;
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.WizardPage#getNextPage()
	 */
	public IWizardPage getNextPage() {
		SAPSystem sapSystemObject = getSelectedSystem();
		
		if(null == sapSystemObject) {
			return null;
		}
	
		URI currentSystemURI = URIToolKit.getURIFromSystemName(sapSystemObject.getName());
		if(null == currentSystemURI) {
			return null;
		}
		// Same system as before: keep the existing page and the models already moved into its
		// selected tree.
		if(currentSystemURI.equals(previousSystemURI)) {
			previousSystemURI = currentSystemURI;
			return validateWizardPage;
		}
		
		if (!isSystemAccessible(sapSystemObject, true, true)) {
			setPageComplete(false);
			return null;
		}
		if((getWizard() == null) || (getWizard().getContainer() == null)) {
			return null;
		}
		previousSystemURI = currentSystemURI;
		((QuickLaunchActionsWizard)getWizard()).setCanFinish(false);
		validateWizardPage = new ValidateWizardPage(Messages.VALIDATE_PAGE_NAME_XMSG, currentSystemURI);		
		validateWizardPage.setWizard(getWizard());
		return validateWizardPage;
	}
}
