/*
 * Eclipse background job that cancels a running backup by executing one SQL statement, which a
 * subclass supplies, on the given JDBC connection. The job name is formatted from the backup ID.
 * The run method fetches the statement and reports OK, or an error status carrying the
 * SQLException.
 */
package com.sap.ndb.studio.backup.wizards.backup;

import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.i18n.Messages;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public abstract class AbstractCancelBackupJob extends Job {

	private final long backupID;
	private final Connection connection;

	public AbstractCancelBackupJob(long backupID, Connection connection) {
		super(MessageFormat.format(Messages.CANCEL_BACKUP_XTIT, backupID));
		this.backupID = backupID;
		this.connection = connection;
	}

	protected IStatus run(IProgressMonitor monitor) {
		String sqlStatement = this.getSqlStatement();
		return cancelBackup(sqlStatement, connection);
	}

	protected abstract String getSqlStatement();

	/**
	 * The statement is closed in finally whether or not execution failed. An exception while
	 * closing is swallowed, so it cannot replace the status already chosen.
	 */
	private IStatus cancelBackup(String sql, Connection dbConnection) {
		Statement statement = null;
		try {
			statement = dbConnection.createStatement();
			statement.execute(sql);
		} catch (SQLException e) {
			return BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					"Backup Cancel Error", e);
		} finally {
			try {
				if (statement != null) {
					statement.close();
				}
			} catch (SQLException e) {
				// ignore
			}
		}
		return Status.OK_STATUS;
	}

	protected long getBackupID() {
		return backupID;
	}
}
