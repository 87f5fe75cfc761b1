package com.sap.ndb.studio.authorization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.authorization.repo.RepoSearchImpl;
import com.sap.ndb.studio.datamodel.IRepoSearch;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

/**
 * The repository input that the package search hands to the repository layer stands for one
 * system: inputs of the same system id are equal, the system URI is built from the system's name,
 * and a system that offers no JDBC connection properties gives no connection.
 */
class RepoInputTest {

	static ISAPSystem system(final String id, final String name) {
		return (ISAPSystem) Proxy.newProxyInstance(ISAPSystem.class.getClassLoader(), new Class<?>[] { ISAPSystem.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "getSystemId":
						return id;
					case "getName":
						return name;
					default:
						return null;
					}
				});
	}

	@Test
	void inputStandsForItsSystem() {
		RepoInput first = new RepoInput(system("ABC:HOST:00", "/ABC"));
		RepoInput again = new RepoInput(system("ABC:HOST:00", "/ABC (other label)"));
		RepoInput other = new RepoInput(system("XYZ:HOST:00", "/XYZ"));

		assertEquals(first, again);
		assertEquals(first.hashCode(), again.hashCode());
		assertNotEquals(first, other);
		assertEquals("newdb://ABC", first.getSystemUri().toString());
		assertNull(first.getConnection());
		assertTrue(new RepoSearchImpl() instanceof IRepoSearch);
	}
}
