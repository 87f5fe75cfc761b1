/*
 * Runs as a background job that first asks the user to confirm. On confirmation it marks the
 * running recovery as manually cancelled and stops the system through KillSystemOperation, using
 * the credentials stored on the system object. Failures caught here are logged or printed instead
 * of being turned into an error status, so the returned status does not tell whether the kill
 * worked.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.RunningRecovery;
import com.sap.ndb.studio.admin.model.backup.RunningTaskState;
import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.common.dialog.ConfirmOperation;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Shell;

public class KillSystemJob extends Job {

	private SAPSystemObject systemObject;
	private RunningRecovery runningRecovery;
	

	/**
	 * The parentShell argument is not stored, and the confirmation dialog below is opened with a
	 * null parent.
	 */
	public KillSystemJob(String name, Shell parentShell, SAPSystemObject sso, RunningRecovery runningRecovery) {
		super(name);
		this.systemObject = sso;
		this.runningRecovery = runningRecovery;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		performKillSystem();
		return Status.OK_STATUS;
	}
	
	private void performKillSystem() {
		// If the user declines, nothing changes: the recovery state is left as it is and no
		// SAPControl connection is made.
		String message = Messages.RECOVERY_WIZARD_PROGRESS_PAGE_CONFIRM_CANCEL_xmsg;
		String title = Messages.RECOVERY_WIZARD_PROGRESS_PAGE_CONFIRM_CANCEL_xtit;
		// Ask the user if he is sure he wants to cancel
		boolean isConfirmed = new ConfirmOperation(null, title, message).getResult();
		if (isConfirmed) {
			// Create SAPControl with the system object information
			BaseCredentials credentials = systemObject.getCredentials();
			String username = credentials.getUsername();
			String password = credentials.getPassword();
			SAPControlCredentials cred = new SAPControlCredentials(username, password);
			SAPControlManager sapControlManager = SAPControlManager.getInstance();
			try {
				//Set the state of the recovery 
				if(runningRecovery!=null){
				runningRecovery.setState(RunningTaskState.CANCELLED_MANUALLY);
				}
				
				//Create operation and execute the kill system 
				KillSystemOperation op = new KillSystemOperation(cred, sapControlManager, systemObject);
				op.execute();

			} catch (KillSystemOperationException e) {
				// Reached when a daemon could not be signalled and no daemon showed as stopped
				// afterwards; the pid and host fill the message, and the job ends normally.
				String errorMessage = MessageFormat.format(
						Messages.RECOVERY_WIZARD_PROGRESS_PAGE_KILL_SYSTEM_FAILED_xmsg, e.getPid(),
						e.getHostName());
				// Since the processing will continue regardless of the
				// exception, log exception
				BackupPlugin.getLogger().log(errorMessage);
			} catch (SAPControlException e) {
				// Any other SAPControl failure is only printed to standard error and does not
				// reach the plugin logger.
				e.printStackTrace();
			}
		}
	}
}
