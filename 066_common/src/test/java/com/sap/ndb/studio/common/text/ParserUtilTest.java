/*
 * Tests two text helpers of ParserUtil: shortening a label at a word boundary, and naming and
 * checking the character classes that a password layout asks for.
 */
package com.sap.ndb.studio.common.text;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Labels are shortened at a word boundary, and passwords are checked against the layout the
 * server requires.
 */
class ParserUtilTest {

	@Test
	void shortenTextCutsAtTheLastWordBoundary() {
		// The tab counts as a word boundary, so the cut falls after "hello" and " ..." is added;
		// the result "hello ..." is one character longer than 8.
		assertEquals("hello ...", ParserUtil.shortenText("hello\tworld foo", 8));
		assertEquals("short", ParserUtil.shortenText("short", 8));
		// A text with no word boundary is left whole even though it exceeds the limit.
		assertEquals("abcdefghijkl", ParserUtil.shortenText("abcdefghijkl", 8));
	}

	@Test
	void passwordLayoutNamesAndChecksTheRequiredClasses() {
		assertEquals("upper case letters, digits, special characters", ParserUtil.passwordLayoutText("A1_"));
		assertTrue(ParserUtil.checkPasswordLayout("Secret9!", "Aa1_"));
		// Fails for lacking an upper case letter; the next one fails for lacking a special
		// character.
		assertFalse(ParserUtil.checkPasswordLayout("secret9!", "Aa1_"));
		assertFalse(ParserUtil.checkPasswordLayout("Secret99", "Aa1_"));
	}
}
