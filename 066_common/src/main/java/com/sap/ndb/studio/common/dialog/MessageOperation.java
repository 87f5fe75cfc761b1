/*
 * Shows a message dialog of a chosen kind on the UI thread and returns nothing useful.
 */
package com.sap.ndb.studio.common.dialog;

import com.sap.ndb.studio.common.DisplayShellHelper;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

public class MessageOperation extends DialogOperation<Object> {

	private int type;

	public MessageOperation(Shell parentShell, String title, String message, int type) {
		super(parentShell, title, message);
		this.type = type;
	}

	/**
	 * The dialog kind is selected by the type value given to the constructor.
	 */
	private void openInfo(final String message, final String title) {
		DisplayShellHelper.getDisplay().syncExec(new Runnable() {
			public void run() {
				Shell shell = DisplayShellHelper.getActiveShell(parentShell);
				switch (type) {
				case 1: // error
					MessageDialog.openError(shell, title, message);
					break;
				case 4: // warning
					MessageDialog.openWarning(shell, title, message);
					break;
				// Any type other than 1 or 4, including 0, opens an information dialog.
				default:
					MessageDialog.openInformation(shell, title, message);
					break;
				}
			}
		});
	}

	@Override
	public Object getResult() {
		openInfo(message, title);
		// Always null: the dialog only informs, and syncExec has already waited until it closed.
		return null;
	}
}
