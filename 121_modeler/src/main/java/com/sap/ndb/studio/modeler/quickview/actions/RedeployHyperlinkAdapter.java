/*
 * Starts the redeploy wizard from a quick-view hyperlink by pairing a new wizard with its system
 * selection page and showing both in a dialog of fixed initial size.
 */
package com.sap.ndb.studio.modeler.quickview.actions;

import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.redeploy.RedeployActionWizard;
import com.sap.ndb.studio.modeler.quickview.redeploy.RedeploySystemSelectionPage;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;

public class RedeployHyperlinkAdapter extends HyperlinkAdapter {

	@Override
	public void linkActivated(HyperlinkEvent e) {
		
		RedeployActionWizard wizard = new RedeployActionWizard(); 
		wizard.setWindowTitle(Messages.REPLOY_XTIT);
		RedeploySystemSelectionPage systemspage = new RedeploySystemSelectionPage();
		wizard.addPage(systemspage);
		// The anonymous subclass replaces only the initial size, 540 wide by 648 high; the dialog
		// otherwise keeps its default behaviour.
		WizardDialog dialog = new WizardDialog(Display.getCurrent().getActiveShell(), wizard) {
			protected Point getInitialSize() {
				return new Point(540, 648);
			}
		};
		dialog.create();		
		dialog.open();			
		
	}

}
