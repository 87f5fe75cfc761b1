package com.sap.ndb.studio.unicode;

/**
 * String helpers that count in UTF-16 code units but never cut a surrogate pair apart.
 */
public final class Utf16String {

	private Utf16String() {
	}

	/**
	 * Returns the code point that starts at the given UTF-16 index; a lone surrogate is returned
	 * as is.
	 * 
	 * @param text the text
	 * @param index the UTF-16 index
	 * @return the code point at that index
	 */
	public static int charAt(String text, int index) {
		return text.codePointAt(index);
	}

	/**
	 * Cuts the text to at most the given number of UTF-16 code units. Where the cut would split a
	 * surrogate pair, the pair is dropped whole.
	 * 
	 * @param text the text, may be <code>null</code>
	 * @param length the maximum number of UTF-16 code units
	 * @return the text itself if it is short enough, else its cut beginning
	 */
	public static String limitLength(String text, int length) {
		if (text == null || text.length() <= length) {
			return text;
		}
		if (length <= 0) {
			return ""; //$NON-NLS-1$
		}
		int end = length;
		if (Character.isHighSurrogate(text.charAt(end - 1)) && Character.isLowSurrogate(text.charAt(end))) {
			end--;
		}
		return text.substring(0, end);
	}

	/**
	 * Returns the part of the text after the first occurrence of the separator.
	 * 
	 * @param text the text
	 * @param separator the separator to look for
	 * @return the text after the separator, or the whole text if it does not hold the separator
	 */
	public static String substringAfter(String text, String separator) {
		int index = text.indexOf(separator);
		return index < 0 ? text : text.substring(index + separator.length());
	}
}
