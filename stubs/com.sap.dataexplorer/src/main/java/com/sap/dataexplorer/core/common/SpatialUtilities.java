/* Stand-in for the data explorer library: helpers for spatial columns in generated SQL. */
package com.sap.dataexplorer.core.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers for SQL that selects spatial columns through a conversion method, such as
 * <code>"SHAPE".ST_ASSVG(...)</code>.
 */
public final class SpatialUtilities {

	/**
	 * A select item made of a quoted column name and a spatial conversion method, after the TOP and
	 * DISTINCT of the first item: group 1 is the quoted name.
	 */
	private static final Pattern SPATIAL_ITEM = Pattern.compile("^\\s*(?:TOP\\s+\\d+\\s+)?(?:DISTINCT\\s+)?(\"(?:[^\"]|\"\")+\")\\s*\\.\\s*ST_AS\\w*\\s*\\(", //$NON-NLS-1$
			Pattern.CASE_INSENSITIVE);

	private SpatialUtilities() {
	}

	/**
	 * Gives every spatial conversion in the select list an alias named after its column, so that
	 * the result column keeps the column's name: <code>SELECT "ID", "SHAPE".ST_ASSVG() FROM T</code>
	 * becomes <code>SELECT "ID", "SHAPE".ST_ASSVG() AS "SHAPE" FROM T</code>. Items that already
	 * have an alias, and everything after the select list, are left as they are.
	 *
	 * @param sql a SELECT statement
	 * @return the statement with the aliases added; null for null
	 */
	public static String setAliasNamesForSpatialColumns(String sql) {
		if (sql == null) {
			return null;
		}
		int start = indexOfWord(sql, "SELECT", 0); //$NON-NLS-1$
		if (start < 0) {
			return sql;
		}
		start += "SELECT".length(); //$NON-NLS-1$
		int end = indexOfWord(sql, "FROM", start); //$NON-NLS-1$
		if (end < 0) {
			end = sql.length();
		}
		// split the select list at its top-level commas
		List<int[]> items = new ArrayList<int[]>();
		int depth = 0;
		int itemStart = start;
		char quote = 0;
		for (int i = start; i < end; i++) {
			char c = sql.charAt(i);
			if (quote != 0) {
				if (c == quote) {
					quote = 0;
				}
			} else if (c == '"' || c == '\'') {
				quote = c;
			} else if (c == '(') {
				depth++;
			} else if (c == ')') {
				depth--;
			} else if (c == ',' && depth == 0) {
				items.add(new int[] { itemStart, i });
				itemStart = i + 1;
			}
		}
		items.add(new int[] { itemStart, end });

		StringBuilder result = new StringBuilder(sql.length() + 32);
		int copied = 0;
		for (int[] item : items) {
			String text = sql.substring(item[0], item[1]);
			Matcher matcher = SPATIAL_ITEM.matcher(text);
			if (matcher.find() && indexOfWord(text, "AS", closingParenthesis(text, matcher.end() - 1)) < 0) { //$NON-NLS-1$
				int itemEnd = item[1];
				while (itemEnd > item[0] && Character.isWhitespace(sql.charAt(itemEnd - 1))) {
					itemEnd--;
				}
				result.append(sql, copied, itemEnd);
				result.append(" AS ").append(matcher.group(1)); //$NON-NLS-1$
				copied = itemEnd;
			}
		}
		result.append(sql.substring(copied));
		return result.toString();
	}

	/**
	 * @return the index after the parenthesis that closes the one at open, or the text's length
	 */
	private static int closingParenthesis(String text, int open) {
		int depth = 0;
		char quote = 0;
		for (int i = open; i < text.length(); i++) {
			char c = text.charAt(i);
			if (quote != 0) {
				if (c == quote) {
					quote = 0;
				}
			} else if (c == '"' || c == '\'') {
				quote = c;
			} else if (c == '(') {
				depth++;
			} else if (c == ')' && --depth == 0) {
				return i + 1;
			}
		}
		return text.length();
	}

	/**
	 * Finds a keyword outside quotes and parentheses, as a whole word and ignoring case.
	 *
	 * @return its index, or -1
	 */
	private static int indexOfWord(String text, String word, int from) {
		String upper = text.toUpperCase(Locale.ENGLISH);
		int depth = 0;
		char quote = 0;
		for (int i = from; i < text.length(); i++) {
			char c = text.charAt(i);
			if (quote != 0) {
				if (c == quote) {
					quote = 0;
				}
				continue;
			}
			if (c == '"' || c == '\'') {
				quote = c;
			} else if (c == '(') {
				depth++;
			} else if (c == ')') {
				depth--;
			} else if (depth == 0 && upper.startsWith(word, i) && (i == 0 || !isWordChar(text.charAt(i - 1)))
					&& (i + word.length() == text.length() || !isWordChar(text.charAt(i + word.length())))) {
				return i;
			}
		}
		return -1;
	}

	private static boolean isWordChar(char c) {
		return Character.isLetterOrDigit(c) || c == '_';
	}
}
