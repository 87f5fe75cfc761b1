package com.sap.ndb.studio.dwb.team.ui.dialogs;

import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;

import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Shows the user the activation errors
 * and asks whether activation should be tried anyway,
 * ignoring the errors.
 * 
 */

public class ActivationFailedDialog
extends CheckResultStatusDialog {

	/**
	 * Return code signalling activation errors will be ignored,
	 * thus the user wants to activate anyway.
	 * 
	 */
	public static final int ACTIVATE_ANYWAY_ID = 1025;
	
	public ActivateRetryDialog followUpDialog;
	
	public final ICloseCallback closeCallback;
	public Button activateAnywayButton;
	

	/**
	 * Create the dialog for the given check results.
	 */
	protected ActivationFailedDialog(Shell parentShell, ICloseCallback closeCallback, List<ICheckResult> checkResults) {
		super(parentShell, Messages.ActivateRetryDialog_ActivationFailed_XTIT, ERROR,
				Messages.ActivateRetryDialog_ActivationErrors_XMSG, checkResults);
		this.closeCallback = closeCallback; 
	
	}

	/**
	 * Convenience method for creating and opening this dialog.
	 * 
	 * @param parentShell
	 * @param closeCallback
	 * @param checkResults
	 */
	public static void handleCheckResults(Shell parentShell, ICloseCallback closeCallback, List<ICheckResult> checkResults) {
		// No filtering is done before construction here. If the base open() finds nothing at or
		// above the preference level, it returns CANCEL without showing anything, and
		// closeCallback is not called.
		ActivationFailedDialog dlg = new ActivationFailedDialog(parentShell, closeCallback, checkResults);
		dlg.open();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.window.Window#getShellStyle()
	 */
	@Override
	protected int getShellStyle() {
		int newStyle = super.getShellStyle();
		// All three modal bits are cleared from the inherited style, so the shell is modeless and
		// other windows stay usable while it is shown.
		newStyle = newStyle & ~SWT.APPLICATION_MODAL;
		newStyle = newStyle & ~SWT.PRIMARY_MODAL;
		newStyle = newStyle & ~SWT.SYSTEM_MODAL;
		return newStyle;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.dwb.team.ui.dialogs.CheckResultStatusDialog#createButtonsForButtonBar
	 * (org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
		// MessageDialog closes with the pressed button's id as the return code. OK gives OK_ID and
		// this button gives ACTIVATE_ANYWAY_ID (1025).
		this.activateAnywayButton = createButton(parent, ACTIVATE_ANYWAY_ID, Messages.ActivateRetryDialog_ActivateAnyway_XBUT, false);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.Dialog#close()
	 */
	@Override
	public boolean close() {
		boolean close = super.close();

		// The callback is optional and runs after the shell has been closed.
		if (this.closeCallback != null) {
			int returnCode = this.getReturnCode();
			this.closeCallback.closed(returnCode);
		}
		return close;
	}
	
	public interface ICloseCallback {
		// called with the dialog's return code after the dialog has closed
		void closed(int returnCode);
	}

}
