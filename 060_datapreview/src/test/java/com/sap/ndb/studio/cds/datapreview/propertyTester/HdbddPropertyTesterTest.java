/*
 * Checks HdbddPropertyTester against proxied repository files: the property "name" matches the
 * file name in the resource id against a wildcard pattern given as the expected value, and a
 * String receiver or another property gives false.
 */
package com.sap.ndb.studio.cds.datapreview.propertyTester;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

/**
 * The data preview menu shows for repository files whose name matches the pattern the menu gives.
 */
class HdbddPropertyTesterTest {

	/**
	 * Only getResourceId is answered, and any other call throws UnsupportedOperationException, so
	 * the tester must read the file name through the resource id alone.
	 */
	private static IRepositoryFileLocation file(String packageName, String fileName) {
		RepositoryFileId id = new RepositoryFileId(packageName, fileName);
		return (IRepositoryFileLocation) Proxy.newProxyInstance(HdbddPropertyTesterTest.class.getClassLoader(),
				new Class<?>[] { IRepositoryFileLocation.class }, (proxy, method, args) -> {
					if (method.getName().equals("getResourceId")) {
						return id;
					}
					throw new UnsupportedOperationException(method.getName());
				});
	}

	@Test
	void matchesTheFileNameAgainstTheWildcardPattern() {
		HdbddPropertyTester tester = new HdbddPropertyTester();
		IRepositoryFileLocation model = file("sales.model", "orders.hdbdd");

		assertTrue(tester.test(model, "name", new Object[0], "*.hdbdd"));
		assertFalse(tester.test(model, "name", new Object[0], "*.hdbtable"));
	}

	@Test
	void rejectsOtherReceiversAndProperties() {
		HdbddPropertyTester tester = new HdbddPropertyTester();

		// Both give false although the expected value "*.hdbdd" would match orders.hdbdd.
		assertFalse(tester.test("orders.hdbdd", "name", new Object[0], "*.hdbdd"));
		assertFalse(tester.test(file("sales.model", "orders.hdbdd"), "extension", new Object[0], "*.hdbdd"));
	}
}
