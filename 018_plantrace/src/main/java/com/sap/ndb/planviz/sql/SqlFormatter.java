package com.sap.ndb.planviz.sql;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Lays out an SQL statement for reading: every clause (SELECT, FROM, WHERE, GROUP BY, the joins,
 * UNION ...) starts a new line, AND and OR conditions start an indented line, and runs of
 * whitespace become one blank. String literals, quoted identifiers and comments are kept as they
 * are, so the statement means the same after formatting.
 */
public class SqlFormatter {

	private static final String INDENT = "    "; //$NON-NLS-1$

	/** Keywords that start a clause on a new line; the multi-word ones are matched word by word. */
	private static final Set<String> CLAUSES = new HashSet<String>(Arrays.asList("SELECT", "FROM", "WHERE", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"GROUP", "HAVING", "ORDER", "UNION", "INTERSECT", "EXCEPT", "MINUS", "LIMIT", "VALUES", "SET", "INTO", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
			"JOIN", "INNER", "LEFT", "RIGHT", "FULL", "CROSS", "WITH")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$

	/** Join keywords that continue a clause begun by another one, as in LEFT OUTER JOIN. */
	private static final Set<String> JOIN_WORDS = new HashSet<String>(Arrays.asList("JOIN", "OUTER", "INNER")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	private static final Set<String> CONDITIONS = new HashSet<String>(Arrays.asList("AND", "OR")); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * @param sql the statement; null gives ""
	 * @return the statement with one clause per line
	 */
	public String format(String sql) {
		if (sql == null) {
			return ""; //$NON-NLS-1$
		}
		StringBuilder out = new StringBuilder();
		String previousWord = ""; //$NON-NLS-1$
		int depth = 0;
		int i = 0;
		int length = sql.length();
		while (i < length) {
			char c = sql.charAt(i);
			if (Character.isWhitespace(c)) {
				while (i < length && Character.isWhitespace(sql.charAt(i))) {
					i++;
				}
				if (out.length() > 0 && out.charAt(out.length() - 1) != '\n') {
					out.append(' ');
				}
				continue;
			}
			int end;
			if (c == '\'' || c == '"') {
				end = endOfQuoted(sql, i, c);
			} else if (sql.startsWith("--", i)) { //$NON-NLS-1$
				end = sql.indexOf('\n', i);
				end = end < 0 ? length : end + 1;
			} else if (sql.startsWith("/*", i)) { //$NON-NLS-1$
				end = sql.indexOf("*/", i + 2); //$NON-NLS-1$
				end = end < 0 ? length : end + 2;
			} else if (Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#') {
				end = i;
				while (end < length && (Character.isLetterOrDigit(sql.charAt(end)) || "_$#.".indexOf(sql.charAt(end)) >= 0)) { //$NON-NLS-1$
					end++;
				}
				String word = sql.substring(i, end);
				String upper = word.toUpperCase(Locale.ENGLISH);
				boolean continuesJoin = JOIN_WORDS.contains(upper) && (CLAUSES.contains(previousWord) || "OUTER".equals(previousWord)); //$NON-NLS-1$
				if (CLAUSES.contains(upper) && !continuesJoin && !"INTO".equals(upper) || //$NON-NLS-1$
						"INTO".equals(upper) && !"INSERT".equals(previousWord)) { //$NON-NLS-1$ //$NON-NLS-2$
					newLine(out, depth, ""); //$NON-NLS-1$
				} else if (CONDITIONS.contains(upper) && !"BETWEEN".equals(previousWord)) { //$NON-NLS-1$
					newLine(out, depth, INDENT);
				}
				out.append(word);
				previousWord = upper;
				i = end;
				continue;
			} else {
				if (c == '(') {
					depth++;
				} else if (c == ')' && depth > 0) {
					depth--;
				}
				end = i + 1;
			}
			out.append(sql, i, end);
			if (end > i + 1 || c != ',') {
				previousWord = ""; //$NON-NLS-1$
			}
			i = end;
		}
		return out.toString().trim();
	}

	private static void newLine(StringBuilder out, int depth, String extra) {
		int last = out.length() - 1;
		if (last >= 0 && out.charAt(last) == ' ') {
			out.setLength(last);
		}
		if (out.length() > 0) {
			out.append('\n');
			for (int d = 0; d < depth; d++) {
				out.append(INDENT);
			}
			out.append(extra);
		}
	}

	/** Index after the closing quote; a doubled quote inside the literal does not close it. */
	private static int endOfQuoted(String sql, int start, char quote) {
		int i = start + 1;
		while (i < sql.length()) {
			if (sql.charAt(i) == quote) {
				if (i + 1 < sql.length() && sql.charAt(i + 1) == quote) {
					i += 2;
					continue;
				}
				return i + 1;
			}
			i++;
		}
		return sql.length();
	}
}
