/*
 * Builds a new case-insensitive Keywords set of MDX query words, each given the SQL text
 * attribute, together with MDX separators.
 */
package com.sap.ndb.studio.expressioneditor.keywords;

import com.sap.ndb.studio.expressioneditor.controls.ExpressionEditorPanel;

public class MDXKeywords {
	/**
	 * Unlike the default list in Keywords, quotes count as separators here; unlike the SQL list,
	 * line breaks do not.
	 */
	private static final String CONST_SEPARATORS = " */+-.,;:!\"'()[]{}=";

	private static String[] keywordStrings = { "SELECT", "FROM", "WHERE",
			"AS", "ON", "ROWS", "COLUMNS", "MEMBER", "SET", "WITH", "AND", "OR" };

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
