package com.sap.ndb.studio.modeler.base.util;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Static helper methods for opening error, warning and info dialogs.
 */
public class ErrorDialogHelper {

	/**
	 * Opens a dialog with SEVERITY_ERROR.
	 * 
	 * @param parentShell
	 * @param title
	 * @param message
	 * @param detailMessage
	 * @param exception
	 */
	public static void openError(Shell parentShell, String title,
			String message, String detailMessage, Throwable exception) {
		// All the public openError, openWarning and openInfo overloads with a message route to the
		// six-argument open below. Whatever it does is what these calls do.
		open(parentShell, IStatus.ERROR, title, message, detailMessage,
				exception);
	}

	/**
	 * Opens the ErrorDialog with the given title and SEVERITY_ERROR. The
	 * exception itself is not shown.
	 * 
	 * @param parentShell
	 * @param title
	 * @param exception
	 */
	public static void openError(Shell parentShell, String title,
			Throwable exception) {
		// The exception is accepted here, but the private open below does not pass it on.
		open(parentShell, IStatus.ERROR, title, exception);
	}

	/**
	 * Opens a dialog with SEVERITY_WARNING.
	 * 
	 * @param parentShell
	 * @param title
	 * @param exception
	 */
	public static void openWarning(Shell parentShell, String title,
			String message, String detailMessage, Throwable exception) {
		open(parentShell, IStatus.WARNING, title, message, detailMessage,
				exception);
	}

	public static void openInfo(Shell parentShell, String title,
			String message, String detailMessage) {
		// Info dialogs never carry an exception, so null is passed for it.
		open(parentShell, IStatus.INFO, title, message, detailMessage, null);
	}

	/**
	 * Entry point for the dialogs with message and details; currently it
	 * shows nothing and ignores its arguments.
	 * 
	 * @param parentShell
	 * @param severity
	 * @param title
	 * @param message
	 * @param detailMessage
	 * @param exception
	 */
	public static void open(Shell parentShell, int severity, String title,
			String message, String detailMessage, Throwable exception) {
	}

	/**
	 * Shows a JFace error dialog with only the title. The message and status are null, and
	 * severity is not used.
	 */
	private static void open(Shell parentShell, int severity, String title,
			Throwable exception) {
		ErrorDialog.openError(parentShell, title, null, null);
	}
}
