/*
 * Handles the prepare-snapshot command. It finds the system from the current selection and runs a
 * BackupReadinessJob in the background. When the job ends, a listener shows an error popup, a
 * not-supported warning, or the snapshot dialog. The dialog uses the job's JDBC connection. It is
 * wired to a presenter with JDBC-backed retriever and executor, and it registers the backup
 * editor's overview page as a listener when that page is active. The stored selection is reused to
 * open the editor afterwards.
 */
package com.sap.ndb.studio.backup.commands;

import com.sap.ndb.studio.backup.editors.BackupEditor;
import com.sap.ndb.studio.backup.editors.pages.overview.OverviewFormPage;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.snapshot.JDBCSnapshotDetailsRetriever;
import com.sap.ndb.studio.backup.snapshot.JDBCSnapshotOperationExecutor;
import com.sap.ndb.studio.backup.snapshot.SnapshotDetailsRetriever;
import com.sap.ndb.studio.backup.snapshot.SnapshotDialogImpl;
import com.sap.ndb.studio.backup.snapshot.SnapshotDialogPresenter;
import com.sap.ndb.studio.backup.snapshot.SnapshotOperationExecutor;
import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.ui.misc.CommandUtil;

import java.sql.Connection;
import java.text.MessageFormat;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Command handler that starts a snapshot preparation dialog.
 * 
 *
 */
public class PrepareSnapshotCommandHandler extends AbstractHandler {

	/**
	 * Written by execute and read in the job listener, so a new execution before the job ends
	 * replaces it.
	 */
	private StructuredSelection selection;

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	@SuppressWarnings("restriction")
	public Object execute(final ExecutionEvent executionEvent) throws ExecutionException {
		
		selection = (StructuredSelection) HandlerUtil.getCurrentSelection(executionEvent);
		
		BackupCommandSelectionHelper selectionHelper = new BackupCommandSelectionHelper();
		Object element = selectionHelper.getElementFromSelection(selection);
		final ISAPSystem sapSystem = selectionHelper.getSAPSystem(element);
				
		// Without a resolved system the user is warned and no job is scheduled.
		if (sapSystem == null) {
			MessageDialog.openWarning(HandlerUtil.getActiveShell(executionEvent), 
					Messages.PrepareSnapshotCommandHandler_PREPARE_STORAGE_SNAPSHOT_xtit, 
					Messages.NO_VALID_IPNUT_ymsg);
			return null;
		}

		final BackupReadinessJob job = new BackupReadinessJob(
				Messages.PrepareSnapshotCommandHandler_CHECK_SNAPSHOT_READINESS_xmsg,
				sapSystem,
				BackupOperation.BACKUP);
		
		// done runs when the job ends, off the UI thread, so the dialogs it triggers are shown
		// through syncExec.
		job.addJobChangeListener(new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent jobChangeEvent) {
				Job job = jobChangeEvent.getJob();
				if (job instanceof BackupReadinessJob){
					final BackupReadinessJob readinessJob = (BackupReadinessJob)job;
					
					if(! isJobStatusOk(readinessJob)) {
						showCouldNotStartBackupPopup(
								sapSystem, 
								readinessJob.getInternalStatus(), 
								HandlerUtil.getActiveShell(executionEvent));
						return;
					} else if (readinessJob.getSyntaxVersion() < 4) {
						showSnapshotNotSupported();
						return;
					}
					
					SAPSystemObject.USAGE_TYPE usageType = readinessJob.getEnvironment().getUsageType();
					Connection connection = readinessJob.getConnection();
					
					openDialog(executionEvent,connection, sapSystem.getSystemName(), usageType);
					
					// Checked after openDialog; with no overview page available, the open-editor
					// command runs on the stored selection.
					if (getOverviewFormPage(executionEvent) == null) {
						//force opening of database editor including overview page
						CommandUtil.execute("com.sap.ndb.studio.backup.openeditor", selection); //$NON-NLS-1$
					}
				}
			}

			// Both the job's own result and its internal status must be OK; the internal status is
			// what the failure popup shows.
			private boolean isJobStatusOk(final BackupReadinessJob job) {
				if( job.getResult().isOK() && job.getInternalStatus().isOK() ){
					return true;
				}
				return false;
			}
		});

		job.schedule();
		
		return null;
	}


	/**
	 * Actually opens the dialog, synchronously on the UI thread.
	 */
	private void openDialog(final ExecutionEvent event, final Connection connection, final String sid,
			final SAPSystemObject.USAGE_TYPE usageType) {
		
		DisplayShellHelper.syncExec(new Runnable() {
			public void run() {
				SnapshotDialogImpl dlg = new SnapshotDialogImpl(HandlerUtil.getActiveShell(event),usageType);

				// The retriever and the executor share the same connection from the readiness job.
				SnapshotDetailsRetriever retriever =new JDBCSnapshotDetailsRetriever(connection);
				SnapshotOperationExecutor executor = new JDBCSnapshotOperationExecutor(connection);
				SnapshotDialogPresenter presenter = new SnapshotDialogPresenter(dlg, retriever, executor);
				OverviewFormPage overviewFormPage = getOverviewFormPage(event);
				if (overviewFormPage != null) {
					presenter.addListener(overviewFormPage);
				}
				
				dlg.create();
				Shell shell = dlg.getShell();
				if (shell != null) {
					// The shell exists only after create, so the title with the system id is set
					// between create and open.
					shell.setText(MessageFormat.format(Messages.SnapshotDialog_DIALOG_TITLE_xtit, sid));
				}
				dlg.open();
			}
		});
		
	}

	/**
	 * @return the overview page of the active backup editor, or <code>null</code>
	 */
	private OverviewFormPage getOverviewFormPage(ExecutionEvent event) {
		// For an active BackupEditor, switches to the page whose id is the editor's id on the UI
		// thread, then returns the active page if it is an overview page; any other editor gives
		// null.
		OverviewFormPage page = null;
		final IEditorPart e = HandlerUtil.getActiveEditor(event);
		if (e instanceof BackupEditor) {
			final BackupEditor backupEditor = (BackupEditor) e;
			DisplayShellHelper.syncExec(new Runnable() {
				public void run() {
					backupEditor.setActivePage("com.sap.ndb.studio.backup.editors.BackupEditor"); //$NON-NLS-1$
				}
			});
			IFormPage p = backupEditor.getActivePageInstance();
			if (p instanceof OverviewFormPage) {
				page = (OverviewFormPage) p;
			}
		}
		return page;
	}


	private void showCouldNotStartBackupPopup(
			final ISAPSystem sapSystem,final IStatus status, final Shell shell) {
		final Shell fShell = shell;
		DisplayShellHelper.syncExec(new Runnable() {
			public void run() {
				String message = NLS.bind(Messages.PrepareSnapshotCommandHandler_COULD_NOT_START_SNAPSHOT_DIALOG_xmsg,
						LabelUtil.getSAPSystemLabel(sapSystem));
				// Missing privileges get a plain information box with the status message; other
				// failures get an error dialog showing the status details.
				if (status.getException() instanceof MissingPrivilegesException) {
					MessageDialog.openInformation(fShell, Messages.PrepareSnapshotCommandHandler_PREPARE_SNAPSHOT_xtit, status.getMessage());


				} else {
					ErrorDialog.openError(fShell, Messages.PrepareSnapshotCommandHandler_PREPARE_SNAPSHOT_xtit, message, status);
				}
			}
		});
	}
	
	private void showSnapshotNotSupported() {
		DisplayShellHelper.syncExec(new Runnable() {
			public void run() {
				MessageDialog.openWarning(DisplayShellHelper.getActiveShell(null), Messages.PrepareSnapshotCommandHandler_PREPARE_SNAPSHOT_xtit, 
						Messages.PrepareSnapshotCommandHandler_ERR_DB_DOES_NOT_SUPPORT_OPERATION_xmsg);
			}
		});		
	}

}
