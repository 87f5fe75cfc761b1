package com.sap.ndb.studio.dataexplorer.util;

import java.util.regex.Pattern;

/**
 * Matches texts against a search pattern of the data explorer, in which '*' stands for any
 * sequence of characters and '?' for any single character (a backslash takes the next wildcard
 * literally). The whole text must match the pattern.
 */
public class StringMatcher {

	private final String pattern;

	private final Pattern regex;

	/**
	 * @param pattern the search pattern, e.g. "*abc*"
	 * @param ignoreCase true to match regardless of case
	 * @param ignoreWildCards true to take '*' and '?' as plain characters
	 */
	public StringMatcher(String pattern, boolean ignoreCase, boolean ignoreWildCards) {
		if (pattern == null) {
			throw new IllegalArgumentException();
		}
		this.pattern = pattern;
		StringBuilder expression = new StringBuilder();
		StringBuilder literal = new StringBuilder();
		for (int i = 0; i < pattern.length(); i++) {
			char c = pattern.charAt(i);
			if (!ignoreWildCards && c == '\\' && i + 1 < pattern.length()
					&& (pattern.charAt(i + 1) == '*' || pattern.charAt(i + 1) == '?')) {
				literal.append(pattern.charAt(++i));
			} else if (!ignoreWildCards && (c == '*' || c == '?')) {
				if (literal.length() > 0) {
					expression.append(Pattern.quote(literal.toString()));
					literal.setLength(0);
				}
				expression.append(c == '*' ? ".*" : "."); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				literal.append(c);
			}
		}
		if (literal.length() > 0) {
			expression.append(Pattern.quote(literal.toString()));
		}
		int flags = Pattern.DOTALL;
		if (ignoreCase) {
			flags |= Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
		}
		this.regex = Pattern.compile(expression.toString(), flags);
	}

	/**
	 * @return true if the whole text matches the pattern; a null text never matches
	 */
	public boolean match(String text) {
		return text != null && regex.matcher(text).matches();
	}

	/**
	 * @return the pattern as given
	 */
	public String getPattern() {
		return pattern;
	}
}
