package com.sap.ndb.studio.joinviewer.tools;

import com.sap.ndb.studio.joinviewer.JoinViewerPlugin;
import com.sap.ndb.studio.joinviewer.i18n.Messages;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * 
 * UI information centralizer for errors and warnings.
 * 
 */
public class ErrorDialogHelper {

    /**
     * Opens an error dialog.
     * 
     * @param parentShell
     *            Shell
     * @param title
     *            String
     * @param message
     *            String
     * @param details
     *            String
     * @param t
     *            Throwable
     */
    public static void openError(Shell parentShell, String title, String message, String details, Throwable t) {
        // The dialog shows a status built by the plugin's status utility, and the same status is
        // written to the plugin log.
        open(parentShell, IStatus.ERROR, title, message, details, t);
    }

    /**
     * Opens an warning dialog.
     * 
     * @param parentShell
     *            Shell
     * @param title
     *            String
     * @param message
     *            String
     * @param details
     *            String
     * @param t
     *            Throwable
     */
    public static void openWarning(Shell parentShell, String title, String message, String details, Throwable t) {
        open(parentShell, IStatus.WARNING, title, message, details, t);
    }

    /**
     * Opens an info dialog.
     * 
     * @param parentShell
     *            Shell
     * @param title
     *            String
     * @param message
     *            String
     * @param details
     *            String
     */
    public static void openInfo(Shell parentShell, String title, String message, String details) {
        open(parentShell, IStatus.INFO, title, message, details, null);
    }

    /**
     * Opens an error dialog.
     * 
     * @param parentShell
     *            Shell
     * @param title
     *            String
     * @param t
     *            Throwable
     */
    public static void openError(Shell parentShell, String title, Throwable t) {
        open(parentShell, IStatus.ERROR, title, t);
    }

    private static void open(Shell parentShell, int severity, String title, Throwable t) {
        // With a null message, the JFace ErrorDialog shows the status message as the primary text.
        // The status is logged before the dialog blocks.
        IStatus status = JoinViewerPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.EXCEPTION_XTXT, t);
        JoinViewerPlugin.getLogger().log(status);
        ErrorDialog.openError(parentShell, title, null, status);
    }

    /**
     * Open information dialog.
     * 
     * @param parentShell
     *            Shell
     * @param severity
     *            int
     * @param title
     *            String
     * @param message
     *            String
     * @param details
     *            String
     * @param t
     *            Throwable
     */
    public static void open(Shell parentShell, int severity, String title, String message, String details, Throwable t) {
        // Each call writes one log entry and opens one dialog. This method is public, so callers
        // may pass any IStatus severity constant.
        IStatus status = JoinViewerPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.EXCEPTION_XTXT, t);
        JoinViewerPlugin.getLogger().log(status);
        ErrorDialog.openError(parentShell, title, null, status);

    }
}
