/*
 * Opens a new data provisioning wizard in a dialog, whenever the link is activated. The dialog's
 * parent is the current display's active shell.
 */
package com.sap.ndb.studio.bi.quickview;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;

/**
 * Data Provision hyperlink action
 * 
 */
public class DataProvisionHyperLinkAdapter extends HyperlinkAdapter {

	@Override
	public void linkActivated(HyperlinkEvent e) {
		DataProvisionWizard provisionWizard = new DataProvisionWizard();

		WizardDialog wizardDialog = new WizardDialog(Display.getCurrent().getActiveShell(), provisionWizard) {
			// Replaces the dialog's default sizing, so it always opens at 540 by 648 pixels.
			@Override
			protected Point getInitialSize() {
				return new Point(540, 648);
			}
		};
		// create builds the shell and the page controls, and open then shows the dialog.
		wizardDialog.create();
		wizardDialog.open();
	}

}
