/* Stand-in for the com.sap.ui SWT controls library: message dialogs with a severity and details. */
package com.sap.ui.controls.swt.dialogs.error;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Message dialog with the icon of a severity and, when given, a read-only details text under the
 * message. Opened through the static methods.
 */
public class ErrorDialog extends MessageDialog {

	/**
	 * The severity of a message, which decides the icon and the default title.
	 */
	public enum Severity {
		/** Nothing to report. */
		OK,
		/** Information. */
		INFO,
		/** A warning. */
		WARNING,
		/** An error. */
		ERROR
	}

	private final String details;

	private ErrorDialog(Shell parentShell, String title, String message, String details, int kind, String[] buttons) {
		super(parentShell, title, null, message != null ? message : "", kind, buttons, 0); //$NON-NLS-1$
		this.details = details;
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	@Override
	protected Control createCustomArea(Composite parent) {
		if (details == null || details.isEmpty()) {
			return null;
		}
		Text text = new Text(parent, SWT.MULTI | SWT.READ_ONLY | SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text.setText(details);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.widthHint = convertHorizontalDLUsToPixels(IDialogConstants.MINIMUM_MESSAGE_AREA_WIDTH);
		data.heightHint = Math.min(text.computeSize(data.widthHint, SWT.DEFAULT).y, convertHeightInCharsToPixels(12));
		text.setLayoutData(data);
		return text;
	}

	/**
	 * Opens a message with the icon and title of a severity and waits until it is closed.
	 *
	 * @param shell the parent shell
	 * @param severity the severity
	 * @param message the message
	 * @param details further text shown under the message, or null
	 */
	public static void open(Shell shell, Severity severity, String message, String details) {
		int kind;
		String title;
		switch (severity != null ? severity : Severity.ERROR) {
		case ERROR:
			kind = ERROR;
			title = "Error"; //$NON-NLS-1$
			break;
		case WARNING:
			kind = WARNING;
			title = "Warning"; //$NON-NLS-1$
			break;
		default:
			kind = INFORMATION;
			title = "Information"; //$NON-NLS-1$
			break;
		}
		new ErrorDialog(shell, title, message, details, kind, new String[] { IDialogConstants.OK_LABEL }).open();
	}

	/**
	 * Opens an error message and waits until it is closed.
	 *
	 * @param shell the parent shell
	 * @param title the dialog title
	 * @param message the message
	 * @param details further text shown under the message, or null
	 */
	public static void openError(Shell shell, String title, String message, String details) {
		new ErrorDialog(shell, title, message, details, ERROR, new String[] { IDialogConstants.OK_LABEL }).open();
	}

	/**
	 * Asks a yes/no question and waits for the answer.
	 *
	 * @param shell the parent shell
	 * @param title the dialog title
	 * @param message the question
	 * @param details further text shown under the question, or null
	 * @return 0 for yes, 1 for no (also when the dialog is closed otherwise)
	 */
	public static int openQuestion(Shell shell, String title, String message, String details) {
		int result = new ErrorDialog(shell, title, message, details, QUESTION,
				new String[] { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL }).open();
		return result == 0 ? 0 : 1;
	}
}
