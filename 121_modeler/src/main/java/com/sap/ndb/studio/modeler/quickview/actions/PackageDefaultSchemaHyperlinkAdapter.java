/*
 * Launches the package-specific default schema wizard from a hyperlink. Each click creates a fresh
 * wizard whose first page is a system selection page and shows it in a dialog.
 */
package com.sap.ndb.studio.modeler.quickview.actions;

import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.packagedefaultschema.PackageDefaultSchemaActionWizard;
import com.sap.ndb.studio.modeler.quickview.packagedefaultschema.PackageDefaultSchemaSystemSelectionPage;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;

public class PackageDefaultSchemaHyperlinkAdapter extends HyperlinkAdapter {

	@Override
	public void linkActivated(HyperlinkEvent e) {

		PackageDefaultSchemaActionWizard wizard = new PackageDefaultSchemaActionWizard();
		wizard.setWindowTitle(Messages.MANAGE_PACKAGE_SPECIFIC_DEFAULT_SCHEMA_XMSG);
		PackageDefaultSchemaSystemSelectionPage systemspage = new PackageDefaultSchemaSystemSelectionPage();
		wizard.addPage(systemspage);
		WizardDialog dialog = new WizardDialog(Display.getCurrent().getActiveShell(), wizard) {
			protected Point getInitialSize() {
				return new Point(540, 648);
			}
		};
		// create() builds the shell and page controls from the page added above before open()
		// shows the dialog.
		dialog.create();
		dialog.open();

	}

}
