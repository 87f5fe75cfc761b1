/*
 * Prepares a recovery on a background Callable: it checks credentials for the selected system,
 * then loads engine parameters, services and instances, checks the connected user's privileges,
 * and finally gathers supported version features and the recovery environment to initialise a
 * RecoveryWizard. Progress goes to the monitor passed in, as a task of six units plus a three-unit
 * sub monitor handed to the wizard. The canceled flag is polled between steps. m_Status holds the
 * latest status, which call returns. Callers read the wizard through getWizard once call has
 * finished; it stays null on every early return.
 */
package com.sap.ndb.studio.backup.commands.recovery;

import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.commands.BackupDatabaseEntity;
import com.sap.ndb.studio.backup.commands.CredentialsHelper;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.env.BnREnvironmentPopulator;
import com.sap.ndb.studio.backup.env.BnREnvironmentPopulatorSAPControl;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.util.BnRPopulatorException;
import com.sap.ndb.studio.backup.versioncheck.SAPControlVersion;
import com.sap.ndb.studio.backup.versioncheck.SAPControlVersionChecker;
import com.sap.ndb.studio.backup.wizards.recovery.RecoveryWizard;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;

import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;

class RecoveryCommanCallable implements Callable<IStatus> {

	private ISAPSystem system;
	private Shell shell;
	/**
	 * Latest status from a credential step, returned at the end of call; the outer catch replaces
	 * it with an error status.
	 */
	private IStatus m_Status;
	private IProgressMonitor monitor;
	private Engine engine;
	
	/**
	 * Volatile so that a write from the cancelling thread is seen by the thread running call; this
	 * class never sets it, so only other code in the package can.
	 */
	volatile boolean canceled = false;
	
	private IWorkbench workbench;
	private ISelection selection;
	private RecoveryWizard wizardRecovery;
	private BackupDatabaseEntity recoveryEntity;

	public RecoveryCommanCallable(ISelection selection, ISAPSystem system, BackupDatabaseEntity recoveryEntity, IWorkbench workbench, Shell shell, IProgressMonitor monitor) {
		this.recoveryEntity = recoveryEntity;
		this.system = system;
		this.shell = shell;
		this.monitor = monitor;
		this.workbench = workbench;
		this.selection = selection;
	}

	/**
	 * Returns the first non-OK or null-mapped status it meets, or the last status once the wizard
	 * is built or the privilege error is shown.
	 */
	public IStatus call() throws Exception {

		try {
			// A data object of another type throws ClassCastException here, which the outer catch
			// turns into an error status.
			SAPSystemObject sso = (SAPSystemObject) system.getData();

			Engine engine = (Engine) sso.getAdapter(Engine.class);

			// This non-OK return happens before beginTask, but the finally block still calls
			// monitor.done.
			IStatus credentialStatus = CredentialsHelper.getSapSystemObjectCredentials(sso, engine);

			m_Status = credentialStatus;

			if (!credentialStatus.isOK()) {
				return credentialStatus;
			}


			credentialStatus = CredentialsHelper.tryPopulateWithPasswordDialog(engine, sso, engine);

			m_Status = credentialStatus;

			if (!credentialStatus.isOK()) {
				return credentialStatus;
			}


			// One unit is worked after each of: authentication, engine parameters, services,
			// instances, version check and environment retrieval.
			monitor.beginTask(Messages.RecoveryCommandHandler_COLLECT_SYSTEM_DATA_XMSG, 6);

			if (canceled) {
				return m_Status;
			}

			if (sso != null) {
				if (canceled) {
					return m_Status;
				}

				credentialStatus = CredentialsHelper.getSapSystemObjectCredentials(sso, engine);
				m_Status = credentialStatus;
				if (!credentialStatus.isOK()) {
					BackupPlugin.getLogger().log(m_Status);
					return credentialStatus;
				}
				monitor.subTask(Messages.RecoveryCommandHandler_SAPCONTROL_AUTHENTICATION_XMSG);
				if (canceled || !credentialStatus.isOK()) {
					return credentialStatus;
				}
				monitor.worked(1);
				monitor.subTask(Messages.RecoveryCommandHandler_GET_ENGINE_PARAMETER_XMSG);
				credentialStatus = CredentialsHelper.getSapSystemObjectCredentials(sso, engine);

				if (!credentialStatus.isOK()) {
					return credentialStatus;
				}

				credentialStatus = CredentialsHelper.tryPopulateWithPasswordDialog(engine, sso, engine);

				m_Status = credentialStatus;

				// A null status becomes a generic ERROR status with the retrieval message, so
				// these steps never return null to the caller.
				if ((credentialStatus == null) || !credentialStatus.isOK()) {
					return (credentialStatus == null) ? BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.DIAGFILES_ERROR_DURING_RETRIEVAL_xmsg) : credentialStatus;
				}

				if (canceled) {
					return credentialStatus;
				}
				monitor.worked(1);

				monitor.subTask(Messages.RecoveryCommandHandler_GET_SERVICES_LIST_XMSG);

				// Services and then instances are populated in turn, each with the same null and
				// non-OK handling and a cancel check.
				credentialStatus = CredentialsHelper.tryPopulateWithPasswordDialog(engine.getServices(), sso, engine);
				m_Status = credentialStatus;


				if ((credentialStatus == null) || !credentialStatus.isOK()) {
					return (credentialStatus == null) ? BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.DIAGFILES_ERROR_DURING_RETRIEVAL_xmsg) : credentialStatus;
				}

				if (canceled) {
					return credentialStatus;
				}
				monitor.worked(1);
				monitor.subTask(Messages.RecoveryCommandHandler_GET_INSTANCE_PARAMETER_XMSG);
				credentialStatus = CredentialsHelper.tryPopulateWithPasswordDialog(engine.getInstances(), sso, engine);
				m_Status = credentialStatus;

				if ((credentialStatus == null) || !credentialStatus.isOK()) {
					return (credentialStatus == null) ? BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.DIAGFILES_ERROR_DURING_RETRIEVAL_xmsg) : credentialStatus;
				}

				if (canceled) {
					return credentialStatus;
				}
				monitor.worked(1);
				if (!credentialStatus.isOK()) {
					engine.setConnectedUser(null);
				}

				// Rejects a user without BACKUP_ADMIN, or with it but with none of CATALOG_READ,
				// DATA_ADMIN and SERVICE_ADMIN; for example, BACKUP_ADMIN with DATA_ADMIN passes,
				// while BACKUP_ADMIN alone fails. When there is no connected user, the check is
				// skipped.
				if (engine.getConnectedUser() != null && (!engine.getConnectedUser().hasAdminPrivilege(SystemAction.BACKUP_ADMIN) || (!engine.getConnectedUser().hasAdminPrivilege(
						SystemAction.CATALOG_READ) && !engine.getConnectedUser().hasAdminPrivilege(SystemAction.DATA_ADMIN) && !engine.getConnectedUser().hasAdminPrivilege(SystemAction.SERVICE_ADMIN)))) {
					IStatus status = null;

					// Missing BACKUP_ADMIN gets the recovery-action message; otherwise only the
					// system-info privileges are missing.
					if (!engine.getConnectedUser().hasAdminPrivilege(SystemAction.BACKUP_ADMIN)) {
						status = BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.MISSING_PRIVILEGE_FOR_RECOVERY_ACTION_xmsg, system.getSystemName()));

					} else {
						status = BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.MISSING_PRIVILEGE_TO_SHOW_SYSTEM_INFO_xmsg, system.getSystemName()));
					}

					if (status != null) {
						// No wizard is created on this path, yet m_Status still holds the OK
						// status from the instances step, so callers must test getWizard for null.
						ErrorDialog.openError(shell, Messages.ERROR_xtit, Messages.ERR_MISSING_PRIVILEGE_XMSG, status);
					}
				} else {
					// A checked exception from the version check is not caught locally and ends in
					// the outer catch.
					List<SAPControlVersion> versions = checkVersions(engine);
					monitor.worked(1);
					BnREnvironment environment;
					try {
						monitor.subTask(Messages.RecoveryCommandHandler_GET_INSTANCE_PARAMETER_XMSG);
						environment = retrieveEnvironment(engine);
						monitor.worked(1);
					} catch (BnRPopulatorException m_ex) {
						return BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.RecoveryCommanCallable_ERROR_ENVIRONMENT_RETRIEVAL_xmsg, m_ex);
					}
					// Stores the environment's usage type, by enum name, on the system object
					// before the wizard is built.
					sso.setUsageType(environment.getUsageType().name());
					wizardRecovery = new RecoveryWizard(environment, versions);
					// The selection must be structured; otherwise the cast throws and the outer
					// catch reports it. The wizard gets three units of the parent monitor.
					wizardRecovery.init(workbench, (IStructuredSelection) selection, sso, system, recoveryEntity, engine, new SubProgressMonitor(this.monitor, 3));
				}
			}
		} catch (Exception ex) {
			// Any exception becomes an ERROR status carrying its message, which may be null, and
			// is logged.
			m_Status = BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR, ex.getMessage(), ex);
			BackupPlugin.getLogger().log(ex.getMessage(), ex);
		} finally {
			monitor.done();
		}
		return m_Status;
	}

	private BnREnvironment retrieveEnvironment(Engine engine) {
		// The populator is built from the engine and the system's database type; a failure in
		// retrieve reaches the caller as BnRPopulatorException.
		BnREnvironmentPopulator populator = new BnREnvironmentPopulatorSAPControl(engine, this.system.getDatabaseType());
		return populator.retrieve();
	}

	private List<SAPControlVersion> checkVersions(Engine engine) throws SAPControlException {
		this.monitor.subTask("Check Version");
		SAPControlVersionChecker checker = new SAPControlVersionChecker(engine);
		return checker.retrieveSupportedFeatures();
	}

	public Engine getEngine() {
		return engine;
	}

	/**
	 * Null until call reaches the end of a successful run.
	 */
	public RecoveryWizard getWizard() {
		return wizardRecovery;
	}

}
