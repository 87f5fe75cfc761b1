package com.sap.ndb.studio.bi.errorhandling.util;

import org.eclipse.core.text.StringMatcher;

/**
 * Matches a text against a wildcard pattern, where '*' stands for any run of characters and '?'
 * for one character. The whole text must match the pattern.
 */
public class WildCardMatcher {

	private WildCardMatcher() {
	}

	/**
	 * @param text
	 *            the text to test, e.g. a system error message
	 * @param pattern
	 *            the wildcard pattern
	 * @param caseSensitive
	 *            false to ignore case
	 * @return true when the whole text matches; a null text or pattern never matches
	 */
	public static boolean match(String text, String pattern, boolean caseSensitive) {
		if (text == null || pattern == null) {
			return false;
		}
		return new StringMatcher(pattern, !caseSensitive, false).match(text);
	}
}
