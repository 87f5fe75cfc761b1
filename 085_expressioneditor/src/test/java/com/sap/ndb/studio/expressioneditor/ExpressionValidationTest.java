/*
 * Drives an anonymous AbstractExpressionParser against an in-process Connection built from two
 * java.lang.reflect.Proxy objects, then scans a sample text with a KeywordRule. The connection
 * proxy records each prepareCall string into calls and hands out one shared CallableStatement
 * proxy. That statement records setString bindings into bound by parameter index and, on execute,
 * fails when the bound expression's parentheses do not balance. Both collections are shared across
 * calls and bound is overwritten by index, so each check on bound reads the values of the latest
 * parseExpression call.
 */
package com.sap.ndb.studio.expressioneditor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.expressioneditor.keywords.Keyword;
import com.sap.ndb.studio.expressioneditor.keywords.KeywordRule;
import com.sap.ndb.studio.expressioneditor.keywords.Keywords;
import com.sap.ndb.studio.expressioneditor.providers.ExpressionParserResults;

import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.junit.jupiter.api.Test;

/**
 * The expression editor's two jobs on an expression without a display: validating it through the
 * server's VALIDATE_EXPRESSION procedure (here an in-process connection that rejects unbalanced
 * parentheses), and colouring its keywords, including the two-word "GROUP BY".
 */
class ExpressionValidationTest {

	@Test
	void validatesThroughTheProcedureAndColoursKeywords() {
		List<String> calls = new ArrayList<String>();
		Map<Integer, String> bound = new HashMap<Integer, String>();
		// Only getOperandDataTypes is supplied: it answers DECIMAL when the expression names the
		// "PRICE" column and null otherwise, which is what parameter 3 is checked against below.
		IExpressionParser parser = new AbstractExpressionParser(connection(calls, bound)) {
			@Override
			public String getOperandDataTypes(String expression) {
				return expression.contains("\"PRICE\"") ? "DECIMAL" : null; //$NON-NLS-1$ //$NON-NLS-2$
			}
		};

		ExpressionParserResults valid = parser.parseExpression("if(\"PRICE\" > 10, 1, 0)"); //$NON-NLS-1$
		// The parser prepares the three-parameter call and binds parameter 1 to "CS", parameter 2
		// to the expression text and parameter 3 to the operand data types.
		assertEquals("{call VALIDATE_EXPRESSION(?, ?, ?)}", calls.get(0)); //$NON-NLS-1$
		assertEquals("CS", bound.get(1)); //$NON-NLS-1$
		assertEquals("if(\"PRICE\" > 10, 1, 0)", bound.get(2)); //$NON-NLS-1$
		assertEquals("DECIMAL", bound.get(3)); //$NON-NLS-1$
		assertEquals("Valid expression", valid.getMessage()); //$NON-NLS-1$
		assertNull(valid.getException());

		// Traced through execute: "int(\"QTY\"" holds one '(' and no ')', so depth ends at 1, and
		// the SQLException quotes the expression's length of 9 characters, which must reach
		// getMessage unchanged.
		ExpressionParserResults invalid = parser.parseExpression("int(\"QTY\""); //$NON-NLS-1$
		// "QTY" is not "PRICE", so getOperandDataTypes returns null here, and the test expects
		// that null to be bound as an empty string.
		assertEquals("", bound.get(3), "no data types are sent as an empty string"); //$NON-NLS-1$
		assertFalse(invalid.isOK());
		assertEquals("unbalanced parentheses at 9", invalid.getMessage()); //$NON-NLS-1$
		assertNotNull(invalid.getException());

		// A parser built with a null connection must report even the incomplete "1 +" as OK.
		assertTrue(new AbstractExpressionParser(null) {
			@Override
			public String getOperandDataTypes(String expression) {
				return null;
			}
		}.parseExpression("1 +").isOK(), "without a connection nothing is checked"); //$NON-NLS-1$

		// One TextAttribute instance is shared by every keyword because coloured matches tokens by
		// identity, not by equality, so its colour value does not matter.
		TextAttribute keywordColour = new TextAttribute(null);
		Keywords keywords = new Keywords(Keywords.CaseSensitivity.NotCaseSensitive);
		for (String text : new String[] { "AND", "GROUP", "GROUP BY" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			Keyword keyword = new Keyword(text);
			keyword.setColoredText(text);
			keyword.setTextAttribute(keywordColour);
			keywords.addKeyword(keyword);
		}
		// With case-insensitive keywords the expected list keeps the text as written and prefers
		// the two-word "group by" over "GROUP". It leaves the "and" inside "brand" uncoloured and
		// colours only "GROUP" in "GROUP BX".
		assertEquals(List.of("and", "group by", "GROUP"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				coloured("a and brand group by x, GROUP BX", keywords, keywordColour)); //$NON-NLS-1$
	}

	/** Scans the text with a KeywordRule and returns the pieces that got the keyword colour. */
	private static List<String> coloured(String text, Keywords keywords, TextAttribute colour) {
		RuleBasedScanner scanner = new RuleBasedScanner();
		scanner.setRules(new IRule[] { new KeywordRule(keywords) });
		Document document = new Document(text);
		scanner.setRange(document, 0, document.getLength());
		List<String> pieces = new ArrayList<String>();
		// Tokens that carry other data, such as the scanner's default token for unmatched
		// characters, are skipped; the loop stops at the EOF token.
		for (IToken token = scanner.nextToken(); !token.isEOF(); token = scanner.nextToken()) {
			if (token.getData() == colour) {
				pieces.add(text.substring(scanner.getTokenOffset(), scanner.getTokenOffset() + scanner.getTokenLength()));
			}
		}
		return pieces;
	}

	/** A connection whose VALIDATE_EXPRESSION call fails for unbalanced parentheses. */
	private static Connection connection(List<String> calls, Map<Integer, String> bound) {
		CallableStatement statement = (CallableStatement) Proxy.newProxyInstance(ExpressionValidationTest.class.getClassLoader(),
				new Class<?>[] { CallableStatement.class }, (proxy, method, args) -> {
					switch (method.getName()) {
					case "setString": //$NON-NLS-1$
						// args[0] is the 1-based parameter index and args[1] the string value.
						bound.put((Integer) args[0], (String) args[1]);
						return null;
					case "execute": //$NON-NLS-1$
						String expression = bound.get(2);
						int depth = 0;
						for (char c : expression.toCharArray()) {
							depth += c == '(' ? 1 : c == ')' ? -1 : 0;
						}
						if (depth != 0) {
							throw new SQLException("unbalanced parentheses at " + expression.length()); //$NON-NLS-1$
						}
						// FALSE tells a JDBC caller that execute produced no result set.
						return Boolean.FALSE;
					default:
						return null;
					}
				});
		return (Connection) Proxy.newProxyInstance(ExpressionValidationTest.class.getClassLoader(), new Class<?>[] { Connection.class },
				(proxy, method, args) -> {
					if ("prepareCall".equals(method.getName())) { //$NON-NLS-1$
						calls.add((String) args[0]);
						return statement;
					}
					return null;
				});
	}
}
