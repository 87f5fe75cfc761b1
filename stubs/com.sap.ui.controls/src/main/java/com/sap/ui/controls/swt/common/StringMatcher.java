/* Stand-in for the com.sap.ui SWT controls library: wildcard matching of filter patterns. */
package com.sap.ui.controls.swt.common;

import java.util.regex.Pattern;

/**
 * Matches texts against a filter pattern in which '*' stands for any sequence of characters and '?'
 * for any single character. The whole text must match; a pattern of only '*' matches everything.
 */
public class StringMatcher {

	private final Pattern pattern;

	/**
	 * @param pattern the filter pattern
	 * @param ignoreCase true to compare without regard to case
	 * @param ignoreWildCards true to take '*' and '?' literally
	 */
	public StringMatcher(String pattern, boolean ignoreCase, boolean ignoreWildCards) {
		StringBuilder regex = new StringBuilder();
		StringBuilder literal = new StringBuilder();
		String text = pattern != null ? pattern : ""; //$NON-NLS-1$
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (!ignoreWildCards && c == '\\' && i + 1 < text.length()
					&& (text.charAt(i + 1) == '*' || text.charAt(i + 1) == '?')) {
				literal.append(text.charAt(++i));
			} else if (!ignoreWildCards && (c == '*' || c == '?')) {
				if (literal.length() > 0) {
					regex.append(Pattern.quote(literal.toString()));
					literal.setLength(0);
				}
				regex.append(c == '*' ? ".*" : "."); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				literal.append(c);
			}
		}
		if (literal.length() > 0) {
			regex.append(Pattern.quote(literal.toString()));
		}
		int flags = Pattern.DOTALL;
		if (ignoreCase) {
			flags |= Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
		}
		this.pattern = Pattern.compile(regex.toString(), flags);
	}

	/**
	 * @param text the text to test; null never matches
	 * @return true if the whole text matches the pattern
	 */
	public boolean match(String text) {
		return text != null && pattern.matcher(text).matches();
	}
}
