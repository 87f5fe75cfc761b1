package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.ui.wizards.BaseWizardDialog;

import java.util.HashMap;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * The wizard dialog of the recover system wizard
 */
public class RecoveryWizardDialog extends BaseWizardDialog {

	/**
	 * The dialog ID *
	 */
	public static final String DIALOG_ID = "com.sap.ndb.studio.navigatordialogs.recoversapsystemwizarddialog"; //$NON-NLS-1$

	/**
	 * The minimal width of the dialog. *
	 */
	private static final int MIN_DIALOG_WIDTH = 300;
	/**
	 * The minimal height of the dialog. *
	 */
	private static final int MIN_DIALOG_HEIGHT = 150;
	HashMap<SystemAction, boolean[]> map;

	/**
	 * Create a new wizard dialog for the recovery.
	 * 
	 * @param parentShell The parent shell
	 * @param newWizard The wizard instance
	 */

	public RecoveryWizardDialog(Shell parentShell, IWizard newWizard) {
		super(parentShell, newWizard, DIALOG_ID);
		// The dialog can be resized, minimized and maximized.
		setShellStyle(SWT.DIALOG_TRIM | SWT.MIN | SWT.MAX | SWT.RESIZE);
		// open() returns at once instead of blocking until the dialog closes.
		setBlockOnOpen(false);
	}

	/**
	 * @see org.eclipse.jface.dialogs.Dialog#configureShell(org.eclipse.swt.widgets.Shell)
	 */
	protected void configureShell(Shell newShell) {
		PlatformUI.getWorkbench().getHelpSystem().setHelp(newShell, "com.sap.ndb.studio.admin.help.c3c66b63bb571014b3e5ad8618cda1ad");
		super.configureShell(newShell);
	}

	/**
	 * Disables the next button if available.
	 */
	public void disableNextButton() {
		// The buttons do not exist until the button bar is created, so each access is
		// null-checked.
		if (getButtonNext() != null) {
			getButtonNext().setEnabled(false);
		}
	}

	/**
	 * Back, Next and Finish are hidden and Cancel is relabelled Close, which leaves closing as the
	 * only visible action.
	 */
	public void switchButtons() {
		if (getButtonBack() != null) {
			getButtonBack().setVisible(false);
		}
		if (getButtonNext() != null) {
			getButtonNext().setVisible(false);
		}
		if (getButtonFinish() != null) {
			getButtonFinish().setVisible(false);
		}
		if (getButtonCancel() != null) {
			getButtonCancel().setText(IDialogConstants.CLOSE_LABEL);
		}
	}

	/**
	 * This returns the minimal dialog width.
	 * 
	 * @return Returns the minimal dialog width of 300 pixels
	 */
	protected int getMinDialogWidth() {
		return MIN_DIALOG_WIDTH;
	}

	/**
	 * This returns the minimal dialog height.
	 * 
	 * @return Returns the minimal dialog height of 150 pixels
	 */
	protected int getMinDialogHeight() {
		return MIN_DIALOG_HEIGHT;
	}

}
