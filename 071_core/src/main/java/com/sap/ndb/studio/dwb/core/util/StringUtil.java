/*
 * Provides null-tolerant string helpers: concatenation that presizes a StringBuilder and skips
 * null parts, optionally with a delimiter between them; emptiness checks; a comparison that orders
 * null first; and conversion of a wildcard pattern using * and ? into a regular expression.
 */
package com.sap.ndb.studio.dwb.core.util;

import java.util.StringTokenizer;
import java.util.regex.Pattern;

public final class StringUtil {

	public static final String	NEW_LINE	= System.getProperty("line.separator", "\n").intern();

	public static final String	EMPTY			= "".intern();

	public static final String	SPACE			= " ".intern();

	private static final String	DOT				= ".";

	/**
	 * Characters treated as wildcards by toSimpleRegEx, where each one becomes a dot followed by
	 * itself.
	 */
	private static final String	DELIMITERS	= "*?";

	private StringUtil() {
		// disable
	}

	private static String concatImpl(final int expectedLength, final String... strings) {
		final StringBuilder sb = new StringBuilder(expectedLength);
		for (final String string : strings) {
			if (string != null) {
				sb.append(string);
			}
		}
		return sb.toString();
	}

	/**
	 * The buffer capacity is the caller's content estimate plus room for a delimiter between every
	 * pair of entries, counting nulls; for example, three entries with delimiter ", " and
	 * expectedLength 10 give 10 + 2*2 = 14.
	 */
	private static String concatImpl(final String delimiter, final int expectedLength, final String... strings) {
		// turn expected length into a WORKING expected buffer length
		final int delimitersLength = Math.max(0, strings.length - 1) * delimiter.length();
		final int _expectedLength = expectedLength + delimitersLength;

		final StringBuilder sb = new StringBuilder(_expectedLength);
		boolean appendDelimiter = false;
		for (int i = 0; i < strings.length; ++i) {
			if (strings[i] != null) {
				// The flag turns true only after a non-null entry, so delimiters fall only between
				// non-null parts: (null, "a", null, "b") with "-" yields "a-b".
				if (appendDelimiter) {
					sb.append(delimiter);
				}
				sb.append(strings[i]);
				appendDelimiter = true;
			}
		}
		return sb.toString();
	}

	private static int evaluateLength(final String... strings) {
		int length = 0;
		for (final String string : strings) {
			if (string != null) {
				length = length + string.length();
			}
		}
		return length;
	}

	public static String concat(final String... strings) {
		if (strings == null) {
			return null;
		}
		else {
			final int expectedLength = evaluateLength(strings);
			return concatImpl(expectedLength, strings);
		}
	}

	/**
	 * expectedLength only sizes the buffer, so a wrong guess changes performance, not the result.
	 */
	public static String concat(final int expectedLength, final String... strings) {
		if (strings == null) {
			return null;
		}
		else {
			return concatImpl(expectedLength, strings);
		}
	}

	public static String concat(final String delimiter, final int expectedLength, final String... strings) {
		if (strings == null) {
			return null;
		}
		else {
			// if delimiter is null we don't need to separate them
			if (delimiter == null) {
				return concatImpl(expectedLength, strings);
			}
			else {
				return concatImpl(delimiter, expectedLength, strings);
			}
		}
	}

	public static boolean isEmpty(final String string) {
		return string == null || string.length() == 0;
	}

	public static boolean isNotEmpty(final String string) {
		return string != null && string.length() > 0;
	}

	public static boolean isEmptyOrWhitespace(final String string) {
		return string == null || string.trim().length() == 0;
	}

	public static int compareTo(final String s1, final String s2) {
		if (s1 == null) {
			if (s2 == null) {
				return 0;
			}
			else {
				return -1;
			}
		}
		else if (s2 == null) {
			return 1;
		}
		else {
			return s1.compareTo(s2);
		}
	}

	public static String toSimpleRegEx(final String simpleQuery) {
		// Delimiters come back as tokens, so "a*b.c" becomes quoted "a", then ".*", then quoted
		// "b.c". An empty query yields no tokens and is returned unchanged.
		final StringTokenizer tk = new StringTokenizer(simpleQuery, DELIMITERS, true);
		if (tk.hasMoreTokens()) {
			final StringBuilder result = new StringBuilder();
			while (tk.hasMoreTokens()) {
				final String nextToken = tk.nextToken();
				if (DELIMITERS.contains(nextToken)) {
					result.append(DOT).append(nextToken);
				}
				else {
					result.append(Pattern.quote(nextToken));
				}
			}
			return result.toString();
		}
		else {
			return simpleQuery;
		}
	}

}
