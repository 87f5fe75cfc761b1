/*
 * Checks that the property tester refuses conversion in three cases: a list of two table files, a
 * single file name given as a bare string rather than in a list, and any property other than
 * canBeConvertedToHdbdd. The expected value argument is null in each call.
 */
package com.sap.ndb.studio.cds.editor.ui.internal.wizards.convert;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The "Convert to CDS source" menu item is offered for exactly one table definition.
 */
class CanBeConvertedToHdbddPropertyTesterTest {

	@Test
	void offersNoConversionForSeveralObjectsOrOtherProperties() {
		CanBeConvertedToHdbddPropertyTester tester = new CanBeConvertedToHdbddPropertyTester();

		assertFalse(tester.test(Arrays.asList("a.hdbtable", "b.hdbtable"), "canBeConvertedToHdbdd", new Object[0], null));
		assertFalse(tester.test("a.hdbtable", "canBeConvertedToHdbdd", new Object[0], null));
		assertFalse(tester.test(Arrays.asList("a.hdbtable"), "somethingElse", new Object[0], null));
	}
}
