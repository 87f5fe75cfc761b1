/*
 * Builds a new case-insensitive Keywords set of SQL words on each call, so callers never share
 * state. Each keyword gets the SQL text attribute, and the separators include quotes and line
 * breaks.
 */
package com.sap.ndb.studio.expressioneditor.keywords;

import com.sap.ndb.studio.expressioneditor.controls.ExpressionEditorPanel;

public class SQLKeywords {
	private static final String CONST_SEPARATORS = " */+-.,;:!\"'()[]{}=\r\n";

	private static String[] keywordStrings = { "SELECT", "FROM", "WHERE",
			"AS", "GROUP BY", "ORDER BY", "HAVING", "WITH", "AND", "OR" };

	public static Keywords getKeywords() {
		Keywords keywords = new Keywords(Keywords.CaseSensitivity.NotCaseSensitive);
		for (String keywordString : keywordStrings) {
			Keyword keyword = new Keyword(keywordString);
			keyword.setTextAttribute(ExpressionEditorPanel.SQL_ATTRBUTE);
			keywords.addKeyword(keyword);
		}
		keywords.setSeparators(CONST_SEPARATORS);
		return keywords;
	}
}
