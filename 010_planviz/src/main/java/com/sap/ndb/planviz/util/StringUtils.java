package com.sap.ndb.planviz.util;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidParameterException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class StringUtils {

	private StringUtils() {
	}

	public static String newLine(String string) {

		if (Strings.isNullOrEmpty(string)) {
			return string;
		}
		StringBuilder builder = new StringBuilder();

		// The regex matches a literal backslash followed by n, not a newline; "a\\nb" becomes "a",
		// newline, "b".
		final String[] strings = string.split("\\\\n");
		for (String line : strings) {
			builder.append(line).append('\n');

		}
		// Drops the newline appended after the last line.
		return builder.toString().substring(0, builder.lastIndexOf("\n"));
	}

	public static List<String> newLineList(String string) {
		List<String> lineList = Lists.newLinkedList();

		// Null or empty input gives a one-element list, never an empty one.
		if (Strings.isNullOrEmpty(string)) {
			lineList.add("");
			return lineList;
		}

		final String[] strings = string.split("\\\\n");
		for (String line : strings) {
			lineList.add(line);
		}
		return lineList;
	}

	/**
	 * Pluralizes a string by an English-like rule: strings not ending with the
	 * letter "s" are pluralized by adding an "s"; strings already ending with
	 * "s" are kept. If the input string ends with "s" but it is used as
	 * singular (i.e the number is less than 2), the letter "s" is removed.
	 * 
	 * @param str
	 *            the base string
	 * @param count
	 *            the number determining if to pluralize the base string or not.
	 * @return a pluralized form of the input string if the number is greater
	 *         than 1
	 */
	public static String pluralize(String str, long count) {
		// A count of 0 is treated as singular: ("items", 0) gives "item".
		boolean endsWithS = str.endsWith("s");
		if (count < 2 && !endsWithS || count > 1 && endsWithS) {
			return str;
		}
		if (count < 2) {
			return str.substring(0, str.length() - 1);
		}

		return str + "s"; // NON-NLS-1
	}

	/**
	 * The ellipsis is appended only when delim occurs; the text is cut before its first
	 * occurrence.
	 */
	public static String substringUntil(String str, String delim, String ellipsis) {
		int idx = str.indexOf(delim);
		if (idx == -1) {
			return str;
		}
		return str.substring(0, idx) + ellipsis;
	}

	public static String substringUntil(String str, int size, String ellipsis) {
		// A string exactly size long is still cut: ("abc", 3) gives "abc...".
		if (str.length() < size) {
			return str;
		}
		return str.substring(0, size) + ellipsis;
	}

	public static String ifNullOrEmpty(String str, String alter) {
		// Rejecting a null alternative means the result is never null for non-null str.
		if (alter == null) {
			throw new InvalidParameterException("Alternative string is null"); // NON-NLS-1
		}
		if (Strings.isNullOrEmpty(str)) {
			return alter;
		}
		return str;
	}

	public static int findOccurrence(String str, char c) {
		int ret = 0;
		for (char target : str.toCharArray()) {
			if (target == c) {
				ret++;
			}
		}
		return ret;
	}

	public static String capitalizeString(String string) {
		if (Strings.isNullOrEmpty(string)) {
			return string;
		}
		char first = string.charAt(0);
		StringBuilder sb = new StringBuilder(string.length());
		sb.append(string);
		sb.replace(0, 1, Character.toUpperCase(first) + "");
		return sb.toString();
	}

	/**
	 * Capitalizes each whitespace-separated word. All-uppercase input is
	 * lowercased first; parenthesized words are kept as they are and "of" is
	 * always written in lower case.
	 */
	public static String capitalizeWords(String string) {
		if (Strings.isNullOrEmpty(string)) {
			return string;
		}
		// The check covers the whole string, so "SQL plan" keeps "SQL" while "SQL PLAN" becomes
		// "Sql Plan".
		if (isAllUpperCase(string)) {
			string = string.toLowerCase();
		}
		StringBuffer sb = new StringBuffer();
		final String[] words = string.split("\\s");
		for (String word : words) {
			if (word.startsWith("(") || word.endsWith(")")) {
				sb.append(word);
			} else if ("of".equalsIgnoreCase(word)) {
				sb.append("of");
			} else {
				sb.append(capitalizeString(word));
			}
			sb.append(" ");
		}
		return sb.toString().trim();
	}

	/**
	 * Reads to end of stream but does not close it; the caller keeps ownership.
	 */
	public static String getContentsFromInputStream(InputStream is) throws IOException {
		StringBuilder sb = new StringBuilder();
		byte buffer[] = new byte[4096];
		int numBytes = 0;
		while ((numBytes = is.read(buffer, 0, buffer.length)) != -1) {
			// decode only the bytes read in this pass
			String str = new String(buffer, 0, numBytes);
			sb.append(str);
			Arrays.fill(buffer, (byte) 0); // clear buffer
		}
		return sb.toString();
	}

	public static String removeXmlEscapeCharacters(String text) {
		if (Strings.isNullOrEmpty(text)) {
			return text;
		}
		// &lt; and &gt; are replaced before &amp;, so "&amp;lt;" becomes "&lt;" and not "<".
		return text.replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&").replace("&quot;", "\"");
	}

	public static boolean isNullOrEmptyAfterTrim(String str) {
		if (str == null || Strings.isNullOrEmpty(str.trim())) {
			return true;
		}
		return false;
	}

	/**
	 * True when no lowercase letter is present, so "", "123" and "A1" all count.
	 */
	public static boolean isAllUpperCase(String s) {
		for (int i = 0; i < s.length(); i++) {
			if (Character.isLowerCase(s.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	public static boolean isDigit(String str) {
		if (str == null || str.length() < 1) {
			return false;
		}
		for (int i = 0; i < str.length(); i++) {
			// Character.isDigit also accepts non-ASCII Unicode digits.
			if (!Character.isDigit(str.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	public static boolean isDouble(String str) {
		if (str == null || str.length() < 1) {
			return false;
		}
		for (int i = 0; i < str.length(); i++) {
			// Only digits and dots pass; a sign or exponent makes the result false.
			if (str.charAt(i) != '.' && !Character.isDigit(str.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Shortens a string -- replacing <code>\n</code> and <code>\t</code>
	 * characters with spaces and, if the string is not shorter than size,
	 * cutting it after size characters and appending "...".
	 * 
	 * @param str
	 *            the string to shorten (may be null)
	 * @param size
	 *            the size to consider for return string
	 * @return the shortened string, or an empty string for null input
	 */
	public static String shortenString(String str, int size) {
		if (str == null) {
			return ""; // NON-NLS-1
		}
		return StringUtils.substringUntil(str.replaceAll("\t", " ").replaceAll("\n", " "), size, "..."); // NON-NLS-1

	}

	/**
	 * Characters that are neither whitespace nor printable ASCII (32 to 126) become
	 * space-separated uppercase hex without padding: "aé" gives "a E9 ".
	 */
	public static String unicodeToEntities(String str) {
		StringBuffer strBuf = new StringBuffer();
		for (int i = 0; i < str.length(); i++) {
			char ch = str.charAt(i);
			if (Character.isWhitespace(ch)) {
				strBuf.append(ch);
			} else if (ch >= 32 && ch <= 126) {
				strBuf.append(ch);
			} else {
				if (i > 0 && !Character.isWhitespace(str.charAt(i - 1))) {
					strBuf.append(" ");
				}
				String hex = Integer.toHexString(str.charAt(i) & 0xFFFF);
				strBuf.append(hex.toUpperCase(Locale.ENGLISH));
				strBuf.append(" ");
			}
		}
		return new String(strBuf);
	}

	public static byte[] getHexBytesFromString(String value) throws Exception {
		if ((value.length() % 2) != 0) {
			throw new InvalidParameterException("Hex input not well formed"); // NON-NLS-1
		}
		byte[] hexVal = new byte[value.length() / 2];
		for (int i = 0; i < (value.length() / 2); i++) {
			// Each pair is parsed in base 16 and wrapped to a signed byte, so "FF" gives -1; a
			// non-hex pair throws NumberFormatException.
			hexVal[i] = Integer.valueOf(value.substring(i * 2, (i * 2) + 2), 16).byteValue();
		}
		return hexVal;
	}

}
