/*
 * Single-step system selection page: it never offers a next page and copies its completion state
 * onto the owning data provisioning wizard's finish flag.
 */
package com.sap.ndb.studio.bi.quickview;

import com.sap.ndb.studio.modeler.quickview.AbstractSystemSelectionPage;

import org.eclipse.jface.wizard.IWizardPage;

public class DPSystemSelectionPage extends AbstractSystemSelectionPage {

	@Override
	public IWizardPage getNextPage() {
		return null;
	}

	@Override
	public boolean canFlipToNextPage() {
		return false;
	}

	@Override
	public void setPageComplete(boolean complete) {
		// Assumes the hosting wizard is a DataProvisionWizard; the finish flag is set before the
		// base page state changes.
		if (complete)
			((DataProvisionWizard) getWizard()).setCanFinish(true);
		else
			((DataProvisionWizard) getWizard()).setCanFinish(false);
		super.setPageComplete(complete);
	}
}
