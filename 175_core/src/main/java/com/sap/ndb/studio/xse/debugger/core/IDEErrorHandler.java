package com.sap.ndb.studio.xse.debugger.core;

import com.sap.ndb.studio.xse.debugger.core.i18n.Messages;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Shows the XS JavaScript debugger's errors to the user. Every error is written to the debugger
 * log first; while the workbench runs it is then shown in a dialog, opened on the UI thread
 * without blocking the calling (often a debugger communication) thread.
 */
public final class IDEErrorHandler {

	private IDEErrorHandler() {
	}

	/**
	 * Shows an error under the debugger's error window title.
	 *
	 * @param message the text shown; the exception's message when null
	 * @param e the cause, whose details the dialog offers; may be null
	 */
	public static void displayError(String message, Throwable e) {
		displayError(Messages.ERROR_WINDOW_TITLE_XTIT, message, e);
	}

	/**
	 * Shows an error dialog. With a cause the dialog is an error dialog whose details list the
	 * cause; without one it is a plain error message box.
	 *
	 * @param title the dialog title; the debugger's error window title when null
	 * @param message the text shown; the exception's message when null
	 * @param e the cause; may be null
	 */
	public static void displayError(String title, String message, Throwable e) {
		final String dialogTitle = title != null ? title : Messages.ERROR_WINDOW_TITLE_XTIT;
		String text = message;
		if (text == null && e != null) {
			text = e.getLocalizedMessage();
		}
		if (text == null) {
			text = Messages.GENERIC_INTERNAL_ERROR_XMSG;
		}
		final String dialogText = text;
		final IStatus status = new Status(IStatus.ERROR, Activator.PLUGIN_ID, dialogText, e);
		XSDBGLogger.logErrorMessage(dialogTitle + ": " + dialogText); //$NON-NLS-1$

		// Headless (no workbench, e.g. in tests and builds) the log entry is all there is.
		if (!PlatformUI.isWorkbenchRunning()) {
			return;
		}
		final Display display = PlatformUI.getWorkbench().getDisplay();
		if (display == null || display.isDisposed()) {
			return;
		}
		display.asyncExec(new Runnable() {
			@Override
			public void run() {
				Shell shell = getShell(display);
				if (e != null) {
					ErrorDialog.openError(shell, dialogTitle, dialogText, status);
				} else {
					MessageDialog.openError(shell, dialogTitle, dialogText);
				}
			}
		});
	}

	/**
	 * The active workbench window's shell, else the display's active shell (null lets the dialog
	 * make its own).
	 */
	private static Shell getShell(Display display) {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (window != null) {
			return window.getShell();
		}
		return display.getActiveShell();
	}
}
