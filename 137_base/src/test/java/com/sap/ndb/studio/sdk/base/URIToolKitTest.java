/*
 * Registers one resource type in the shared registry, then builds newdb URIs with it and parses
 * them back, including URIs the tool kit must reject or read only in part.
 */
package com.sap.ndb.studio.sdk.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;

import org.junit.jupiter.api.Test;

/**
 * Repository objects are addressed by newdb://system/package/typefragment/name URIs: the tool kit
 * builds them and reads system, package, type and object name back out.
 */
class URIToolKitTest {

	/**
	 * The static initializer registers the type before any test runs, so URIToolKit can map its
	 * fragment to it.
	 */
	private static final ResourceType TYPE = register();

	private static ResourceType register() {
		// The second and third arguments are the path fragment that URIs use for this type and the
		// suffix that deriveFileSuffix returns.
		ResourceType.Registry.getInstance().registerResourceType("t3type", "t3frag", "t3sfx", "T3", "T3s", false, 0, "1.0"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		return ResourceType.Registry.getInstance().getResourceTypeByName("t3type"); //$NON-NLS-1$
	}

	@Test
	void anObjectURIIsBuiltAndReadBack() throws Exception {
		URI uri = URIToolKit.getURI("sys:30015:SA", "my.pkg", TYPE, "My View", true); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertTrue(URIToolKit.isValid(uri));
		assertEquals("sys:30015:SA", URIToolKit.getSystemNameFromURI(uri)); //$NON-NLS-1$
		// The system id is only the leading part of the system name: here "sys:30015:SA" gives
		// "sys".
		assertEquals("sys", URIToolKit.getSystemIdFromURI(uri)); //$NON-NLS-1$
		assertEquals("my.pkg", URIToolKit.getPackageNameFromURI(uri)); //$NON-NLS-1$
		assertEquals(TYPE, URIToolKit.getResourceTypeFromURI(uri));
		assertEquals("My View", URIToolKit.getObjectNameFromURI(uri)); //$NON-NLS-1$
		assertEquals("t3sfx", URIToolKit.deriveFileSuffix(uri)); //$NON-NLS-1$
		assertEquals(URIToolKit.getURI("sys:30015:SA", "my.pkg", null, null), URIToolKit.getPackageURI(uri)); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	void foreignSchemesUnknownTypesAndPackagesAreNotObjects() throws Exception {
		URI foreign = new URI("http://sys/pkg"); //$NON-NLS-1$
		assertFalse(URIToolKit.isValid(foreign));
		assertThrows(InvalidURIException.class, () -> URIToolKit.getPackageNameFromURI(foreign));
		assertFalse(URIToolKit.isValid(new URI("newdb://sys/pkg/unknownfrag/Name"))); //$NON-NLS-1$
		// A segment after the object name makes the URI invalid, as does an unregistered fragment
		// above.
		assertFalse(URIToolKit.isValid(new URI("newdb://sys/pkg/t3frag/Name/more"))); //$NON-NLS-1$
		assertNull(URIToolKit.getObjectNameFromURI(new URI("newdb://sys/pkg"))); //$NON-NLS-1$
		// A path-only URI still yields its object name, and dots in it are kept.
		assertEquals("a.b", URIToolKit.getObjectNameFromURI(new URI("/pkg/t3frag/a.b"))); //$NON-NLS-1$ //$NON-NLS-2$
		// Null system and package are rejected when building a URI.
		assertThrows(InvalidInputException.class, () -> URIToolKit.getURI(null, null, TYPE, "x")); //$NON-NLS-1$
	}
}
