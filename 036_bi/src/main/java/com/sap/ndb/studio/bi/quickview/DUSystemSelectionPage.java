/*
 * Supplies the first page of the delivery units wizard: getNextPage maps the selected system to a
 * URI and returns a DeliveryUnitsWizardpage for it. It builds a new page only when the system
 * changes, and hands the page the wizard's cellML listener.
 */
package com.sap.ndb.studio.bi.quickview;

import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.modeler.quickview.AbstractSystemSelectionPage;
import com.sap.ndb.studio.sdk.base.URIToolKit;

import java.net.URI;

import org.eclipse.jface.wizard.IWizardPage;

public class DUSystemSelectionPage extends AbstractSystemSelectionPage {

	private DeliveryUnitsWizardpage migrateWizardPage;
	private URI previousSystemURI;

	@Override
	public IWizardPage getNextPage() {
		SAPSystem sapSystemObject = getSelectedSystem();
		if (sapSystemObject != null) {
			URI currentSystemURI = URIToolKit.getURIFromSystemName(sapSystemObject.getName());
			if (currentSystemURI == null) {
				// Every null return keeps Next disabled, because JFace lets a page flip forward
				// only when getNextPage is non-null.
				return null;
			}
			// The system is the same as last time, so the cached page is reused and its state
			// survives Back and Next.
			if (currentSystemURI.equals(previousSystemURI)) {
				previousSystemURI = currentSystemURI;
				return migrateWizardPage;
			}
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

			migrateWizardPage = new DeliveryUnitsWizardpage(Messages.DELIVERY_UNITS_TITLE_XMSG, currentSystemURI);

			migrateWizardPage.setCellModifyListener(((DeliveryunitsWizard) getWizard()).cellML);
			migrateWizardPage.setWizard(getWizard());
			return migrateWizardPage;
		} else {
			return null;
		}
	}
}
