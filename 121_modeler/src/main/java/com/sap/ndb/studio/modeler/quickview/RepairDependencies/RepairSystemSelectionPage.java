/*
 * Chooses the target system for the repair wizard. getNextPage keeps the last system's URI and its
 * RepairTypeSelectionPage between calls, and returns that same page while the selection is
 * unchanged. For a new system, it checks that the system is accessible, turns off finishing, then
 * builds a page for the new URI and adds it to the wizard.
 */
package com.sap.ndb.studio.modeler.quickview.RepairDependencies;

import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.AbstractSystemSelectionPage;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;
import com.sap.ndb.studio.sdk.base.URIToolKit;

import java.net.URI;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;

public class RepairSystemSelectionPage extends AbstractSystemSelectionPage {

	 /**
	  * URI the current objectSelectionPage was built for; null until the first page is built.
	  */
	 private URI previousSystemURI;
	 
	 RepairTypeSelectionPage objectSelectionPage;

	@Override
	public IWizardPage getNextPage() {

		SAPSystem sapSystemObject = getSelectedSystem();

		if (sapSystemObject != null) {
		
			URI currentSystemURI = URIToolKit.getURIFromSystemName(sapSystemObject.getName());

			if (currentSystemURI == null)
				return null;

			// The same system as before reuses the existing page, so it is not checked again and
			// no second page is added.
			if (currentSystemURI.equals(previousSystemURI)) {
				previousSystemURI = currentSystemURI;
				return objectSelectionPage;
			} else if (!isSystemAccessible(sapSystemObject, true, true)) {
				// An unreachable system marks the page incomplete and yields no next page.
				setPageComplete(false);
				return null;
			} else { // either we did not have a previous system or previous
						// system was changed
				if (getWizard() == null) {
					return null;
				}
				if (getWizard().getContainer() == null) {
					return null;
				}
				previousSystemURI = currentSystemURI;
				((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
					objectSelectionPage = new RepairTypeSelectionPage(Messages.REPAIR_TYPE_SELECTION_XTIT, currentSystemURI);
				((Wizard) getWizard()).addPage(objectSelectionPage);
				return objectSelectionPage;
			}
		} else {
			return null;
		}
	}
}
