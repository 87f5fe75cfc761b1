/*
 * Checks that StatementParser, built over a FastPartitioner with the tools partition scanner,
 * splits a console text into statements in two ways. The iterating path (initValidStatements, then
 * hasNextValidStatement and nextValidStatement) yields only runnable statements. Comment-only
 * pieces and separators inside quoted literals are passed over. parse() returns the whole model
 * with comment entries flagged, and each statement keeps its document position.
 */
package com.sap.ndb.studio.sql.editor.common.toolseditor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.rules.FastPartitioner;
import org.junit.jupiter.api.Test;

/**
 * The SQL console runs the statements of its text one by one; comments and separators inside
 * literals do not make statements of their own.
 */
class StatementParserTest {

	/**
	 * Each call makes a new parser, so the iteration state of one test never reaches another.
	 */
	private static StatementParser parser() {
		return new StatementParser(new FastPartitioner(new PartitionScanner(), PartitionScanner.TOOLS_PARTITION_TYPES));
	}

	@Test
	void statementsAreRunOneByOneWithoutComments() {
		// Three semicolons, yet two statements: the one inside 'a;b' is part of the literal, and
		// the second line holds only a comment.
		String sql = "select 'a;b' from dummy;\n-- only a comment;\nselect 2 from dummy"; //$NON-NLS-1$
		Document document = new Document(sql);
		StatementParser parser = parser();
		// The parser has to be set up over the whole document, offset 0 to its length, before it
		// is asked for statements.
		parser.initValidStatements(document, 0, document.getLength());

		List<String> statements = new ArrayList<String>();
		while (parser.hasNextValidStatement()) {
			// Trimming drops the whitespace around a statement, such as the newline that follows
			// the previous separator.
			statements.add(parser.nextValidStatement().text.trim());
		}
		assertEquals(2, statements.size());
		assertEquals("select 'a;b' from dummy", statements.get(0)); //$NON-NLS-1$
		assertEquals("select 2 from dummy", statements.get(1)); //$NON-NLS-1$
		assertFalse(parser.hasNextValidStatement());
	}

	@Test
	void outlineKeepsPositionsOfTheStatements() {
		// The model may also hold comment entries, so the loop keeps only the statements whose
		// isComment is false.
		String sql = "select 1 from dummy;\nselect 2 from dummy;"; //$NON-NLS-1$
		List<Statement> model = parser().parse(new Document(sql));
		List<Statement> statements = new ArrayList<Statement>();
		for (Statement statement : model) {
			if (!statement.isComment) {
				statements.add(statement);
			}
		}
		assertEquals(2, statements.size());
		Statement second = statements.get(1);
		assertTrue(second.text.startsWith("select 2")); //$NON-NLS-1$
		// "select 1 from dummy;" takes 20 characters and the newline one more, so the expected
		// offset is 21, past the newline.
		assertEquals(sql.indexOf("select 2"), second.position.getOffset()); //$NON-NLS-1$
	}
}
