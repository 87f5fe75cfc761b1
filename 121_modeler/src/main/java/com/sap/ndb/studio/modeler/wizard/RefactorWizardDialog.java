/*
 * Wizard dialog that checks the new name when Next is pressed on a rename page: if the name
 * already exists it shows an error, marks the page incomplete and stays on it, while every other
 * button, and Next on other pages, behaves as in WizardDialog.
 */
package com.sap.ndb.studio.modeler.wizard;

import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.wizard.pages.RenamePage;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * This Class overrides the WizardDialog Class for the 'Next' click listener for the RenameWizard
 */

public class RefactorWizardDialog extends WizardDialog {

	public RefactorWizardDialog(Shell parentShell, IWizard newWizard) {
		super(parentShell, newWizard);
	}

	@Override
	protected void buttonPressed(int buttonId) {

		// Override Next Button
		if (buttonId == IDialogConstants.NEXT_ID) {
			IWizardPage currentPage = getCurrentPage();
			if (currentPage instanceof RenamePage) {
				if (((RenamePage) currentPage).checkNameExistence()) {
					setErrorMessage(Messages.REFACTOR_RENAME_CONTENT_EXISTS_XMSG);
					((RenamePage) currentPage).setPageComplete(false);
					// Returning before super.buttonPressed is what stops the move to the next
					// page.
					return;
				}
			}
		}
		super.buttonPressed(buttonId);
	}
}
