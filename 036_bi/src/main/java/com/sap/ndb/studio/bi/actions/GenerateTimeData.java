package com.sap.ndb.studio.bi.actions;

import com.sap.ndb.studio.bi.dialogs.GenerateTimeDataDialog;

import java.net.URI;

import org.eclipse.jface.action.IAction;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Generates time data in a system: opens the dialog in which the user chooses the years, the
 * granularity and the first day of the week; the dialog runs the generation job.
 */
public class GenerateTimeData {

	private final URI systemUri;

	/**
	 * @param systemUri the URI of the system (or of a package in it) the time data is generated in
	 */
	public GenerateTimeData(URI systemUri) {
		this.systemUri = systemUri;
	}

	/**
	 * Opens the time data dialog for the system, over the active workbench window.
	 *
	 * @param action the action that triggered the run, or null
	 */
	public void run(IAction action) {
		Shell shell = null;
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (window != null) {
			shell = window.getShell();
		} else {
			shell = Display.getDefault().getActiveShell();
		}
		GenerateTimeDataDialog dialog = new GenerateTimeDataDialog(shell, systemUri);
		dialog.open();
	}
}
