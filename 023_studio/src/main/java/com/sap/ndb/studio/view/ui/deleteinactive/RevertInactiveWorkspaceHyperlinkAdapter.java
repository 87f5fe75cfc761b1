/*
 * Opens the delete-inactive wizard when the hyperlink is activated. The wizard starts with the
 * system selection page, which adds the object selection page itself once a system is chosen.
 */
package com.sap.ndb.studio.view.ui.deleteinactive;

import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;

public class RevertInactiveWorkspaceHyperlinkAdapter extends HyperlinkAdapter {

    public void linkActivated(final HyperlinkEvent e) {
        RevertWorkspaceWizard wizard = new RevertWorkspaceWizard();
        wizard.setWindowTitle(Messages.DELETE_INACTIVE_XTIT);

        RevertWorkSpaceSystemSelectionPage systemspage = new RevertWorkSpaceSystemSelectionPage();
        wizard.addPage(systemspage);

        // The dialog is parented to the current display's active shell, opens at 650 by 648 pixels
        // and offers no help button.
        WizardDialog dialog = new WizardDialog(Display.getCurrent().getActiveShell(), wizard) {
            protected Point getInitialSize() {
                return new Point(650, 648);
            }

            public boolean isHelpAvailable() {
                return false;
            }

        };
        // create builds the dialog's controls before open shows it.
        dialog.create();
        dialog.open();
    }

}
