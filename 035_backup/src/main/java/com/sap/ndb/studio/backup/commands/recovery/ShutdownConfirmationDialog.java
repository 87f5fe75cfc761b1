/*
 * Asks the user to confirm a shutdown, using a stronger warning for production systems.
 * getConfirmation runs the dialog through DisplayShellHelper.syncExec and passes the answer out
 * through an AtomicBoolean.
 */
package com.sap.ndb.studio.backup.commands.recovery;

import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.common.dialog.ConfirmOperation;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject.USAGE_TYPE;
import com.sap.ndb.studio.ui.i18n.Messages;

import java.text.MessageFormat;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

public class ShutdownConfirmationDialog {

	private USAGE_TYPE usageType;
	private String title;
	private String shutdownMessage;
	private Shell shell;

	public ShutdownConfirmationDialog(final String title, final String shutdownMessage, final USAGE_TYPE usageType, final Shell shell) {
		// Usage type, title and message are required, and the exception text lists all three; a
		// null shell is accepted.
		if (usageType == null || title == null || shutdownMessage == null) {
			throw new NullPointerException(MessageFormat.format("At least one argument is null: usageType = {0}, title = {1}, shutdownMessage = {2}", usageType, title, shutdownMessage));
		}
		this.usageType = usageType;
		this.title = title;
		this.shutdownMessage = shutdownMessage;
		this.shell = shell;
	}

	public boolean getConfirmation() {
		// Starts false, so the method returns false unless the runnable records a confirmation.
		final AtomicBoolean result = new AtomicBoolean();
		DisplayShellHelper.syncExec(new Runnable() {

			@Override
			public void run() {
				if (USAGE_TYPE.PRODUCTION.equals(usageType)) {
					String[] buttonLabels = new String[] { IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL };
					String defaultProductiveSystemWarning = Messages.WARNING_PRODUCTION_SYSTEM_DIALOG_YMSG;
					// Each ". " becomes ".\n" so that each sentence gets its own line; "Stop.
					// Restart" turns into "Stop.\nRestart" before being placed in the warning
					// template.
					String message = MessageFormat.format(defaultProductiveSystemWarning, shutdownMessage.replace(". ", ".\n"));
					MessageDialog dlg = new MessageDialog(shell, title, null, message, MessageDialog.WARNING, buttonLabels, 0);
					// OK is button index 0 and the default; any other result, such as Cancel or
					// closing the window, counts as not confirmed.
					result.set(dlg.open() == 0);
				} else {
					// Any usage type other than production uses the plain confirmation dialog.
					boolean confirmed = new ConfirmOperation(shell, title, shutdownMessage).getResult();
					result.set(confirmed);
				}
			}
		});

		return result.get();
	}
}
