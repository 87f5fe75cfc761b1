/*
 * Opens the backup wizard for a selected system once a readiness check passes. Each public entry
 * point fixes which database scope is backed up. The shared path resolves the system from the
 * selection and stops if there is none, if a matching job is running or if the wizard is already
 * open. Otherwise it schedules a readiness job whose listener either reports the failure or builds
 * the wizard from the job's engine, environment, connection and tenant names. Dialogs go through
 * the display helper so that they run on the UI thread.
 */
package com.sap.ndb.studio.backup.commands;

import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.wizards.backup.BackupWizard;
import com.sap.ndb.studio.backup.wizards.backup.BackupWizardDialog;
import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;

import java.sql.Connection;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;

public class BackupCommandHandlerHelper{
		
	/**
	 * Parent shell for the information and error dialogs; the no-input warning and the wizard
	 * dialog do not use it.
	 */
	private Shell activeShell;

	public BackupCommandHandlerHelper(Shell activeShell){
		this.activeShell = activeShell;
	}
	
	public void openBackupTenantDBWizard(StructuredSelection selection) {
		openBackupWizard(selection, BackupDatabaseEntity.TENANT_DB);
	}

	public void openBackupCompleteDBWizard(StructuredSelection selection) {
		openBackupWizard(selection, BackupDatabaseEntity.COMPLETE_DB);
	}

	public void openBackupSystemDBWizard(StructuredSelection selection) {
		openBackupWizard(selection, BackupDatabaseEntity.SYSTEM_DB);
	}

	/**
	 * Always returns at once; the wizard, if any, opens later from the job listener.
	 */
	private void openBackupWizard(StructuredSelection selection, final BackupDatabaseEntity backupEntity) {
		BackupCommandSelectionHelper selectionHelper = new BackupCommandSelectionHelper();
		Object element = selectionHelper.getElementFromSelection(selection);
		final ISAPSystem sapSystem = selectionHelper.getSAPSystem(element);
		
		// A selection that is empty or does not resolve to a system ends here with a warning.
		if (sapSystem == null) {
			showNoValidInputPopup();
			return;
		}

		// Returns silently, with no message, when a job of this system's family is already active.
		if (isBackupJobRunning(sapSystem)) {
			return;
		}

		List<Shell> shells = DisplayShellHelper.getAllShells();
		Shell backupWizardShell = getOpenBackupWizardShell(shells, sapSystem.getSystemName());

		// A second wizard for the same system is not opened; the existing one is brought to the
		// front instead.
		if (null != backupWizardShell) {
			backupWizardShell.forceActive();
			return;
		}

		// Services are checked for complete and system database backups, but not for tenant
		// backups.
		final boolean checkServices = !BackupDatabaseEntity.TENANT_DB.equals(backupEntity);
		String jobName = Messages.BackupCommandHandler_CHECK_BACKUP_READYNESS_XMSG;
		final BackupReadinessJob job = new BackupReadinessJob(jobName, sapSystem, BackupOperation.BACKUP, checkServices);

		final StructuredSelection selectionFinal = selection;
		class BackupReadinessJobListener extends JobChangeAdapter {
			
			/**
			 * Called when the readiness job finishes, which may be off the UI thread; that is why
			 * the dialogs below go through sync and async display calls.
			 */
			public void done(IJobChangeEvent event) {
				Job job = event.getJob();
				if (job instanceof BackupReadinessJob) {
					BackupReadinessJob readinessJob = (BackupReadinessJob) job;

					if (!readinessJob.isJobStatusOk()) {
						showCouldNotStartBackupPopup(sapSystem, readinessJob.getInternalStatus(), activeShell);
					} else {
						Engine engine = readinessJob.getEngine();
						BnREnvironment environment = readinessJob.getEnvironment();
						Connection connection = readinessJob.getConnection();
						List<String> tenantDBNames = readinessJob.getTenantDBs();
						
						// A tenant backup needs at least one tenant database, so with an empty
						// list the user is informed and no wizard opens.
						if (BackupDatabaseEntity.TENANT_DB.equals(backupEntity) && tenantDBNames.isEmpty()) {
							showDialogNoUserDatabaseAvailable();
							return;
						}
						
						openWizard(engine, selectionFinal, sapSystem, environment, tenantDBNames, backupEntity, connection);
					}
				}
			}
		}

		// The listener is added before scheduling, so a job that finishes quickly cannot finish
		// without notifying it.
		job.addJobChangeListener(new BackupReadinessJobListener());
		job.schedule();
	}

	private void showDialogNoUserDatabaseAvailable() {
		DisplayShellHelper.syncExec(new Runnable() {
			public void run() {
				MessageDialog.openInformation(activeShell, 
						Messages.BackupEditor_BACKUP_COCKPIT_XGRP, 
						Messages.BackupCommandHandlerHelper_NO_TENANTDB_AVAILABLE_XTXT);
			}
		});
	}
	
	/**
	 * Missing privileges get a plain information message with the status text; any other failure
	 * gets an error dialog that names the system and shows the status details.
	 */
	private void showCouldNotStartBackupPopup(final ISAPSystem sapSystem, final IStatus status, final Shell shell) {
		DisplayShellHelper.syncExec(new Runnable() {
			public void run() {
				if (status.getException() instanceof MissingPrivilegesException) {
					MessageDialog.openInformation(shell, Messages.BackupEditor_BACKUP_COCKPIT_XGRP, status.getMessage());
				} else {
					String message = NLS.bind(Messages.COULD_NOT_START_BACKUP_WIZARD_xmsg, LabelUtil.getSAPSystemLabel(sapSystem));
					ErrorDialog.openError(shell, Messages.BackupEditor_BACKUP_COCKPIT_XGRP, message, status);
				}
			}
		});
	}
	
	/**
	 * Matches the exact window title the wizard uses, formatted with the system name, and returns
	 * null if no shell carries that title.
	 */
	private Shell getOpenBackupWizardShell(List<Shell> shells, String systemName) {
		for (Shell shell : shells) {
			if (shell.getText().equals(NLS.bind(Messages.BACKUP_WIZARD_xtit, systemName))) {
				return shell;
			}
		}
		return null;
	}

	/**
	 * The family key is the handler class name joined to the system's string form, so it matches
	 * only jobs that declare that same key.
	 */
	private boolean isBackupJobRunning(ISAPSystem system) {
		Job[] jobs = Job.getJobManager().find(BackupCommandHandler.class.getName() + system);

		for (Job job : jobs) {
			if (job.belongsTo(BackupCommandHandler.class.getName() + system)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * The wizard is built and filled on the calling thread; the dialog is then created and opened
	 * asynchronously on the UI thread.
	 */
	private void openWizard(Engine engine, StructuredSelection selection, ISAPSystem sapSystem, BnREnvironment environment, List<String> tenantDBNames, BackupDatabaseEntity backupType,
			Connection connection) {
		
		final BackupWizard wizard = new BackupWizard(environment);
		wizard.init(null, backupType, selection, sapSystem, engine, connection, BackupPlugin.isBackintSupported(engine));
		wizard.setTenantDBNames(tenantDBNames);
		
		DisplayShellHelper.asyncExec(new Runnable() {
			public void run() {
				// No parent shell is passed and the dialog does not block, so this runnable
				// returns as soon as the dialog opens.
				WizardDialog dialog = new BackupWizardDialog(null, wizard);
				dialog.create();
				dialog.setBlockOnOpen(false);
				dialog.open();
			}
		});
	}

	private void showNoValidInputPopup() {
		DisplayShellHelper.syncExec(new Runnable() {
			public void run() {
				// Looks up the active shell itself rather than using the field.
				Shell activeShell = DisplayShellHelper.getActiveShell(null);
				MessageDialog.openWarning(activeShell,
						Messages.BACKUP_HANDLER_xtit,
						Messages.NO_VALID_IPNUT_ymsg);
			}
		});
	}
}
