/*
 * Provides the system selection step of the revert wizard. Moving to the next page resolves the
 * chosen system's URI and checks that the system is accessible. It then creates an object
 * selection page for that system and registers both the page and the URI with the wizard. Choosing
 * the same system again returns the existing page.
 */
package com.sap.ndb.studio.view.ui.deleteinactive;

import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.modeler.quickview.AbstractSystemSelectionPage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.net.URI;

import org.eclipse.jface.wizard.IWizardPage;

public class RevertWorkSpaceSystemSelectionPage extends AbstractSystemSelectionPage {

    public IWizardPage getNextPage() {
        SAPSystem sapSystemObject = getSelectedSystem();
        if (sapSystemObject != null) {

            URI currentSystemURI = URIToolKit.getURIFromSystemName(sapSystemObject.getName());
            // A system name that yields no URI leaves the wizard on this page.
            if (currentSystemURI == null) {
                return null;
            }

            // Reselecting the same system reuses the page built earlier, skipping the access check
            // and avoiding a second added page. previousSystemURI is only recorded after the
            // checks below pass.
            if (currentSystemURI.equals(previousSystemURI)) {
                previousSystemURI = currentSystemURI;
                return objectSelectionPage;
            }
            // An inaccessible system marks the page incomplete and stays here.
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
            ((RevertWorkspaceWizard) getWizard()).setCanFinish(false);
            objectSelectionPage = new RevertWorkspaceObjectSelectionPage(Messages.DELETE_INACTIVE_XTIT,
                    currentSystemURI);
            ((RevertWorkspaceWizard) getWizard()).addPage(objectSelectionPage);
            ((RevertWorkspaceWizard) getWizard()).setSystemURI(currentSystemURI);
            return objectSelectionPage;
        } else {
            return null;
        }
    }

    /**
     * Page built for previousSystemURI; it stays null until some system passes the checks.
     */
    RevertWorkspaceObjectSelectionPage objectSelectionPage;

    private URI                        previousSystemURI;

}
