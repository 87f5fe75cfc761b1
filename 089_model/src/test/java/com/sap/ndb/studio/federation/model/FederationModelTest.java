/*
 * Builds a remote-source catalog tree by hand (folder, source, database, owners) and checks that
 * parent links and child arrays agree. It also checks that calling setChildren again replaces the
 * earlier children. A second test checks which adapter type SourceObject reads from its connection
 * info string.
 */
package com.sap.ndb.studio.federation.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sap.ndb.studio.federation.model.catalog.RemoteSourcesFolder;
import com.sap.ndb.studio.federation.model.catalog.SourceObject;
import com.sap.ndb.studio.federation.model.remote.Database;
import com.sap.ndb.studio.federation.model.remote.Owner;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * The federation catalog tree (remote sources folder, remote source, remote database, owner) and
 * the reading of a remote source's connection information.
 */
class FederationModelTest {

	@Test
	void remoteSourceTreeReplacesItsChildren() {
		// The folder is the root here, so it is given a null parent.
		RemoteSourcesFolder folder = new RemoteSourcesFolder(null, "Remote Sources"); //$NON-NLS-1$
		SourceObject source = new SourceObject(folder, "ORACLE_SRC"); //$NON-NLS-1$
		folder.setChildren(Collections.singletonList(source));
		Database database = new Database(source, "DB1"); //$NON-NLS-1$
		Owner first = new Owner(database, "SALES"); //$NON-NLS-1$
		Owner second = new Owner(database, "HR"); //$NON-NLS-1$
		// Constructors take the parent, while setChildren fills the child side, and the assertions
		// below check both directions.
		source.setChildren(Collections.singletonList(database));
		database.setChildren(Arrays.asList(first, second));

		assertSame(folder, source.getParent());
		assertSame(database, first.getDatabase());
		assertSame(source, database.getSourceObject());
		assertArrayEquals(new Object[] { source }, folder.getChildren());
		assertArrayEquals(new Object[] { first, second }, database.getChildren());

		// setChildren replaces the whole list: [first, second] becomes [second], and an empty list
		// yields a zero-length array.
		database.setChildren(Collections.singletonList(second));
		assertArrayEquals(new Object[] { second }, database.getChildren());
		folder.setChildren(Collections.emptyList());
		assertEquals(0, folder.getChildren().length);
	}

	@Test
	void adapterTypeIsReadFromConnectionInfo() {
		SourceObject source = new SourceObject(new RemoteSourcesFolder(null, "Remote Sources"), "SRC"); //$NON-NLS-1$ //$NON-NLS-2$
		source.setConnectionInfo("dsn=x;__adaptertype=odbc"); //$NON-NLS-1$
		assertEquals("odbc", source.getAdapterType()); //$NON-NLS-1$
		// The test expects the empty string, not "odbc", when the adapter entry stands alone with
		// no pair before it.
		source.setConnectionInfo("__adaptertype=odbc"); //$NON-NLS-1$
		assertEquals("", source.getAdapterType()); //$NON-NLS-1$
	}

}
