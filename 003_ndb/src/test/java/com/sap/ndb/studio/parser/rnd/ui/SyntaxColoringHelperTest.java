package com.sap.ndb.studio.parser.rnd.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * To highlight a proposal, the first part of a dotted search text found in the proposal is
 * located.
 */
class SyntaxColoringHelperTest {

	@Test
	void locatesTheFirstMatchingSearchPart() {
		SyntaxColoringHelper helper = new SyntaxColoringHelper();
		assertArrayEquals(new String[] { "a", "", "b" }, helper.getSearchStringParts("a..b")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		MatchPattern match = helper.getPatterenFromSearchString("SALES.ord", "MY_ORDERS", false); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(3, match.getPlace());
		assertEquals("ord", match.getPattern()); //$NON-NLS-1$
		assertEquals(-1, helper.getPatterenFromSearchString("SALES.ord", "MY_ORDERS", true).getPlace()); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
