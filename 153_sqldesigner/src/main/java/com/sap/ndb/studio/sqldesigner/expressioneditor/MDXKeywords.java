/*
 * Builds a case-insensitive keyword set for MDX queries, with every keyword colored by the
 * editor's SQL attribute.
 */
package com.sap.ndb.studio.sqldesigner.expressioneditor;

public class MDXKeywords {
	private static String keywordStrings[] = { "SELECT", "FROM", "WHERE", "AS",
			"ON", "ROWS", "COLUMNS", "MEMBER", "SET", "WITH", "AND", "OR" };

	/**
	 * Returns the MDX keywords
	 */
	public static Keywords getKeywords() {
		Keywords keywords = new Keywords(Keywords.CaseSensitivity.NotCaseSensitive);
		for (String keywordString : keywordStrings) {
			Keyword keyword = new Keyword(keywordString);
			keyword.setTextAttribute(ExpressionEditorPanel.SQL_ATTRBUTE);
			keywords.addKeyword(keyword);
		}
		// Unlike the SQL set, carriage return and newline are not separators here.
		keywords.setSeparators(" */+-.,;:!\"\'()[]{}=");
		return keywords;
	}
}
