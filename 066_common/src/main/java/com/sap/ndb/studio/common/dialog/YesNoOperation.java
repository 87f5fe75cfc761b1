/*
 * Asks a Yes/No question on the UI thread and returns true only when the user answers Yes.
 */
package com.sap.ndb.studio.common.dialog;

import com.sap.ndb.studio.common.DisplayShellHelper;

import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

public class YesNoOperation extends DialogOperation<Boolean> {

	/**
	 * The arguments are passed on in the order given, so the second constructor argument is stored
	 * as the dialog title and the third as its message.
	 */
	public YesNoOperation(Shell parentShell, String message, String title) {
		super(parentShell, message, title);
	}
	
	private boolean getConfirmation(final String message, final String title) {
		final AtomicBoolean yes = new AtomicBoolean();
		// syncExec waits for the dialog to close, so yes is set before it is read.
		DisplayShellHelper.getDisplay().syncExec(new Runnable() {
			public void run() {
				Shell shell = DisplayShellHelper.getActiveShell(parentShell);
				yes.set(MessageDialog.openQuestion(shell, title, message));
			}
		});
		return yes.get();
	}
	
	@Override
	public Boolean getResult() {
		return getConfirmation(message, title);
	}
}
