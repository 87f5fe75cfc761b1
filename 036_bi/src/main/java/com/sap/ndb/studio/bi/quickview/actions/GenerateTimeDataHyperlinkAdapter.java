/*
 * Opens the generate time data wizard from a hyperlink: the wizard gets its window title and a
 * single system selection page, then is shown in a WizardDialog fixed at 540 by 648 pixels.
 */
package com.sap.ndb.studio.bi.quickview.actions;

import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.bi.quickview.generatetimedata.GenerateTimeDataActionWizard;
import com.sap.ndb.studio.bi.quickview.generatetimedata.GenerateTimeDataSystemSelectionPage;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;

public class GenerateTimeDataHyperlinkAdapter extends HyperlinkAdapter {

	@Override
	public void linkActivated(HyperlinkEvent e) {

		GenerateTimeDataActionWizard wizard = new GenerateTimeDataActionWizard();
		wizard.setWindowTitle(Messages.Generate_Time_Data0_XMSG);

		GenerateTimeDataSystemSelectionPage systemspage = new GenerateTimeDataSystemSelectionPage();
		wizard.addPage(systemspage);

		WizardDialog dialog = new WizardDialog(Display.getCurrent().getActiveShell(), wizard) {
			@Override
			protected Point getInitialSize() {
				return new Point(540, 648);
			}
		};
		// open() blocks until the dialog is closed, since JFace dialogs block on open by default.
		dialog.create();
		dialog.open();
	}
}
