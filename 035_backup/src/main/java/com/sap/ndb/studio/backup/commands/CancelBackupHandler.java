/*
 * Cancels the backup shown in the active backup editor. It schedules a background job that sends a
 * BACKUP CANCEL statement, with the editor's backup id, over the editor input's connection. Any
 * SQL error is merged into a MultiStatus, which becomes the job result, so execute itself returns
 * at once without waiting for the cancel.
 */
package com.sap.ndb.studio.backup.commands;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.editors.BackupEditor;
import com.sap.ndb.studio.backup.editors.BackupEditorInput;
import com.sap.ndb.studio.common.StatusCallableJob;

import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler responsible to cancel an already running backup.
 *
 */
public class CancelBackupHandler extends AbstractHandler {

	public Object execute(ExecutionEvent event) throws ExecutionException {
		final IWorkbenchPage page = getActivePage(event);
		// The active editor is cast to BackupEditor, so this assumes a backup editor is in front.
		final BackupEditor editor = (BackupEditor) page.getActiveEditor();

		StatusCallableJob job = new StatusCallableJob("Cancel Backup") {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				MultiStatus status = (MultiStatus) ServerModelPlugin
						.getStatusUtil().getMultiStatus(
								"Backup Editor Cancel Backup");
				try {
					Statement statement = ((BackupEditorInput) editor
							.getEditorInput()).getConnection(status)
							.createStatement();
					// For example, a backup id of 42 gives the statement "BACKUP CANCEL 42".
					String sql = new StringBuilder().append("BACKUP CANCEL ")
							.append(editor.getBackupId()).toString();
					statement.execute(sql);
				} catch (SQLException e) {
					status.merge(BackupPlugin.getStatusUtil().getStatus(
							IStatus.ERROR, "Buckup Cancel Error", e));
				}

				// When no error occurs, the status keeps whatever state the status utility gave
				// the new MultiStatus.
				return status;
			}
		};
		// Marked as a system job, so it does not show as a user task in the progress views.
		job.setSystem(true);
		job.schedule();

		return null;
	}

	private IWorkbenchPage getActivePage(ExecutionEvent event) {
		IWorkbenchWindow activeWorkbenchWindow = HandlerUtil
				.getActiveWorkbenchWindow(event);
		if (activeWorkbenchWindow == null) {
			// Returns null when the event has no active workbench window.
			return null;
		}
		return activeWorkbenchWindow.getActivePage();
	}
}
