package com.sap.ndb.studio.parser.rnd.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.text.Document;
import org.junit.jupiter.api.Test;

/**
 * Code completion finds the region before the cursor that a proposal replaces, qualifier and dot
 * included, and checks that a proposal continues the typed text.
 */
class StringUtilTest {

	/** Scanner tokens of the text; blanks separate tokens and are not tokens themselves. */
	private static List<Token> tokens(String text) {
		List<Token> result = new ArrayList<Token>();
		for (int offset = 0; offset < text.length(); offset++) {
			char c = text.charAt(offset);
			if (c == ' ') {
				continue;
			}
			Token token = new Token();
			token.m_offset = offset;
			token.m_lexem = String.valueOf(c);
			if (Character.isLetter(c)) {
				while (offset + 1 < text.length() && Character.isLetter(text.charAt(offset + 1))) {
					token.m_lexem += text.charAt(++offset);
				}
			}
			result.add(token);
		}
		return result;
	}

	private static void assertRegion(int offset, int length, CodeCompletionCalculationInformation info) {
		assertEquals(offset, info.getReplacementOffset());
		assertEquals(length, info.getReplacementLength());
	}

	@Test
	void findsTheRegionToReplace() {
		// "a.b| x" and "a.| x": the qualifier and its dot are replaced
		assertRegion(0, 2, StringUtil.calculateScannerOffset(tokens("a.b x"), 3, false)); //$NON-NLS-1$
		assertEquals(0, StringUtil.calculateOffset(3));
		assertRegion(0, 2, StringUtil.calculateScannerOffset(tokens("a. x"), 2, false)); //$NON-NLS-1$
		// "sel| x": the word before the cursor; "x |y": nothing
		assertRegion(0, 3, StringUtil.calculateScannerOffset(tokens("sel x"), 3, false)); //$NON-NLS-1$
		assertRegion(2, 0, StringUtil.calculateScannerOffset(tokens("x y"), 2, false)); //$NON-NLS-1$
		// after an operator the dot is not part of the region
		assertRegion(0, 1, StringUtil.calculateScannerOffset(tokens("a.b x"), 3, true)); //$NON-NLS-1$
	}

	@Test
	void matchesProposalsAgainstTheTypedText() {
		Document document = new Document("sel"); //$NON-NLS-1$
		assertEquals(Collections.singletonMap("SELECT", 3), StringUtil.calculateReplacementString("SELECT", 3, document, 0)); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(StringUtil.calculateReplacementString("FROM", 3, document, 0).isEmpty()); //$NON-NLS-1$
		assertEquals("foo", StringUtil.rectifyReplacement(" foo # bar")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(0, StringUtil.split(null, ",").length); //$NON-NLS-1$
	}
}
