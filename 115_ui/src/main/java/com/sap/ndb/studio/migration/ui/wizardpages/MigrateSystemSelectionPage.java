package com.sap.ndb.studio.migration.ui.wizardpages;

import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.migration.ui.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.AbstractSystemSelectionPage;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;
import com.sap.ndb.studio.sdk.base.URIToolKit;

import java.net.URI;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;

/**
 * Wizard page used for selecting the system. Once an accessible system is
 * selected, the wizard switches to the next page which allows the selection
 * of the migration type.
 */
public class MigrateSystemSelectionPage extends AbstractSystemSelectionPage {
	private MigrationTypeSelectionPage migrateTypePage;
	/**
	 * System for which the type page was last created; choosing it again reuses that page without
	 * a new access check.
	 */
	private URI previousSystemURI;

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.wizard.WizardPage#getNextPage()
	 */
	@Override
	public IWizardPage getNextPage() {

		SAPSystem sapSystemObject = getSelectedSystem();

		if (sapSystemObject != null) {
			URI currentSystemURI = URIToolKit
					.getURIFromSystemName(sapSystemObject.getName());

			// A system name that yields no URI gives no next page.
			if (currentSystemURI == null) {
				return null;
			}

			// If system is selected and the page has been previously visited
			if (currentSystemURI.equals(previousSystemURI)) {
				previousSystemURI = currentSystemURI;
				return migrateTypePage;
			}

			// We have a new system here so check if it is accessible
			if (!isSystemAccessible(sapSystemObject, true, true)) {

				// If the system is not accessible do not continue
				setPageComplete(false);
				return null;
			}

			if (getWizard() == null) {
				// Defensive code
				return null;
			}

			if (getWizard().getContainer() == null) {
				// Defensive code
				return null;
			}

			// Recorded only after the access and wizard checks pass, so a rejected system is
			// checked again next time.
			previousSystemURI = currentSystemURI;
			
			((QuickLaunchActionsWizard)getWizard()).setCanFinish(false);

			// Each newly chosen system adds a fresh page to the wizard; pages added for earlier
			// systems are not removed here.
			migrateTypePage = new MigrationTypeSelectionPage(
					Messages.MIGRATE_TYPE_SELECTION_XTIT, currentSystemURI);

			((Wizard) getWizard()).addPage(migrateTypePage);

			return migrateTypePage;
		} else {
			// no system has been selected
			return null;
		}
	}
}
