/*
 * Wraps a throwable in a status, writes that status to the plug-in logger, then shows it in a
 * JFace error dialog under the given title. Every public entry point delegates to an open
 * overload, and logging always happens before the dialog opens.
 */
package com.sap.ndb.studio.sqldesigner.tools;

import com.sap.ndb.studio.sqldesigner.SQLDesignerPlugin;
import com.sap.ndb.studio.sqldesigner.i18n.Messages;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Encapsulates the exception in an error status, logs it and shows it in an
 * {@link ErrorDialog}.
 */
public class ErrorDialogHelper
{
	public static void openError(Shell parent, String dialogTitle, String message, String technicalDetails,
		Throwable t)
	{
		// The technical details string is passed on as the additional message.
		open(parent, IStatus.ERROR, dialogTitle, message, technicalDetails, t);
	}

	public static void openWarning(Shell parent, String dialogTitle, String message, String additionalMessage,
		Throwable t)
	{
		open(parent, IStatus.WARNING, dialogTitle, message, additionalMessage, t);
	}

	public static void openInfo(Shell parent, String dialogTitle, String message, String additionalMessage)
	{
		open(parent, IStatus.INFO, dialogTitle, message, additionalMessage, null);
	}

	public static void openError(Shell parent, String dialogTitle, Throwable t)
	{
		open(parent, IStatus.ERROR, dialogTitle, t);
	}

	private static void open(Shell parent, int dialogFamily, String dialogTitle, Throwable t)
	{
		// The status is built with ERROR severity and the generic exception message, with t as its
		// cause.
		IStatus status = SQLDesignerPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.EXCEPTION_XTXT, t);

		// log the status
		SQLDesignerPlugin.getLogger().log(status);

		// A null message makes the dialog show the status's own text.
		ErrorDialog.openError(parent, dialogTitle, null, status);
	}

	public static void open(Shell parent, int dialogFamily, String dialogTitle, String message,
		String additionalMessage, Throwable t)
	{
		IStatus status = SQLDesignerPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.EXCEPTION_XTXT, t);

		// log the status
		SQLDesignerPlugin.getLogger().log(status);

		ErrorDialog.openError(parent, dialogTitle, null, status);
	}
}
