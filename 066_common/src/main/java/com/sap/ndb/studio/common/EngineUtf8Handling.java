package com.sap.ndb.studio.common;

/**
 * Code point aware string handling.
 */
public class EngineUtf8Handling {
	/**
	 * Converts the given string to upper case, code point by code point.
	 * @param userName the string to convert
	 * @return the upper case string
	 */
	public static String toUpperByCodePoint(String userName) {
		StringBuffer sb= new StringBuffer();
		// Steps by code point so that a surrogate pair is uppercased as one character; a null
		// argument throws NullPointerException.
		for (int i = 0; i < userName.length(); i = userName.offsetByCodePoints(i, 1))
			sb.appendCodePoint(Character.toUpperCase(userName.codePointAt(i)));
		return sb.toString();
	}

}
