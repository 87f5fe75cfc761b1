package com.sap.ndb.studio.dwb.tools.core.internal.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * Set of string utility methods.
 */
public class StringUtil {

    /**
     * Splits the given string into two parts at the last occurrence of the specified character.
     * If preferFirstPart is true, and the character does not occur in the string,
     * the whole string is returned in the first element and the second element is empty.
     * If preferFirstPart is false, and the character does not occur in the string,
     * the whole string is returned in the second element and the first element is empty.
     * 
     * @param string Given string.
     * @param sep The character at which the string should be split.
     * @param preferFirstPart if both string parts should be returned in the first element
     *        if the character does not occur in the string.
     * @return An array containing the string split into two parts.
     */
    public static final String[] splitByLastOccurenceOf(final String string, final char sep, final boolean preferFirstPart) {
        String part1;
        String part2;
        
        // Only the last separator counts, so "a.b.c" split at '.' gives ["a.b", "c"].
        final int pos = string.lastIndexOf(sep);
        if (pos < 0) {
            // For example, "abc" without '.' gives ["abc", ""] here and ["", "abc"] otherwise.
            if (preferFirstPart) {
                part1 = string;
                part2 = "";
            } else {
                part1 = "";
                part2 = string;
            }
        } else {
            part1 = string.substring(0, pos);
            // The separator itself is dropped, so a trailing one gives an empty second part: "a."
            // gives ["a", ""].
            part2 = string.substring(pos+1);
        }
        return new String[] { part1, part2 };
    }

    /**
     * URL-encodes the given string suppressing any exceptions.
     * @param stringToEncode
     * @return the URL-encoded string, <code>null</code> if it could not be encoded
     */
    public static final String safeUrlEncode(final String stringToEncode) {
        try {
            // Form encoding turns a space into "+", so "a b" becomes "a+b". Null input throws
            // NullPointerException rather than returning null.
            return URLEncoder.encode(stringToEncode, "UTF-8"); //$NON-NLS-1$
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * URL-decodes the given string suppressing any exceptions.
     * @param stringToDecode
     * @return the URL-decoded string, <code>null</code> if it could not be decoded 
     */
    public static final String safeUrlDecode(final String stringToDecode) {
        try {
            // Malformed escapes such as "%zz" throw IllegalArgumentException, which is not caught
            // here.
            return URLDecoder.decode(stringToDecode, "UTF-8"); //$NON-NLS-1$
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

	/**
	 * Determines if the given string is <code>null</code> or empty.
	 * @param s Given string.
	 * @return <code>true</code> if the string is <code>null</code> or empty.
	 */
	public static boolean isEmpty(String s) {
		// Whitespace-only strings also count as empty, so "  " returns true.
		return s == null || s.trim().length() == 0;
	}
}
