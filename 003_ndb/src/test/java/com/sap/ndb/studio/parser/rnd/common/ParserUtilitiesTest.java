package com.sap.ndb.studio.parser.rnd.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * SQL identifiers are quoted and unquoted, with a literal double quote written as two, and checked
 * for characters that force quoting.
 */
class ParserUtilitiesTest {

	@Test
	void escapesAndUnescapesDoubleQuotes() {
		assertEquals("\"abc\"\"d\"", ParserUtilities.escapeDoubleQuotes("abc\"d")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("\"\"", ParserUtilities.escapeDoubleQuotes("")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("ab\"cd", ParserUtilities.unEscapeDoubleQuotes("\"ab\"\"\"cd\"", true)); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("Ab", ParserUtilities.unEscapeDoubleQuotes("\"Ab\"", true)); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("AB\"C", ParserUtilities.unEscapeDoubleQuotes("ab\"\"c", true)); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("ab", ParserUtilities.unEscapeDoubleQuotes("ab", false)); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	void reducesQuoteRuns() {
		assertEquals("abc", ParserUtilities.handleReduceQuotes("\"abc")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("\"abc", ParserUtilities.handleReduceQuotes("\"\"abc")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("\"abc", ParserUtilities.handleReduceQuotes("\"\"\"abc")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("a\"b", ParserUtilities.handleReduceQuotes("a\"\"b")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("a", ParserUtilities.handleReduceQuotes("a\"b")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("ab", ParserUtilities.handleReduceQuotes("ab\"")); //$NON-NLS-1$ //$NON-NLS-2$
		assertNull(ParserUtilities.handleReduceQuotes(null));
	}

	@Test
	void findsCharactersThatNeedQuoting() {
		assertTrue(ParserUtilities.isSpecialCharacters("MY-TABLE")); //$NON-NLS-1$
		assertFalse(ParserUtilities.isSpecialCharacters("MY_TABLE_1")); //$NON-NLS-1$
	}
}
