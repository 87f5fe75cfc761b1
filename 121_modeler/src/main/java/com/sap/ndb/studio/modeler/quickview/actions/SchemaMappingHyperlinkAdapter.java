/*
 * Shows the schema-mapping wizard when the hyperlink is clicked. The wizard is built anew on every
 * click, and its system selection page is added before the dialog is created so the page's
 * controls exist when the dialog opens.
 */
package com.sap.ndb.studio.modeler.quickview.actions;

import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.schemamapping.SchemaMappingActionWizard;
import com.sap.ndb.studio.modeler.quickview.schemamapping.SchemaMappingSystemSelectionPage;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;

public class SchemaMappingHyperlinkAdapter extends HyperlinkAdapter {

	@Override
	public void linkActivated(HyperlinkEvent e) {
		
		SchemaMappingActionWizard wizard = new SchemaMappingActionWizard(); 
		wizard.setWindowTitle(Messages.MANAGE_SCHEMA_MAPPING_XMSG);
		SchemaMappingSystemSelectionPage systemspage = new SchemaMappingSystemSelectionPage();
		wizard.addPage(systemspage);
		// Fixed initial size of 540 by 648 pixels, matching the other quick-view action dialogs.
		WizardDialog dialog = new WizardDialog(Display.getCurrent().getActiveShell(), wizard) {
			protected Point getInitialSize() {
				return new Point(540, 648);
			}
		};
		dialog.create();		
		dialog.open();												
		
	}

}
