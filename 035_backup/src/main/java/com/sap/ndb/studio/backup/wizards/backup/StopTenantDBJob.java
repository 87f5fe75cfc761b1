/*
 * Background job that asks the user to confirm cancelling a recovery and, if they agree, stops the
 * named tenant database over the given connection.
 */
package com.sap.ndb.studio.backup.wizards.backup;

import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.wizards.recovery.StopOperationException;
import com.sap.ndb.studio.backup.wizards.recovery.StopTenantDBOperation;
import com.sap.ndb.studio.common.dialog.ConfirmOperation;

import java.sql.Connection;
import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class StopTenantDBJob extends Job {

	private Connection connection;
	private final String tenantDBName;

	public StopTenantDBJob(String systemName, String tenantDBName, Connection connection) {
		// The title is formatted with the tenant name as {0} and the system name as {1}.
		super(MessageFormat.format(Messages.StopTenantDBJob_STOP_TENANTDB_xtit, tenantDBName, systemName));

		this.connection = connection;
		this.tenantDBName = tenantDBName;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		String message = Messages.RECOVERY_WIZARD_PROGRESS_PAGE_CONFIRM_CANCEL_xmsg;
		String title = Messages.RECOVERY_WIZARD_PROGRESS_PAGE_CONFIRM_CANCEL_xtit;
		// The stop is attempted only when the user confirms.
		boolean isConfirmed = new ConfirmOperation(null, title, message).getResult();
		if (isConfirmed) {
			StopTenantDBOperation o = new StopTenantDBOperation(connection);
			try {
				o.stop(tenantDBName);
			}
			catch (StopOperationException e) {
				e.printStackTrace();
			}
		}
		// Returns OK in every case, whether the user declines or the stop fails, where the
		// exception is only printed.
		return Status.OK_STATUS;
	}

}
