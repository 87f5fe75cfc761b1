/*
 * Opens the configure import server wizard from a hyperlink: a wizard titled from Messages gets
 * one selection page with help turned off. The ConfigureImportServerWizardPage is reached later
 * through that page's getNextPage. The dialog is fixed at 540 by 648 pixels and has its help
 * button disabled.
 */
package com.sap.ndb.studio.bi.quickview.actions;

import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.bi.quickview.configureimportserver.ConfigureImportServerActionWizard;
import com.sap.ndb.studio.bi.quickview.configureimportserver.configureImportServerSelectionPage;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;

public class ConfigureImportServerHyperlinkAdapter extends HyperlinkAdapter {

	@Override
	public void linkActivated(HyperlinkEvent e) {

		ConfigureImportServerActionWizard wizard = new ConfigureImportServerActionWizard();
		wizard.setWindowTitle(Messages.CONFIG_IMPORT_SERVER_XMSG);

		configureImportServerSelectionPage systemspage = new configureImportServerSelectionPage();
		systemspage.setHelpAvailable(false);
		wizard.addPage(systemspage);

		WizardDialog dialog = new WizardDialog(Display.getCurrent().getActiveShell(), wizard) {
			@Override
			protected Point getInitialSize() {
				return new Point(540, 648);
			}
		};
		// setHelpAvailable has to come before create(), which builds the button bar.
		dialog.setHelpAvailable(false);
		dialog.create();
		dialog.open();
	}
}
