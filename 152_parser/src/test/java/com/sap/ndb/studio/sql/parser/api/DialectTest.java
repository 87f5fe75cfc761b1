package com.sap.ndb.studio.sql.parser.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * A dialect named by a caller is found by its constant name in any case, while its value names the
 * grammar files.
 */
class DialectTest {

	@Test
	void dialectIsFoundByConstantNameIgnoringCase() {
		assertEquals(Dialect.ABAPINECLIPSE, Dialect.convert("abapineclipse")); //$NON-NLS-1$
		assertEquals("RtAbapProcedure", Dialect.ABAPINECLIPSE.getValue()); //$NON-NLS-1$
		assertTrue(Dialect.canContains("DtProcedure")); //$NON-NLS-1$
		assertFalse(Dialect.canContains("RtAbapProcedure")); //$NON-NLS-1$
		assertNull(Dialect.convert("RtAbapProcedure")); //$NON-NLS-1$
		assertFalse(Dialect.canContains(null));
	}
}
