/*
 * Wizard dialog for the reorganization wizard, registered under DIALOG_ID with a resizable,
 * minimizable and maximizable shell. configureShell attaches the default help context before the
 * base setup; the wizard later replaces it per algorithm through setHelpContext.
 */
package com.sap.ndb.studio.admin.landscape.reorg;

import com.sap.ndb.studio.ui.wizards.BaseWizardDialog;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class LandscapeReorgWizardDialog extends BaseWizardDialog {
	public static final String DIALOG_ID = "com.sap.ndb.studio.admindialogs.landscapereorgdialog";

	public LandscapeReorgWizardDialog(Shell parentShell, IWizard newWizard) {
		super(parentShell, newWizard, DIALOG_ID);
		setShellStyle(SWT.MAX | SWT.MIN | SWT.CLOSE | SWT.TITLE | SWT.RESIZE);
	}

	@Override
	protected void configureShell(Shell newShell) {
		PlatformUI.getWorkbench().getHelpSystem().setHelp(newShell,
				"com.sap.ndb.studio.admin.c6579b60d9761014ae59c8c868e6e054");
		super.configureShell(newShell);
	}

}
