/*
 * Builds service-model objects by hand and checks both tree content providers and the connection
 * label descriptor without a display. Each test creates a parent and a child, then asks the
 * provider for elements, children and parent. The parent link therefore has to come from the model
 * objects themselves, not from the provider.
 */
package com.sap.ndb.studio.federation.admin.editor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.federation.admin.editor.cnx.ConnectionContentProvider;
import com.sap.ndb.studio.federation.admin.editor.cnx.TreeTableDescriptor;
import com.sap.ndb.studio.federation.admin.editor.query.QueryContentProvider;
import com.sap.ndb.studio.federation.services.api.cnx.HanaConnection;
import com.sap.ndb.studio.federation.services.api.cnx.RemoteConnection;
import com.sap.ndb.studio.federation.services.api.query.Query;
import com.sap.ndb.studio.federation.services.api.query.SubQuery;

import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * The trees of the federation administration editor: database connections with the remote
 * connections they opened, and federated queries with the sub-queries sent to remote sources.
 */
class MonitoringTreesTest {

	@Test
	void connectionsShowTheirRemoteConnections() {
		HanaConnection connection = new HanaConnection("42", "db1", 30015, "SYSTEM", "studio", "10:00"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		// The remote is never added to the connection explicitly; getChildren below expects the
		// connection's remote connections to already hold it after this constructor.
		RemoteConnection remote = new RemoteConnection("7", connection); //$NON-NLS-1$
		remote.setSourceName("ORACLE_SRC"); //$NON-NLS-1$
		ConnectionContentProvider provider = new ConnectionContentProvider();

		assertArrayEquals(new Object[] { connection }, provider.getElements(Collections.singletonList(connection)));
		assertArrayEquals(new Object[] { remote }, provider.getChildren(connection));
		assertSame(connection, provider.getParent(remote));
		// Only a HanaConnection can have children, so a remote connection is always a leaf.
		assertFalse(provider.hasChildren(remote));
		// Column 0 labels the connection from its constructor values as "db1:30015 (SYSTEM) 42"
		// and the remote by its source name.
		assertEquals("db1:30015 (SYSTEM) 42", new TreeTableDescriptor().getValueFromRowObject(0, connection)); //$NON-NLS-1$
		assertEquals("ORACLE_SRC", new TreeTableDescriptor().getValueFromRowObject(0, remote)); //$NON-NLS-1$
	}

	@Test
	void queriesShowTheirSubQueries() {
		Query query = new Query("Q1", "EXECUTING", "SELECT", "FALSE", null, null, null, null, "SELECT 1", null, null, null, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				null, null, null, null, null, null, "USER", "1", "1", null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		QueryContentProvider provider = new QueryContentProvider();
		// No sub-queries have been set yet, so getChildren falls back to an empty array and
		// hasChildren is false.
		assertFalse(provider.hasChildren(query));

		SubQuery subQuery = new SubQuery(query, "S1", "EXECUTING", "SRC", "SELECT 1", null, null, null, null, null, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				null, null, null, null, null);
		// The children are attached explicitly here; the query passed to the SubQuery constructor
		// is what getParent returns.
		query.setSubQueries(new SubQuery[] { subQuery });

		assertTrue(provider.hasChildren(query));
		assertArrayEquals(new Object[] { subQuery }, provider.getChildren(query));
		assertSame(query, provider.getParent(subQuery));
	}

}
