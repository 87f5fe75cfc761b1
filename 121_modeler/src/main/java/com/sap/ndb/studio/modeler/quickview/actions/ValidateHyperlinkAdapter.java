/*
 * Opens the validation wizard when its hyperlink is activated. A system selection page is added as
 * the wizard's page before a dialog of fixed size is created and opened.
 */
package com.sap.ndb.studio.modeler.quickview.actions;

import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.validate.ValidateActionWizard;
import com.sap.ndb.studio.modeler.quickview.validate.ValidateSystemSelectionPage;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;

public class ValidateHyperlinkAdapter extends HyperlinkAdapter {

	@Override
	public void linkActivated(HyperlinkEvent e) {
		
		// A new wizard per click means a dialog never shares pages or selection state with an
		// earlier one.
		ValidateActionWizard wizard = new ValidateActionWizard(); 
		wizard.setWindowTitle(Messages.VALIDATE_WIZARD_XTIT);
		ValidateSystemSelectionPage systemspage = new ValidateSystemSelectionPage();
		wizard.addPage(systemspage);
		WizardDialog dialog = new WizardDialog(Display.getCurrent().getActiveShell(), wizard) {
			protected Point getInitialSize() {
				return new Point(540, 648);
			}
		};
		dialog.create();		
		dialog.open();			
		
	}

}
