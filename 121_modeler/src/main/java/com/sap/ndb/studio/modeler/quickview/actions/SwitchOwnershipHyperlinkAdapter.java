/*
 * Launches the switch-ownership wizard from a hyperlink click. Each time it creates a new wizard
 * and system selection page and displays them in a dialog whose initial size is fixed at 540 by
 * 648.
 */
package com.sap.ndb.studio.modeler.quickview.actions;

import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.switchownership.SwitchOwnershipActionWizard;
import com.sap.ndb.studio.modeler.quickview.switchownership.SwitchOwnershipSystemSelectionPage;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;

public class SwitchOwnershipHyperlinkAdapter extends HyperlinkAdapter {
	
	@Override
	public void linkActivated(HyperlinkEvent e) {
		
		SwitchOwnershipActionWizard wizard = new SwitchOwnershipActionWizard(); 
		wizard.setWindowTitle(Messages.SWITCH_OWNERSHIP_XTIT);
		SwitchOwnershipSystemSelectionPage systemspage = new SwitchOwnershipSystemSelectionPage();
		wizard.addPage(systemspage);
		// Display.getCurrent() yields a display only on the UI thread, which is where SWT delivers
		// hyperlink events.
		WizardDialog dialog = new WizardDialog(Display.getCurrent().getActiveShell(), wizard) {
			protected Point getInitialSize() {
				return new Point(540, 648);
			}
		};
		dialog.create();		
		dialog.open();		
	}
}
