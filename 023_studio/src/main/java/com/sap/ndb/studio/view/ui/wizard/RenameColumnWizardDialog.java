/*
 * Wizard dialog that replaces the default text of the Finish button with its own localized label.
 */
package com.sap.ndb.studio.view.ui.wizard;

import com.sap.ndb.studio.ui.i18n.Messages;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * This class is used to set the label of the Finish Button.
 */
public class RenameColumnWizardDialog extends WizardDialog {

	@Override
	protected void createButtonsForButtonBar(Composite parent) {

		// The Finish button exists only after the superclass has built the bar.
		// setButtonLayoutData then resizes the button to fit its new text.
		super.createButtonsForButtonBar(parent);
		Button finish = getButton(IDialogConstants.FINISH_ID);
		finish.setText(Messages.FINISH_XBUT);
		setButtonLayoutData(finish);
	}

	public RenameColumnWizardDialog(Shell parentShell, IWizard newWizard) {
		super(parentShell, newWizard);

	}
}
