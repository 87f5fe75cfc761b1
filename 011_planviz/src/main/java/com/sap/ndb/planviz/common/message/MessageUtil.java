package com.sap.ndb.planviz.common.message;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Shows messages to the user in a dialog, from any thread.
 */
public class MessageUtil {

	private MessageUtil() {
	}

	/**
	 * Opens an error dialog with the given title and message over the active shell and waits until
	 * the user closes it.
	 */
	public static void show(final String title, final String message) {
		Display display = Display.getCurrent() != null ? Display.getCurrent() : Display.getDefault();
		display.syncExec(new Runnable() {
			@Override
			public void run() {
				Shell shell = Display.getCurrent().getActiveShell();
				MessageDialog.openError(shell, title, message);
			}
		});
	}
}
