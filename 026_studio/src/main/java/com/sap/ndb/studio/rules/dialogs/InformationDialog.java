package com.sap.ndb.studio.rules.dialogs;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * A status dialog that asks the user to go on or to stop: it shows the status with its details
 * like an error dialog, but offers OK and Cancel. {@link #openError} returns
 * {@link org.eclipse.jface.window.Window#OK} (0) to go on and
 * {@link org.eclipse.jface.window.Window#CANCEL} (1) to stop.
 */
public class InformationDialog extends ErrorDialog {

	/**
	 * @param parentShell the parent shell, or null
	 * @param dialogTitle the title of the dialog
	 * @param message the message, or null to show the message of the status
	 * @param status the status to show
	 * @param displayMask the severities of the child statuses to show
	 */
	public InformationDialog(Shell parentShell, String dialogTitle, String message, IStatus status, int displayMask) {
		super(parentShell, dialogTitle, message, status, displayMask);
	}

	/**
	 * OK goes on and Cancel stops; the details button shows the child statuses.
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
		createDetailsButton(parent);
	}

	/**
	 * Opens the dialog and waits for the user's answer.
	 *
	 * @param parentShell the parent shell, or null
	 * @param dialogTitle the title of the dialog
	 * @param message the message, or null to show the message of the status
	 * @param status the status to show
	 * @param displayMask the severities of the child statuses to show
	 * @return 0 when the user goes on (OK), 1 when the user stops (Cancel or closing the dialog)
	 */
	public static int openError(Shell parentShell, String dialogTitle, String message, IStatus status,
			int displayMask) {
		InformationDialog dialog = new InformationDialog(parentShell, dialogTitle, message, status, displayMask);
		return dialog.open();
	}
}
