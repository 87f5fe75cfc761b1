/*
 * Shows an OK/Cancel confirmation dialog on the UI thread and returns the user's choice as a
 * Boolean.
 */
package com.sap.ndb.studio.common.dialog;

import com.sap.ndb.studio.common.DisplayShellHelper;

import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

public class ConfirmOperation extends DialogOperation<Boolean> {

	public ConfirmOperation(Shell parentShell, String title, String message) {
		super(parentShell, title, message);
	}
	
	private boolean getConfirmation(final String message, final String title) {
		final AtomicBoolean confirmed = new AtomicBoolean();
		// syncExec blocks until the runnable has run on the display thread, so confirmed holds the
		// answer before get() is called. The AtomicBoolean serves as a final holder the anonymous
		// runnable can write to.
		DisplayShellHelper.getDisplay().syncExec(new Runnable() {
			public void run() {
				Shell shell = DisplayShellHelper.getActiveShell(parentShell);
				confirmed.set(MessageDialog.openConfirm(shell, title, message));
			}
		});
		return confirmed.get();
	}
	
	@Override
	public Boolean getResult() {
		return getConfirmation(message, title);
	}
}
