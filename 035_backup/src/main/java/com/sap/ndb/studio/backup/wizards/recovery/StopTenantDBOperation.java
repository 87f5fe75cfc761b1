/*
 * Stops a tenant database over a caller-supplied JDBC connection, then confirms the stop by
 * reading the active status of each of its services. stop issues the ALTER SYSTEM statement and
 * calls isStatusStopped. Both SQL failures and a still-active service become a
 * StopOperationException. The connection is not closed here, but each statement is closed in a
 * finally block.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.common.status.StatusUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.IStatus;

public class StopTenantDBOperation {
	private static final String DB_STATUS_STOPPED = "stopped";//$NON-NLS-1$
	private static final String DB_STATUS_RUNNING = "running";//$NON-NLS-1$

	private Connection connection;

	public StopTenantDBOperation(Connection connection) {
		this.connection = connection;
	}

	private static String toIdentifier(String name) {
		// Plain identifiers and null pass through unchanged. Anything else is quoted with inner
		// quotes doubled, e.g. my"db becomes "my""db".
		if (name == null || name.matches("[A-Za-z_][A-Za-z0-9_]*")) {//$NON-NLS-1$
			return name;
		}
		return "\"" + name.replace("\"", "\"\"") + "\"";//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$
	}

	/**
	 * Execute the following statement:
	 * 
	 * ALTER SYSTEM STOP DATABASE <tenant db>
	 * 
	 * @param tenantDBName
	 * @throws StopOperationException
	 * 
	 */
	public void stop(String tenantDBName) throws StopOperationException {

		PreparedStatement stmt = null;
		try {
			String sql = MessageFormat.format("alter system stop database {0}", toIdentifier(tenantDBName));
			stmt = connection.prepareStatement(sql);
			stmt.execute();

			// The stop is checked rather than assumed; this exception is not an SQLException, so
			// the catch below lets it pass unchanged.
			if (!isStatusStopped(tenantDBName)) {
				throw new StopOperationException("The status of " + tenantDBName + " is not stopped as expected. Try to stop the database manually.");
			}

		} catch (SQLException e) {
			// SQL errors from the statement or from the status check are wrapped with their cause
			// kept.
			throw new StopOperationException(e);
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					// can be ignored
				}
			}
		}
	}

	/**
	 * Check the status of the services of the given tenant database.
	 * 
	 * Returns true if no service of the tenant database is active.
	 * 
	 * @param tenantDBName
	 * @return
	 * @throws StopOperationException
	 */
	public boolean isStatusStopped(String tenantDBName) throws StopOperationException {
		PreparedStatement stmt = null;
		String dbStatus = "";//$NON-NLS-1$
		// Starts as true, so a database with no service rows counts as stopped.
		boolean stopped = true;
		try {
			String sql = "select host,port,service_name,detail,active_status from sys_databases.m_services where database_name = ?";
			stmt = connection.prepareStatement(sql);
			// The name is bound as a parameter here, unquoted, matching the database_name column
			// value.
			stmt.setString(1, tenantDBName);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				String host = rs.getString(1);
				int port = rs.getInt(2);
				String serviceName = rs.getString(3);
				String activeStatus = rs.getString(5);

				// Only an active status of yes, in any letter case, counts as running.
				dbStatus = activeStatus.equalsIgnoreCase("yes") ? DB_STATUS_RUNNING : DB_STATUS_STOPPED;//$NON-NLS-1$

				String msg = "Active status of {0} {1}:{2} after alter system stop database was: {3}";//$NON-NLS-1$
				String message = MessageFormat.format(msg, serviceName, host, String.valueOf(port), activeStatus);
				// log info message
				StatusUtil statusUtil = BackupPlugin.getStatusUtil();
				IStatus status = statusUtil.getStatus(IStatus.INFO, message);
				// Each service's status is logged at info level, whatever its value.
				BackupPlugin.getLogger().log(status);

				// One running service is enough to make the result false, and the loop still logs
				// every remaining row.
				stopped &= dbStatus.equals(DB_STATUS_STOPPED);

			}
			return stopped;

		} catch (SQLException e) {
			throw new StopOperationException(e);
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					// can be ignored
				}
			}
		}
	}
}
