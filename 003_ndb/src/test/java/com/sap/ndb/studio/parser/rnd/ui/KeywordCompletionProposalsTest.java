package com.sap.ndb.studio.parser.rnd.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.eclipse.jface.text.Document;
import org.junit.jupiter.api.Test;

/**
 * A keyword proposal inserts its text, puts the caret behind it and is labelled as operator or
 * keyword.
 */
class KeywordCompletionProposalsTest {

	@Test
	void insertsTheKeywordAndLabelsIt() {
		Document document = new Document("select * fr t"); //$NON-NLS-1$
		KeywordCompletionProposals from = new KeywordCompletionProposals("fr", "FROM", "FROM", 9, 2, 4); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		from.apply(document);
		assertEquals("select * FROM t", document.get()); //$NON-NLS-1$
		assertEquals(13, from.getSelection(document).x);
		assertEquals(" - Keyword", from.getdisplayType()); //$NON-NLS-1$
		assertEquals(" - Operator", new KeywordCompletionProposals("", "<=", "<=", 0, 0, 2).getdisplayType()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
}
