package com.sap.ndb.studio.rules.utils;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * This class provides core utility methods for common use.
 */
public class DialogUtil {

	/**
	 * Displays the message dialog box with the message that is passed in. The type of message dialog must be
	 * passed in, so that an appropriate icon is chosen.
	 * 
	 * @param shell
	 *            The current shell.
	 * @param dialogTitle
	 *            The title that will be displayed in the message dialog.
	 * @param message
	 *            The message to be displayed to the user.
	 * @param msgType
	 *            One of Error, Question, Info or Warning types.
	 */
	public static void showMessageDialog(final Shell shell, final String dialogTitle, final String message,
			final int msgType) {
		// Any null argument makes this a silent no-op.
		if ((shell == null) || (dialogTitle == null) || (message == null)) {
			return;
		}

		// The dialog runs later on the UI thread, so this method returns at once. The answer to a
		// question dialog is not passed back.
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				switch (msgType) {
				case MessageDialog.ERROR:
					MessageDialog.openError(shell, dialogTitle, message);
					break;
				case MessageDialog.INFORMATION:
					MessageDialog.openInformation(shell, dialogTitle, message);
					break;
				case MessageDialog.QUESTION:
					MessageDialog.openQuestion(shell, dialogTitle, message);
					break;
				case MessageDialog.WARNING:
					MessageDialog.openWarning(shell, dialogTitle, message);
					break;
				// An unrecognised type shows nothing.
				default:
					break;
				}
			}

		};
		asyncExec(runnable);
	}
	
	/**
	 * Displays the message dialog box with the message that is passed in. The type of message dialog must be
	 * passed in, so that an appropriate icon is chosen.
	 * 
	 * @param dialogTitle
	 *            The title that will be displayed in the message dialog.
	 * @param message
	 *            The message to be displayed to the user.
	 * @param msgType
	 *            One of Error, Question, Info or Warning types.
	 */
	public static void showMessageDialog(final String dialogTitle, final String message, final int msgType) {
		if ((dialogTitle == null) || (message == null)) {
			return;
		}

		// getShell never returns null, so only a null title or message stops the dialog.
		final Shell shell = getShell();
		showMessageDialog(shell, dialogTitle, message, msgType);
	}

	/**
	 * Gets the current shell.
	 * 
	 * @return The current shell.
	 */
	public static Shell getShell() {
		final IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		final Shell shell = workbenchWindow != null ? workbenchWindow.getShell() : null;
		// Without an active workbench window a new Shell is created as the parent.
		return shell != null ? shell : new Shell();
	}

	/**
	 * Run the runnable asynchronously.
	 * 
	 * @param runnable
	 *            The runnable object.
	 */
	public static void asyncExec(Runnable runnable) {
		Display.getDefault().asyncExec(runnable);
	}
}
