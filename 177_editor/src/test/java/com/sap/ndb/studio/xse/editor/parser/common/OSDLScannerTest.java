/*
 * Tests the OData service definition scanner by running it over short sources and checking the
 * token numbers it returns. scan gives the scanner tokenIndex as its keyword lookup. It then
 * collects tokens until hasMoreToken reports none left.
 */
package com.sap.ndb.studio.xse.editor.parser.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.sap.ndb.studio.xse.editor.parser.generatedfiles.OSDLParserTokens;
import com.sap.rnd.rndrt.CursorPos;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The OData service definition scanner gives the parser the tokens of a definition without its
 * comments.
 */
class OSDLScannerTest {

	/** Token numbers of the grammar's keywords and end token. */
	private static short tokenIndex(String name) {
		// Only the keywords these tests use get numbers; any other name maps to -1.
		switch (name) {
		case "service":
			return 30;
		case "as":
			return 31;
		case "#EOF#":
			return 1;
		default:
			return -1;
		}
	}

	private static List<Token> scan(String source) {
		OSDLScanner scanner = new OSDLScanner(OSDLScannerTest::tokenIndex);
		scanner.setInput(source, new CursorPos(1, 1, source), new CursorPos(-1, -1, source));
		List<Token> tokens = new ArrayList<Token>();
		while (scanner.hasMoreToken()) {
			// getNextToken returns a position in the scanner's input list, so the token is read
			// from that list.
			tokens.add(scanner.getInput().get(scanner.getNextToken(0)));
		}
		return tokens;
	}

	@Test
	void readsTheDefinitionAndSkipsComments() {
		List<Token> tokens = scan("service { // entity sets\n \"sales.odata::Orders\" as \"Orders\"; }");

		int[] expected = { 30, 12, OSDLParserTokens.NUM_REPOBJECT, 31,
				OSDLParserTokens.NUM_QUOTED_ID, 9, 13, 1 }; // 12, 9, 13: "{", ";", "}"
		assertEquals(expected.length, tokens.size());
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], tokens.get(i).m_num, "token " + i);
		}
		assertEquals(2, tokens.get(2).m_line);
	}

	@Test
	void tellsCatalogObjectsAndMultiplicitiesFromNames() {
		// Four tokens are expected: the catalog object, the two multiplicities and the end token.
		List<Token> tokens = scan("\"SALES\".\"ORDERS\" \"0..1\" \"*\" /* open");

		assertEquals(OSDLParserTokens.NUM_CATOBJECT, tokens.get(0).m_num);
		assertEquals("\"SALES\".\"ORDERS\"", tokens.get(0).m_lexem);
		// The quoted multiplicities "0..1" and "*" must not scan as quoted identifiers.
		assertFalse(tokens.get(1).m_num == OSDLParserTokens.NUM_QUOTED_ID);
		assertFalse(tokens.get(2).m_num == OSDLParserTokens.NUM_QUOTED_ID);
		// the unclosed comment is skipped: only the end token follows
		assertEquals(4, tokens.size());
	}
}
