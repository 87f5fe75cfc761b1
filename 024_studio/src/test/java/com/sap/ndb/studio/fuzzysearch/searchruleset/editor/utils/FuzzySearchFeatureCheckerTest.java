/*
 * Checks which groups of column options FuzzySearchFeatureChecker reports for a SQL type name.
 * NVARCHAR gets string and text options, NCLOB gets text options only, DATE gets date options
 * only, and null gets none.
 */
package com.sap.ndb.studio.fuzzysearch.searchruleset.editor.utils;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Which column options the editor offers for a column type.
 */
class FuzzySearchFeatureCheckerTest {

	@Test
	void stringTypesGetStringAndTextOptions() {
		assertTrue(FuzzySearchFeatureChecker.checkIfStringOptionsSupported("NVARCHAR")); //$NON-NLS-1$
		assertTrue(FuzzySearchFeatureChecker.checkIfTextOptionsSupported("NVARCHAR")); //$NON-NLS-1$
		assertFalse(FuzzySearchFeatureChecker.checkIfDateOptionsSupported("NVARCHAR")); //$NON-NLS-1$
	}

	@Test
	void largeTextTypesGetTextOptionsOnly() {
		assertTrue(FuzzySearchFeatureChecker.checkIfTextOptionsSupported("NCLOB")); //$NON-NLS-1$
		// NCLOB counts as a text type but not as a string type, so string options are not offered
		// for it.
		assertFalse(FuzzySearchFeatureChecker.checkIfStringOptionsSupported("NCLOB")); //$NON-NLS-1$
	}

	@Test
	void dateGetsDateOptionsOnlyAndUnknownTypesGetNone() {
		assertTrue(FuzzySearchFeatureChecker.checkIfDateOptionsSupported("DATE")); //$NON-NLS-1$
		assertFalse(FuzzySearchFeatureChecker.checkIfTextOptionsSupported("DATE")); //$NON-NLS-1$
		// A null type name makes each of the three checks return false rather than throw.
		assertFalse(FuzzySearchFeatureChecker.checkIfTextOptionsSupported(null));
		assertFalse(FuzzySearchFeatureChecker.checkIfStringOptionsSupported(null));
		assertFalse(FuzzySearchFeatureChecker.checkIfDateOptionsSupported(null));
	}
}
