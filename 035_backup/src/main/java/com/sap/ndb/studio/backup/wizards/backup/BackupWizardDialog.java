/*
 * Wizard dialog for the backup wizard, opened without blocking, so open returns while the wizard
 * runs its jobs. configureShell attaches a help context to the shell before the base setup. The
 * button helpers let callers disable Next or switch to a close-only state where Back, Next and
 * Finish are hidden and Cancel reads Close. The minimum size is 300 by 150.
 */
package com.sap.ndb.studio.backup.wizards.backup;

import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.ui.wizards.BaseWizardDialog;

import java.util.HashMap;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class BackupWizardDialog extends BaseWizardDialog {

	/**
	 *
	 * ID of the dialog.
	 *
	 */
	public static final String DIALOG_ID = "com.sap.ndb.studio.navigatordialogs.backupsapsystemwizarddialog";

	/**
	 *
	 * The minimum dialog width.
	 *
	 */
	private static final int MIN_DIALOG_WIDTH = 300;

	/**
	 *
	 * The minimum dialog height.
	 *
	 */
	private static final int MIN_DIALOG_HEIGHT = 150;

	HashMap<SystemAction, boolean[]> map;

	public BackupWizardDialog(final Shell parentShell, final IWizard newWizard) {
		super(parentShell, newWizard, BackupWizardDialog.DIALOG_ID);
		setShellStyle(3312);
		// With blocking off, open returns at once instead of waiting for the dialog to close.
		setBlockOnOpen(false);
	}

	@Override
	protected void configureShell(Shell newShell) {
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(newShell, "com.sap.ndb.studio.admin.help.c51a3983bb571014afa0c67026e44ca0");
		super.configureShell(newShell);
	}

	public void disableNextButton() {
		if (getButtonNext() != null)
			getButtonNext().setEnabled(false);
	}

	/**
	 * Switch wizard buttons to proper state
	 */
	public void switchButtons() {
		// Each button is checked for null because the buttons may not exist yet when this is
		// called.
		if (getButtonBack() != null)
			getButtonBack().setVisible(false);
		if (getButtonNext() != null)
			getButtonNext().setVisible(false);
		if (getButtonFinish() != null)
			getButtonFinish().setVisible(false);
		if (getButtonCancel() != null)
			getButtonCancel().setText(IDialogConstants.CLOSE_LABEL);
	}

	protected int getMinDialogWidth() {
		return BackupWizardDialog.MIN_DIALOG_WIDTH;
	}

	protected int getMinDialogHeight() {
		return BackupWizardDialog.MIN_DIALOG_HEIGHT;
	}

}
