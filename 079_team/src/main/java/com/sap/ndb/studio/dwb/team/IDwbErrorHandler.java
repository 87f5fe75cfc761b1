package com.sap.ndb.studio.dwb.team;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Error handler interface to be implemented by any clients using the DWB tools
 * when ui interaction is required
 */
public interface IDwbErrorHandler {
	
	/**
	 * Handles and shows the {@link IStatus} to the user in a dialog.
	 * 
	 * @param shell the shell
	 * @param status the status
	 */
	void openError(Shell shell, IStatus status);
	
	/**
	 * Handles and shows the status message text to the user in
	 * some sort of status bar.
	 * 
	 * @param part the workbench part
	 * @param statusText the status text
	 */
	void showStatusMessage(IWorkbenchPart part, String statusText);
	
	/**
	 * Handles the specific {@link Exception}.
	 * 
	 * @param exception the exception
	 * @return true, if handled
	 */
	boolean handleException(Exception exception);
	
}
