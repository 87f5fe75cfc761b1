/*
 * Opens the repair-dependencies wizard when its hyperlink is activated. The system selection page
 * is the first page, and the dialog is parented on the active shell of the current display.
 */
package com.sap.ndb.studio.modeler.quickview.actions;

import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.RepairDependencies.RepairSystemSelectionPage;
import com.sap.ndb.studio.modeler.quickview.RepairDependencies.RepairWizard;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;

public class RepairHyperlinkAdapter extends HyperlinkAdapter {

	@Override
	public void linkActivated(HyperlinkEvent e) {
		
		RepairWizard wizard = new RepairWizard(); 
		wizard.setWindowTitle(Messages.REPAIR_DEPENDENCIES_XMSG);
		RepairSystemSelectionPage systemspage = new RepairSystemSelectionPage();
		wizard.addPage(systemspage);
		WizardDialog dialog = new WizardDialog(Display.getCurrent().getActiveShell(), wizard) {
			protected Point getInitialSize() {
				return new Point(540, 648);
			}
		};
		dialog.create();		
		// The code returned by open() is discarded, so this handler behaves the same whether the
		// wizard is finished or cancelled.
		dialog.open();		
		
	}

}
