package com.sap.ndb.studio.dwb.core.internal.connectionpool.jdbc;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.internal.connectionpool.ConnectionPool;

import java.sql.Connection;

public class JdbcConnectionPool extends ConnectionPool<Connection> {

	/**
	 * Default inactivity timeout for a connection held by the pool.
	 */
	private static final int TIMEOUT_IN_SEC = 60;

	/**
	 * Creates a new connection pool for a given destination and maximum size.
	 * 
	 * @param destination
	 *          the destination identifying the connections in the pool.
	 * @param maxSize
	 *          the maximum size of this pool.
	 */
	public JdbcConnectionPool(IDestination destination, int maxSize) {
		super(destination, maxSize);

	}

	@Override
	public JdbcPooledConnection newPooledConnection() {
		// Each pooled connection gets its own handle on the pool's destination, so pooled
		// connections never share one JDBC connection.
		return new JdbcPooledConnection(new ConnectionHandle(destination), this, TIMEOUT_IN_SEC);
	}

}
