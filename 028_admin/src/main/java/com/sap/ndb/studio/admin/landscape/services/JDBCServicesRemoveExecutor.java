/*
 * Carries out the database side of removing one service, named by host and port, through an
 * AdminConnection built from the given system. Each step prepares one SQL call, runs it and closes
 * the statement in finally. SQLExceptions become ServiceRemoveExeption, except when reading the
 * status, which throws ServiceRetrieveExecutePlanStatusException. Flag, finalize and unflag pass
 * the service to update_landscape_configuration as "host:port", while the status query matches
 * host and port separately.
 */
package com.sap.ndb.studio.admin.landscape.services;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;

public class JDBCServicesRemoveExecutor implements IServicesRemoveExecutor {

	private String host;
	private int port;
	private AdminConnection adminConnection;

	public JDBCServicesRemoveExecutor(String host, int port, ISAPSystem sapSystem) {
		// Rejects a null or empty host, a port of zero or below, and a null system.
		if (host == null || host.length() == 0) {
			throw new IllegalArgumentException("Unexpected Host ["+host+"]");
		}
		if (port <= 0 ) {
			throw new IllegalArgumentException("Unexpected Port ["+port+"]");
		}
		if (sapSystem == null) {
			throw new IllegalArgumentException("Unexpected sapSystem ["+sapSystem+"]");
		}
		this.host = host;
		this.port = port;
		this.adminConnection = new AdminConnection(sapSystem);
	}

	@Override
	public void setRemoveFlag() {
		PreparedStatement stmt = null;
		try {
			// The procedure takes the mode as a literal and the service as a "host:port" string.
			String sql = "call update_landscape_configuration('SET REMOVE',?)";
			stmt = getConnection().prepareStatement(sql);
			stmt.setString(1, buildServiceID());
			stmt.execute();
		} catch (SQLException e) {
			throw new ServiceRemoveExeption(e);
		} finally {
			close(stmt);
		}
	}

	/**
	 * For example, host hdb01 with port 30003 gives "hdb01:30003".
	 */
	private String buildServiceID() {
		return host + ":" + port;
	}

	@Override
	public void generatePlan() {
		PreparedStatement stmt = null;
		try {
			String sql = "call reorg_generate(2,'')";
			stmt = getConnection().prepareStatement(sql);
			stmt.execute();
		} catch (SQLException e) {
			throw new ServiceRemoveExeption(e);
		} finally {
			close(stmt);
		}
	}

	@Override
	public void scheduleExecutePlan() {
		PreparedStatement stmt = null;
		try {
			String sql = "call REORG_EXECUTE(?)";
			stmt = getConnection().prepareStatement(sql);
			stmt.execute();
		} catch (SQLException e) {
			throw new ServiceRemoveExeption(e);
		} finally {
			close(stmt);
		}
	}

	@Override
	public void finalizeRemove() {
		PreparedStatement stmt = null;
		try {
			String sql = "call update_landscape_configuration('EXECUTE REMOVE',?)";
			stmt = getConnection().prepareStatement(sql);
			stmt.setString(1, buildServiceID());
			stmt.execute();
		} catch (SQLException e) {
			throw new ServiceRemoveExeption(e);
		} finally {
			close(stmt);
		}
	}

	@Override
	public ExecuteStatus getExecutePlanStatus() {
		PreparedStatement stmt = null;
		try {
			// Reads remove_status for the volume matching host and port; only the first row is
			// examined.
			String sql = "select remove_status from m_volumes where host = ? and port = ?";

			stmt = getConnection().prepareStatement(sql);
			stmt.setString(1, host);
			stmt.setInt(2, port);
			ResultSet rs = stmt.executeQuery();
			if (rs.next()) {
				String status = rs.getString(1);
				// Null or empty maps to REORG_INITIAL; the known texts use spaces where the enum
				// uses underscores, e.g. "REORG FAILED" becomes REORG_FAILED.
				if (status == null || "".equals(status)) {
					return ExecuteStatus.REORG_INITIAL;
				}
				if ("REORG PENDING".equals(status)) {
					return ExecuteStatus.REORG_PENDING;
				}
				if ("REORG STARTED".equals(status)) {
					return ExecuteStatus.REORG_STARTED;
				}
				if ("REORG FINISHED".equals(status)) {
					return ExecuteStatus.REORG_FINISHED;
				}
				if ("REORG FAILED".equals(status)) {
					return ExecuteStatus.REORG_FAILED;
				}
				// Any other non-empty text yields REORG_UNKNOWN, as does a query with no matching
				// row.
				return ExecuteStatus.REORG_UNKNOWN;
			}
		} catch (SQLException e) {
			throw new ServiceRetrieveExecutePlanStatusException(e);

		} finally {
			close(stmt);
		}
		return ExecuteStatus.REORG_UNKNOWN;
	}

	/**
	 * Logs close failures instead of throwing, so a close in finally cannot replace an exception
	 * already in flight.
	 */
	private void close(PreparedStatement stmt) {
		if (stmt != null) {
			try {
				stmt.close();
			} catch (SQLException e) {
				AdminPlugin.getLogger().log("Error on close statement", e);
			}
		}
	}

	/**
	 * Reuses the current connection if there is one, otherwise opens it with a monitor that
	 * reports nowhere; a non-OK status or any exception surfaces as
	 * ServiceRetrieveExecutePlanStatusException, whichever step asked.
	 */
	private Connection getConnection() {
		try {
			Connection connection = adminConnection.getConnection();
			if (connection != null) {
				return connection;
			}
			IStatus status = adminConnection.openConnection(new NullProgressMonitor());
			if (!status.isOK()) {
				throw new ServiceRetrieveExecutePlanStatusException("Could not open connection: " + status.getMessage());
			}
			return adminConnection.getConnection();
		} catch (Exception e) {
			throw new ServiceRetrieveExecutePlanStatusException(e);
		}
	}

	@Override
	public void unsetRemoveFlag() {
		PreparedStatement stmt = null;
		try {
			// Clears the removal mark set by setRemoveFlag for the same "host:port" ID.
			String sql = "call update_landscape_configuration('RESET REMOVE',?)";
			stmt = getConnection().prepareStatement(sql);
			stmt.setString(1, buildServiceID());
			stmt.execute();
		} catch (SQLException e) {
			throw new ServiceRemoveExeption(e);
		} finally {
			close(stmt);
		}
	}
}
