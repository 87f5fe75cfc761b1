package com.sap.ndb.studio.dwb.tools.changetracking;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Shows the change tracking errors to the user: each error is written to the plug-in's log and,
 * while the workbench runs, shown in an error dialog on the UI thread.
 */
public final class IDEErrorHandler {

	private IDEErrorHandler() {
	}

	/**
	 * Shows an error message box.
	 *
	 * @param title the dialog title
	 * @param message the text shown
	 */
	public static void displayError(String title, String message) {
		log(title, message, null);
		show(title, message, null);
	}

	/**
	 * Shows an error dialog for an exception: its message is the text and the exception's status
	 * (or one made from it) gives the details.
	 *
	 * @param title the dialog title
	 * @param exception the cause
	 */
	public static void displayError(String title, Throwable exception) {
		String message = exception.getLocalizedMessage();
		if (message == null) {
			message = exception.getClass().getName();
		}
		log(title, message, exception);
		show(title, message, new Status(IStatus.ERROR, Activator.PLUGIN_ID, message, exception));
	}

	private static void log(String title, String message, Throwable exception) {
		if (Activator.getLogger() != null) {
			Activator.getLogger().log(title + ": " + message, exception); //$NON-NLS-1$
		}
	}

	private static void show(final String title, final String message, final IStatus status) {
		if (!PlatformUI.isWorkbenchRunning()) {
			return;
		}
		final Display display = PlatformUI.getWorkbench().getDisplay();
		if (display == null || display.isDisposed()) {
			return;
		}
		Runnable dialog = new Runnable() {
			@Override
			public void run() {
				Shell shell = getShell(display);
				if (status != null) {
					ErrorDialog.openError(shell, title, message, status);
				} else {
					MessageDialog.openError(shell, title, message);
				}
			}
		};
		if (Display.getCurrent() == display) {
			dialog.run();
		} else {
			display.asyncExec(dialog);
		}
	}

	private static Shell getShell(Display display) {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (window != null) {
			return window.getShell();
		}
		return display.getActiveShell();
	}
}
