package com.sap.ndb.studio.sdk.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;

import org.junit.jupiter.api.Test;

/**
 * Full qualified names are built for catalog objects ("SCHEMA".NAME) and repository objects
 * (package::name.suffix), and such strings are split back into their parts.
 */
class FullQualifiedNameTest {

	@Test
	void namesAreBuiltInCatalogAndRepositoryForm() throws Exception {
		assertEquals("\"DB\".\"S\".T", //$NON-NLS-1$
				FullQualifiedName.createForDatabaseCatalogObject("DB", "S", "T").getFullQualifiedName()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		FullQualifiedName repo = FullQualifiedName.createForRepositoryObject("DB", "pkg", "view", "ext"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		assertEquals("\"DB\".pkg::view", repo.getFullQualifiedName()); //$NON-NLS-1$
		assertEquals("\"DB\".pkg::view.ext", repo.getFullQualifiedName(true)); //$NON-NLS-1$
		assertThrows(InvalidInputException.class, () -> FullQualifiedName.createForCatalogObject(null, "T")); //$NON-NLS-1$
	}

	@Test
	void stringsAreSplitIntoDatabaseQualifierNameAndSuffix() throws Exception {
		FullQualifiedName catalog = FullQualifiedName.create("\"DB\".\"S\".T"); //$NON-NLS-1$
		assertEquals("DB", catalog.getDatabaseName()); //$NON-NLS-1$
		assertEquals("S", catalog.getNameQualifier()); //$NON-NLS-1$
		assertEquals("T", catalog.getName()); //$NON-NLS-1$

		FullQualifiedName repo = FullQualifiedName.create("\"DB\".pkg::view.ext"); //$NON-NLS-1$
		assertEquals("DB", repo.getDatabaseName()); //$NON-NLS-1$
		assertEquals("pkg", repo.getNameQualifier()); //$NON-NLS-1$
		assertEquals("view", repo.getName()); //$NON-NLS-1$
		assertEquals("ext", repo.getSuffix()); //$NON-NLS-1$

		FullQualifiedName dotted = FullQualifiedName.create("pkg::a.b", null); //$NON-NLS-1$
		assertEquals("a.b", dotted.getName()); //$NON-NLS-1$
		assertEquals(null, dotted.getSuffix());

		assertThrows(InvalidInputException.class, () -> FullQualifiedName.create("no separator")); //$NON-NLS-1$
	}
}
