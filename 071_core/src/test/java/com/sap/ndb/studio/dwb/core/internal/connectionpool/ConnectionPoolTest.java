package com.sap.ndb.studio.dwb.core.internal.connectionpool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.dwb.core.destination.DestinationAdapter;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.Test;

/**
 * A pool hands out connected connections up to its limit and then refuses with a
 * ConnectionLimitException; a connection that cannot connect is reported as the
 * ConnectionException it raised and does not take a place in the pool. The connections here are
 * plain objects, no database is involved.
 */
class ConnectionPoolTest {

	/** Connects by taking the next outcome: null connects, an exception fails. */
	static class TestConnection extends PooledConnection<String> {
		final List<String> calls;
		final ConnectionException failure;

		TestConnection(IConnectionPool<String> pool, List<String> calls, ConnectionException failure) {
			super(pool, 60);
			this.calls = calls;
			this.failure = failure;
		}

		public String getConnection() {
			return "connection";
		}

		protected void doEnsureConnected(IProgressMonitor monitor) throws ConnectionException {
			calls.add("connect");
			if (failure != null) {
				throw failure;
			}
		}

		protected void doClose(IProgressMonitor monitor) {
			calls.add("close");
		}

		protected void doPing(IProgressMonitor monitor) {
			calls.add("ping");
		}
	}

	@Test
	void poolHandsOutConnectionsUpToItsLimit() throws Exception {
		final List<String> calls = new ArrayList<String>();
		final List<ConnectionException> outcomes = new ArrayList<ConnectionException>();
		ConnectionPool<String> pool = new ConnectionPool<String>(new DestinationAdapter("DEST1"), 2) {
			protected IPooledConnectionInternal<String> newPooledConnection() {
				return new TestConnection(this, calls, outcomes.isEmpty() ? null : outcomes.remove(0));
			}
		};
		IProgressMonitor monitor = new NullProgressMonitor();

		ConnectionException refused = new ConnectionException("logon refused");
		outcomes.add(refused);
		assertSame(refused, assertThrows(ConnectionException.class, () -> pool.getConnection(String.class, monitor)));

		IPooledConnection<String> first = pool.getConnection(String.class, monitor);
		IPooledConnection<String> second = pool.getConnection(Integer.class, monitor);
		assertNotSame(first, second);
		assertEquals("connection", first.getConnection());
		assertTrue(((IPooledConnectionInternal<String>) first).isInUse());

		ConnectionLimitException limit = assertThrows(ConnectionLimitException.class,
				() -> pool.getConnection(Long.class, monitor));
		assertEquals(2, limit.getLimit());
		assertEquals("Connection pool limit reached", limit.getMessage());

		// An unused connection closes at once and frees its place.
		TestConnection idle = new TestConnection(pool, calls, null);
		idle.close(monitor);
		assertEquals("[connect, connect, connect, close]", calls.toString());

		// A connection in use cannot be claimed by another user.
		ConnectionException used = assertThrows(ConnectionException.class,
				() -> ((IPooledConnectionInternal<String>) first).ensureConnected(Long.class, monitor));
		assertEquals("Connection already used.", used.getMessage());
	}
}
