/*
 * Opens the change-authoring-schema wizard in a dialog sized 540 by 648 pixels whenever the linked
 * text is clicked. A new wizard and system selection page are created on every click, so no state
 * carries over between runs.
 */
package com.sap.ndb.studio.modeler.quickview.actions;

import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.changeauthoringschema.ChangeAuthoringSchemaActionWizard;
import com.sap.ndb.studio.modeler.quickview.changeauthoringschema.ChangeAuthoringSchemaSystemSelectionPage;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;

public class ChangeAuthoringSchemaHyperlinkAdapter extends HyperlinkAdapter {

	@Override
	public void linkActivated(HyperlinkEvent e) {

		ChangeAuthoringSchemaActionWizard wizard = new ChangeAuthoringSchemaActionWizard();
		wizard.setWindowTitle(Messages.CHANGE_AUTHORING_SCHEMA_XMSG);
		ChangeAuthoringSchemaSystemSelectionPage systemspage = new ChangeAuthoringSchemaSystemSelectionPage();
		wizard.addPage(systemspage);
		// Overriding the initial size keeps this dialog the same size as the other quick-view
		// action dialogs.
		WizardDialog dialog = new WizardDialog(Display.getCurrent().getActiveShell(), wizard) {
			protected Point getInitialSize() {
				return new Point(540, 648);
			}
		};
		dialog.create();
		dialog.open();
	}

}
