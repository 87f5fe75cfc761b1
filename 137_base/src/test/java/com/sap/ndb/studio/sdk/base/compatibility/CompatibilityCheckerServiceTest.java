package com.sap.ndb.studio.sdk.base.compatibility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

/**
 * The modeler is compatible with a server when the server's supported client version range
 * (M_CLIENT_VERSIONS) overlaps the client's range 3..999; the highest common version is kept.
 * A version-bound feature is offered only when the server's range reaches the feature's range.
 */
class CompatibilityCheckerServiceTest {

	@Test
	void theVersionRangesMustOverlap() {
		IServerCompatibilityChecker service = CompatibilityCheckerService.getInstance();
		assertTrue(service.isCompatible("t3-a", server("2", "5"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals("5", service.getMaximumSupportedVersion("t3-a", null)); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(service.isCompatible("t3-b", server("1", "1500"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals("999", service.getMaximumSupportedVersion("t3-b", null)); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(service.isCompatible("t3-c", server("3", "3"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertFalse(service.isCompatible("t3-d", server("1", "2"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertFalse(service.isCompatible("t3-e", server("1000", "1001"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertFalse(service.isCompatible("t3-f", null)); //$NON-NLS-1$
	}

	@Test
	void aFeatureNeedsTheServerRangeToReachItsVersions() {
		// TABLE_ALIAS needs versions 25..999.
		assertFalse(FeatureCompatibilityCheckerService.TABLE_ALIAS.isSupported("t3-g", server("3", "24"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertTrue(FeatureCompatibilityCheckerService.TABLE_ALIAS.isSupported("t3-h", server("3", "30"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertTrue(FeatureCompatibilityCheckerService.TABLE_ALIAS.isSupported("t3-i", server("25", "25"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/** A connection whose M_CLIENT_VERSIONS query yields one row with the given versions. */
	private static Connection server(String min, String max) {
		boolean[] read = { false };
		ResultSet row = proxy(ResultSet.class, (name, args) -> {
			switch (name) {
			case "next": //$NON-NLS-1$
				boolean first = !read[0];
				read[0] = true;
				return first;
			case "getString": //$NON-NLS-1$
				return "MIN_VERSION".equals(args[0]) ? min : max; //$NON-NLS-1$
			default:
				return false;
			}
		});
		PreparedStatement statement = proxy(PreparedStatement.class, (name, args) -> row);
		return proxy(Connection.class, (name, args) -> "prepareStatement".equals(name) ? statement : Boolean.FALSE); //$NON-NLS-1$
	}

	private interface Answer {
		Object answer(String method, Object[] args);
	}

	private static <T> T proxy(Class<T> type, Answer answer) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(p, method, args) -> method.getReturnType() == void.class ? null : answer.answer(method.getName(), args)));
	}
}
