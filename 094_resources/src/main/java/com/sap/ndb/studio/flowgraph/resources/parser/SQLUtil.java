package com.sap.ndb.studio.flowgraph.resources.parser;

import java.util.Locale;

/**
 * SQL identifier rules of the expression language: which characters an unquoted identifier may
 * hold, which words are keywords, and how an identifier is written so that it keeps its exact
 * spelling.
 * <p>
 * Unquoted identifiers are folded to upper case, so an unquoted identifier keeps its spelling
 * only if it consists of upper case letters, digits, '_', '#' and '$' and starts with a letter or
 * '_'. Every other name, and every keyword of {@link SQLKeyword}, has to be written in double
 * quotes, with embedded double quotes doubled.
 */
public final class SQLUtil {

	private SQLUtil() {
	}

	/**
	 * @return true for the characters an unquoted identifier may start with: 'A' to 'Z' and '_'
	 */
	public static boolean isValidIdentifierFirstChar(char c) {
		return (c >= 'A' && c <= 'Z') || c == '_';
	}

	/**
	 * @return true for the characters an unquoted identifier may hold: 'A' to 'Z', '0' to '9',
	 *         '_', '#' and '$'
	 */
	public static boolean isValidIdentifierChar(char c) {
		return isValidIdentifierFirstChar(c) || (c >= '0' && c <= '9') || c == '#' || c == '$';
	}

	/**
	 * @return true if the word, in any case, is one of the {@link SQLKeyword}s
	 */
	public static boolean isKeyword(String word) {
		if (word == null || word.isEmpty()) {
			return false;
		}
		String upper = word.trim().toUpperCase(Locale.ENGLISH);
		for (SQLKeyword keyword : SQLKeyword.values()) {
			if (keyword.name().equals(upper)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Same as {@link IdentifierUtil#needsQuotes(String)}: true if the identifier has to be quoted to
	 * keep its spelling.
	 */
	public static boolean needsQuotes(String identifier) {
		return IdentifierUtil.needsQuotes(identifier);
	}

	/**
	 * Writes the identifier so that it denotes exactly the given name: as it is if it needs no
	 * quotes, else in double quotes with embedded double quotes doubled, e.g. my"col gives
	 * "my""col".
	 */
	public static String getValidIdentifier(String identifier) {
		if (!needsQuotes(identifier)) {
			return identifier;
		}
		if (IdentifierUtil.isQuoted(identifier)) {
			return identifier.trim();
		}
		return new StringBuilder("\"").append(identifier.replace("\"", "\"\"")).append('"').toString(); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
