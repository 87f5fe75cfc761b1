package com.sap.ndb.studio.federation.services.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.federation.services.api.cnx.HanaConnection;
import com.sap.ndb.studio.federation.services.api.cnx.RemoteConnection;
import com.sap.ndb.studio.federation.services.api.query.Query;

import org.junit.jupiter.api.Test;

/**
 * The monitoring objects of the federation services: a remote query shows its status as a label
 * and tells whether it still runs; a database connection sums the statements of its remote
 * connections.
 */
class FederationServicesApiTest {

	private static Query query(String status) {
		return new Query("Q1", status, "SELECT", "FALSE", null, null, null, null, "SELECT 1 FROM DUMMY", null, null, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				null, null, null, null, null, null, null, "USER", "1", "1", null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Test
	void queryStatusIsLabelledAndRunningStatesRecognised() {
		Query executing = query("EXECUTING"); //$NON-NLS-1$
		assertEquals("Executing", executing.getStatus()); //$NON-NLS-1$
		assertTrue(executing.isRunning());

		Query closed = query("closed"); //$NON-NLS-1$
		assertEquals("Closed", closed.getStatus()); //$NON-NLS-1$
		assertFalse(closed.isRunning());

		assertEquals("Unknown", query("QUEUED").getStatus()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	void statementsOfRemoteConnectionsAreSummed() {
		HanaConnection connection = new HanaConnection("100", "host", 30015, "SYSTEM", "studio", "now"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		new RemoteConnection("1", connection).setConnectionNbStatements("3"); //$NON-NLS-1$ //$NON-NLS-2$
		new RemoteConnection("2", connection).setConnectionNbStatements("4"); //$NON-NLS-1$ //$NON-NLS-2$
		new RemoteConnection("3", connection).setConnectionNbStatements("n/a"); //$NON-NLS-1$ //$NON-NLS-2$

		assertEquals(3, connection.getRemoteConnections().size());
		assertEquals("7", connection.getConnectionNbStatements()); //$NON-NLS-1$
	}

}
