package com.sap.ndb.studio.dwb.core.internal.connectionpool.jdbc;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.internal.connectionpool.ConnectionManager;
import com.sap.ndb.studio.dwb.core.internal.connectionpool.IConnectionPool;

import java.sql.Connection;

/**
 * Keeps track of all {@link Connection connections} that are managed for a
 * single {@link IDestination destination}. The number of connections pooled
 * per destination is limited.
 * <p>
 * Clients can use a connection pool by acquiring a {@link PooledConnection}
 * for a given destination. The pooled connection wraps a {@link Connection}
 * object, which is only valid until {@link PooledConnection#releaseConnection()}
 * is called. In other words, the underlying {@link Connection} is reused for other
 * clients.
 * </p>
 * <p>
 * Inactive pooled connections are closed by a timeout.
 * </p>
 */
public class JdbcConnectionManager extends ConnectionManager<Connection> implements IJdbcConnectionManager {

	/**
	 * Passed to the base manager's constructor. The class comment describes it as the
	 * per-destination limit.
	 */
	static final int MAX_POOL_SIZE = 50;
	
	public JdbcConnectionManager() {
		super(MAX_POOL_SIZE);
	}

	@Override
	public IConnectionPool<Connection> newConnectionPool(IDestination destination, int size) {
		return new JdbcConnectionPool(destination, size);
	}

}
