/*
 * Shows the three informational messages of the delete-backup flow. Each one is queued through
 * UIThreadExecutor, so the calling method returns before the message appears. The shell passed to
 * the constructor is read only when a queued runnable runs.
 */
package com.sap.ndb.studio.backup.commands.delete;

import com.sap.ndb.studio.backup.commands.IRunnableExecutor;
import com.sap.ndb.studio.backup.commands.UIThreadExecutor;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.common.dialog.MessageOperation;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

/**
 * Default implementation of IDeleteBackupUserNotifier.
 * A standard user notifier should have access to the active
 * SWT shell.
 */
public class DeleteBackupUserNotifier implements IDeleteBackupUserNotifier {
	
	private IRunnableExecutor executor = new UIThreadExecutor();
	private Shell activeShell;
	
	public DeleteBackupUserNotifier(Shell activeShell) {
		this.activeShell = activeShell;
	}
	
	public void showInfoEngineDoesNotSuportDeleteBackup() {
		executor.asyncExec(new Runnable() {

			public void run() {
				// Unlike the other two messages, this one does not use the stored shell, and the
				// value returned by getResult is ignored.
				new MessageOperation(null,
					Messages.DeleteBackupHandler_DELETE_BACKUPS_NOT_SUPPORTED_XTIT,
					Messages.DeleteBackupHandler_DELETE_BACKUPS_NOT_SUPPORTED_XMSG,
						MessageDialog.INFORMATION).getResult();
			}
			
		});
		
	}

	public void showInfoDeleteLastDataBackupNotPossible() {
		executor.asyncExec(new Runnable() {
			
			public void run() {
				// With these style bits the box shows an information icon and a single OK button.
				MessageBox dialog = new MessageBox(activeShell, SWT.ICON_INFORMATION | SWT.OK);
				dialog.setText(Messages.DeleteBackupHandler_DELETE_BACKUPS_NOT_SUPPORTED_XTIT);
				dialog.setMessage(Messages.DeleteBackupHandler_CATALOG_MUST_CONTAIN_ONE_DATA_BACKUP_XMSG);
				dialog.open();
			}
		});
	}

	public void showInfoOnlySupportedForDataBackup() {
		executor.asyncExec(new Runnable() {
			
			public void run() {
				// The message says that deletion is offered only for data backups, the case that
				// the facade's isDataBackupSelected reports.
				MessageDialog.openInformation(activeShell,
						Messages.DeleteBackupHandler_DELETE_BACKUPS_NOT_SUPPORTED_XTIT,
						Messages.DeleteBackupHandler_DELETE_LOG_BACKUPS_NOT_SUPPORTED_XMSG);
			}
		});
	}

}
