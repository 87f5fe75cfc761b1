package com.sap.ndb.studio.unicode;

/**
 * Character helpers for code points in UTF-16 text.
 */
public final class Utf16Char {

	private Utf16Char() {
	}

	/**
	 * @param codePoint a code point
	 * @return the number of UTF-16 code units the code point takes: 2 for a supplementary
	 *         character, else 1
	 */
	public static int characterLength(int codePoint) {
		return Character.charCount(codePoint);
	}

	/**
	 * @param codePoint a code point
	 * @return whether it is one of the ASCII digits 0 to 9
	 */
	public static boolean isDigit09(int codePoint) {
		return codePoint >= '0' && codePoint <= '9';
	}
}
