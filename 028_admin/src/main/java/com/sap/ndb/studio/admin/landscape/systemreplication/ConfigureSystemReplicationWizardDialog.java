/*
 * Dialog that hosts the system replication wizard. It passes a fixed dialog ID to the base dialog,
 * attaches a help context to its shell and opens at a size given in dialog units.
 */
package com.sap.ndb.studio.admin.landscape.systemreplication;

import com.sap.ndb.studio.ui.wizards.BaseWizardDialog;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class ConfigureSystemReplicationWizardDialog extends BaseWizardDialog {

	public static final String	DIALOG_ID	= "com.sap.ndb.studio.admindialogs.configuresystemreplicationdialog"; //$NON-NLS-1$

	public ConfigureSystemReplicationWizardDialog(Shell parentShell, IWizard newWizard) {
		super(parentShell, newWizard, DIALOG_ID);
	}

	@Override
	protected void configureShell(Shell newShell) {
		// The help context is attached before the base class configures the shell.
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(newShell, "com.sap.ndb.studio.admin.ConfigureSystemReplicationWizard"); //$NON-NLS-1$
		super.configureShell(newShell);
	}

	@Override
	protected Point getInitialSize() {
		// 400 by 300 dialog units, turned into pixels from the dialog font's metrics, so the size
		// follows the font size.
		return new Point(convertHorizontalDLUsToPixels(400), convertVerticalDLUsToPixels(300));
	}
}
