/*
 * Wizard dialog for the new-system wizard that registers under DIALOG_ID with its base class and
 * supplies a minimum size of 350 by 150 pixels through its two overrides.
 */
package com.sap.ndb.studio.navigator.wizards.newsapsystem;

import com.sap.ndb.studio.ui.wizards.BaseWizardDialog;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.widgets.Shell;

public class NewSAPSystemWizardDialog extends BaseWizardDialog {

	/**
	 * Identifier passed to BaseWizardDialog in the constructor.
	 */
	public static final String DIALOG_ID = "com.sap.ndb.studio.navigator.dialogs.newsapsystem"; //$NON-NLS-1$

	private static final int MIN_DIALOG_WIDTH = 350;
	private static final int MIN_DIALOG_HEIGHT = 150;

	public NewSAPSystemWizardDialog(Shell parentShell, IWizard newWizard) {
		super(parentShell, newWizard, DIALOG_ID);
	}

	@Override
	protected int getMinDialogWidth() {
		return MIN_DIALOG_WIDTH;
	}

	@Override
	protected int getMinDialogHeight() {
		return MIN_DIALOG_HEIGHT;
	}

}
