/*
 * Opens the activation wizard when a quick-view hyperlink is clicked. Each click builds a new
 * wizard whose first page is the system selection page, and that page supplies the activation page
 * once a reachable system is chosen.
 */
package com.sap.ndb.studio.modeler.quickview.actions;

import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.activate.ActivateActionWizard;
import com.sap.ndb.studio.modeler.quickview.activate.ActivateSystemSelectionPage;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;

public class ActivateHyperlinkAdapter extends HyperlinkAdapter {

	@Override
	public void linkActivated(HyperlinkEvent e) {
		
		ActivateActionWizard wizard = new ActivateActionWizard(); 
		wizard.setWindowTitle(Messages.ACTIVATE_XTIT);
		ActivateSystemSelectionPage systemspage = new ActivateSystemSelectionPage();
		wizard.addPage(systemspage);
		// The dialog is parented on the active shell of the current display, so this must run on
		// the UI thread.
		WizardDialog dialog = new WizardDialog(Display.getCurrent().getActiveShell(), wizard) {
			protected Point getInitialSize() {
				return new Point(540, 648);
			}
		};
		dialog.create();		
		dialog.open();	
		
	}

}
