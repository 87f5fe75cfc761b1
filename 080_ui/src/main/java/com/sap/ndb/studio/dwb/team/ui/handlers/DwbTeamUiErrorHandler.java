/*
 * Carries errors and status texts from the team core to the user on the SWT UI thread. Error
 * dialogs are shown synchronously, so the calling thread waits until the user closes the dialog.
 * Status line messages are posted asynchronously and the caller returns at once. Exceptions become
 * an ERROR status that the workbench status manager both logs and shows.
 */
package com.sap.ndb.studio.dwb.team.ui.handlers;

import com.sap.ndb.studio.dwb.team.IDwbErrorHandler;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * The error handler that the team UI installs for the DWB team core: errors are shown in an
 * error dialog, status texts in the status line of the part, and exceptions are logged and shown.
 */
public class DwbTeamUiErrorHandler implements IDwbErrorHandler {

	@Override
	public void openError(final Shell shell, final IStatus status) {
		// A disposed shell can no longer give its display, so the default display is used then.
		Display display = shell != null && !shell.isDisposed() ? shell.getDisplay() : Display.getDefault();
		// syncExec blocks the caller until the dialog is closed, which lets this be called from
		// any thread.
		display.syncExec(new Runnable() {
			@Override
			public void run() {
				ErrorDialog.openError(shell, null, null, status);
			}
		});
	}

	@Override
	public void showStatusMessage(final IWorkbenchPart part, final String statusText) {
		// Without a site there is no shell to reach the UI thread, so the message is dropped.
		if (part == null || part.getSite() == null) {
			return;
		}
		part.getSite().getShell().getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				// Only views and editors have action bars with a status line; for any other kind
				// of part the text is not shown.
				IStatusLineManager statusLine = null;
				if (part instanceof IViewPart) {
					statusLine = ((IViewPart) part).getViewSite().getActionBars().getStatusLineManager();
				} else if (part instanceof IEditorPart) {
					statusLine = ((IEditorPart) part).getEditorSite().getActionBars().getStatusLineManager();
				}
				if (statusLine != null) {
					statusLine.setMessage(statusText);
				}
			}
		});
	}

	@Override
	public boolean handleException(Exception exception) {
		// Some exceptions carry no message, and the class name keeps the status text from being
		// null; for example, a bare NullPointerException shows as
		// "java.lang.NullPointerException".
		String message = exception.getLocalizedMessage() != null ? exception.getLocalizedMessage() : exception.getClass().getName();
		IStatus status = new Status(IStatus.ERROR, DwbTeamUiPlugin.PLUGIN_ID, message, exception);
		StatusManager.getManager().handle(status, StatusManager.LOG | StatusManager.SHOW);
		// The exception is always reported as handled.
		return true;
	}
}
