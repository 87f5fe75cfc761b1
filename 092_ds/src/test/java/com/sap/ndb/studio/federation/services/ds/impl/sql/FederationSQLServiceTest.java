package com.sap.ndb.studio.federation.services.ds.impl.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.catalog.IConnectionResource;

import org.junit.jupiter.api.Test;

/**
 * The rules of the federation SQL service that do not need a server: which server versions allow
 * altering a remote source or filtering remote objects, and how values are quoted in statements.
 */
class FederationSQLServiceTest {

	/** A service whose server reports the given smart data access version. */
	private static FederationSQLService serverWithVersion(final String version) {
		return new FederationSQLService() {
			@Override
			public String getServerFederationVersion(String feature, IConnectionResource connectionResource) {
				return "SMART DATA ACCESS".equals(feature) ? version : null; //$NON-NLS-1$
			}
		};
	}

	@Test
	void serverVersionDecidesWhichFeaturesAreSupported() throws Exception {
		assertTrue(serverWithVersion("21").isAlterSupported(null)); //$NON-NLS-1$
		assertFalse(serverWithVersion("20").isAlterSupported(null)); //$NON-NLS-1$
		assertFalse(serverWithVersion(null).isAlterSupported(null));
		assertFalse(serverWithVersion("49").isFilterOnRemoteObjectsSupported(null)); //$NON-NLS-1$
		assertTrue(serverWithVersion("50").isFilterOnRemoteObjectsSupported(null)); //$NON-NLS-1$
	}

	@Test
	void unknownFeatureHasNoVersionAndQuotesAreDoubled() throws Exception {
		FederationSQLService service = new FederationSQLService();
		assertNull(service.getServerFederationVersion("OTHER", null)); //$NON-NLS-1$
		assertEquals("it''s", service.escapeQuote("it's")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("a\"\"b", service.escapeDQuote("a\"b")); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
