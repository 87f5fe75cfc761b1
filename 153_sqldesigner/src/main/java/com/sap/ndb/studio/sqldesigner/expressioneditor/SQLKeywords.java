/*
 * Builds a case-insensitive SQL keyword set whose keywords share one text attribute.
 */
package com.sap.ndb.studio.sqldesigner.expressioneditor;

public class SQLKeywords {
	/**
	 * Two-word entries scan through their space, because the prefix "GROUP" can be followed by '
	 * '.
	 */
	private static String keywordStrings[] = { "SELECT", "FROM", "WHERE", "AS",
			"GROUP BY", "ORDER BY", "HAVING", "WITH", "AND", "OR" };

	/**
	 * Returns the SQL keywords
	 */
	public static Keywords getKeywords() {
		Keywords keywords = new Keywords(Keywords.CaseSensitivity.NotCaseSensitive);
		for (String keywordString : keywordStrings) {
			Keyword keyword = new Keyword(keywordString);
			keyword.setTextAttribute(ExpressionEditorPanel.SQL_ATTRBUTE);
			keywords.addKeyword(keyword);
		}
		// These separators replace the default list, which adds '!', quotes and '='.
		keywords.setSeparators(" */+-.,;:!\"\'()[]{}=\r\n");
		return keywords;
	}
}
