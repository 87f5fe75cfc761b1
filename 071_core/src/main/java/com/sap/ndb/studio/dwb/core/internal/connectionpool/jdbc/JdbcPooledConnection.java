/*
 * Adapts the abstract pooled connection to JDBC by delegating to one ConnectionHandle.
 * doEnsureConnected opens the handle's connection only when none is open, doPing tests it with
 * isValid, and doClose closes it. getConnection hands out the open connection and fails, naming
 * the last released context, when the handle holds none.
 */
package com.sap.ndb.studio.dwb.core.internal.connectionpool.jdbc;

import com.sap.ndb.studio.dwb.core.internal.connectionpool.ConnectionException;
import com.sap.ndb.studio.dwb.core.internal.connectionpool.ConnectionRuntimeException;
import com.sap.ndb.studio.dwb.core.internal.connectionpool.IConnectionPool;
import com.sap.ndb.studio.dwb.core.internal.connectionpool.PooledConnection;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;

public class JdbcPooledConnection extends PooledConnection<Connection> {

	private final ConnectionHandle connectionHandle;

	public JdbcPooledConnection(ConnectionHandle connectionHandle,
			IConnectionPool<Connection> pool, int timoutSeconds) {
		super(pool, timoutSeconds);

		Assert.isLegal(connectionHandle != null, "Argument connectionHandle must not be null");
		this.connectionHandle = connectionHandle;
	}

	@Override
	public Connection getConnection() {
		// Same lock as the base class's release and close, so a read does not interleave with
		// them.
		synchronized (this) {
			if (connectionHandle.getConnection() == null) {
				// oldContext is the caller class recorded when the connection was last released;
				// "unknown" when none was recorded.
				throw new ConnectionRuntimeException(
						"Connection has already been released, caller context: " 
						+ (oldContext==null 
						? "unknown" 
						: oldContext.getCanonicalName()));
			}
			
			return connectionHandle.getConnection();
		}
	}

	@Override
	protected void doEnsureConnected(IProgressMonitor monitor)
			throws ConnectionException {
		Connection connection = connectionHandle.getConnection();
		// An open connection is reused unchecked here; its validity is tested only by doPing on
		// release.
		if (connection == null) {
			try {
				connection = connectionHandle.createConnection(monitor);
				Assert.isNotNull(connection, "Internal error: connection creation failed");
			} catch (Exception e) {
				// Every failure, including a stored logon status or the null check above, reaches
				// callers as a ConnectionException.
				throw new ConnectionException(e);
			}
		}
	}

	@Override
	protected void doClose(IProgressMonitor monitor) throws ConnectionException {
		try {
			connectionHandle.closeConnection(monitor);
		} catch (SQLException e) {
			throw new ConnectionException(e);
		}
	}

	@Override
	protected void doPing(IProgressMonitor monitor) throws ConnectionException {
		Connection connection = connectionHandle.getConnection();

		try {
			// A timeout of 0 means no time limit; a false result becomes a ConnectionException,
			// which makes performRelease remove this connection from the pool.
			if (!connection.isValid(0)) {
				throw new ConnectionException("JDBC connection not valid anymore.");
			}
		} catch (SQLException ex) {
			throw new ConnectionException(ex);
		}
	}
}
