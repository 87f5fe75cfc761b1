/*
 * Opens the backup console for the system behind a selection. It first finds the system from the
 * selection and then schedules a readiness job for it. When the job finishes, it either opens or
 * brings forward the editor, or shows an error or information dialog. Both of those steps run on
 * the UI thread through syncExec, because the job's done callback runs off it.
 */
package com.sap.ndb.studio.backup;

import com.sap.ndb.studio.backup.commands.BackupOperation;
import com.sap.ndb.studio.backup.commands.BackupReadinessJob;
import com.sap.ndb.studio.backup.commands.MissingPrivilegesException;
import com.sap.ndb.studio.backup.editors.BackupEditorInput;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;

import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class OpenBackupEditorHelper {

	/**
	 * Uses the helper's active shell, for callers that have no event to take one from.
	 */
	public void openEditor(ISelection selection) {
		openEditor(selection, DisplayShellHelper.getActiveShell(null));
	}

	void openEditor(ISelection selection, final Shell activeShell) {
		final ISAPSystem sapSystem = getSystem(selection);
		// Warns and stops when the selection is neither a system nor a backup node.
		if (sapSystem == null) {
			MessageDialog.openWarning(activeShell, Messages.OpenBackupEditorHandler_OPEN_BACKUP_CONSOLE_xmsg, Messages.NO_VALID_IPNUT_ymsg);
			return;
		}
		BackupReadinessJob job = new BackupReadinessJob(Messages.BackupCommandHandler_CHECK_BACKUP_READYNESS_XMSG, sapSystem, BackupOperation.BACKUP_CONSOLE, false);
		job.addJobChangeListener(new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent jobChangeEvent) {
				Job job = jobChangeEvent.getJob();
				if (job instanceof BackupReadinessJob) {
					BackupReadinessJob readinessJob = (BackupReadinessJob) job;
					if (isJobStatusOk(readinessJob)) {
						BnREnvironment environment = readinessJob.getEnvironment();
						List<String> tenantDBNames = readinessJob.getTenantDBs();
						openEditor(sapSystem, environment, tenantDBNames);
					} else {
						showCouldNotOpenBackupConsole(sapSystem, readinessJob.getInternalStatus(), activeShell);
					}
				}
			}

			private boolean isJobStatusOk(BackupReadinessJob job) {
				// Both the job's own result and its internal status must be OK; either one failing
				// leads to the error path.
				if (job.getResult().isOK() && job.getInternalStatus().isOK()) {
					return true;
				}
				return false;
			}
		});
		job.schedule();
	}

	private void showCouldNotOpenBackupConsole(final ISAPSystem sapSystem, final IStatus status, final Shell shell) {
		DisplayShellHelper.syncExec(new Runnable() {
			public void run() {
				String message = NLS.bind(Messages.OpenBackupEditorHandler_ERR_OPEN_BACKUP_CONSOLE_xmsg, LabelUtil.getSAPSystemLabel(sapSystem));
				// Missing privileges get an information dialog showing the status message; any
				// other failure gets an error dialog with the status details.
				if (status.getException() instanceof MissingPrivilegesException) {
					MessageDialog.openInformation(shell, Messages.OpenBackupEditorHandler_OPEN_BACKUP_CONSOLE_xmsg, status.getMessage());
				} else {
					ErrorDialog.openError(shell, Messages.OpenBackupEditorHandler_OPEN_BACKUP_CONSOLE_xmsg, message, status);
				}
			}
		});
	}

	private void openEditor(final ISAPSystem system, final BnREnvironment bnrEnvironment, final List<String> tenantDBNames) {
		DisplayShellHelper.syncExec(new Runnable() {
			public void run() {
				try {
					BackupEditorInput input = new BackupEditorInput(system, bnrEnvironment, tenantDBNames);
					IWorkbenchPage page = getActivePage();
					IEditorPart editor = null;
					// When an editor for an equal input is already open, it is brought to the top
					// instead of opening a second one.
					if ((editor = page.findEditor(input)) != null) {
						page.bringToTop(editor);
					} else {
						page.openEditor(input, "com.sap.ndb.studio.backup.editors.BackupEditor"); //$NON-NLS-1$
					}
					// After opening, focus goes back to the navigator view if it is present.
					IViewPart viewer = page.findView("com.sap.ndb.studio.navigator.view"); //$NON-NLS-1$
					if (viewer != null) {
						page.activate(viewer);
					}
				} catch (PartInitException e) {
					e.printStackTrace();
				}
			}
		});
	}


	/**
	 * Looks only at the first selected element. For example, a selected backup node resolves to
	 * its parent system through getParent.
	 */
	private ISAPSystem getSystem(ISelection selection) {
		if (selection instanceof StructuredSelection) {
			StructuredSelection structuredSelection = (StructuredSelection) selection;
			Object element = structuredSelection.getFirstElement();
			if (element instanceof ISAPSystem) {
				return (ISAPSystem) element;
			} else if (element instanceof BackupWorkbenchAdapter) {
				Object parent = ((BackupWorkbenchAdapter) element).getParent(element);
				if (parent instanceof ISAPSystem) {
					return (ISAPSystem) parent;
				}
			}
		}
		return null;
	}

	private IWorkbenchPage getActivePage() {
		// Assumes an active workbench window exists; this method runs inside syncExec on the UI
		// thread.
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		return window.getActivePage();
	}
}
