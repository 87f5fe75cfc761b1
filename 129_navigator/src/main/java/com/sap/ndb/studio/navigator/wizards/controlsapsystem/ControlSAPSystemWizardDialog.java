/*
 * Wraps the control wizard in the base wizard dialog under a fixed dialog id, and its shell setup
 * is left entirely to the base class.
 */
package com.sap.ndb.studio.navigator.wizards.controlsapsystem;

import com.sap.ndb.studio.ui.wizards.BaseWizardDialog;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.widgets.Shell;

public class ControlSAPSystemWizardDialog extends BaseWizardDialog {
	public static final String DIALOG_ID = "com.sap.ndb.studio.navigatordialogs.stopsapsystemwizarddialog"; //$NON-NLS-1$
	
	public ControlSAPSystemWizardDialog(Shell parentShell, IWizard newWizard) {
		super(parentShell, newWizard, DIALOG_ID);
	}
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
	}
}
