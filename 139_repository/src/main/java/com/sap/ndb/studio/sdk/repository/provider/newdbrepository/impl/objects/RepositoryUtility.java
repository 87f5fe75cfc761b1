/*
 * Converts loosely typed repository values (strings taken from parsed responses) into booleans,
 * integers and dates, formats dates for requests, and splits dotted package names into parts.
 * Every typed getter first goes through getString, so a value that is not a String surfaces as
 * ClassCastException, and most conversion failures are reported as ClassCastException too. The
 * package-name helpers treat a double-quoted section as one part even when it contains dots.
 * deriveParentFolderName builds on packageNames, while deriveDisplayName scans the name itself.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.i18n.Messages;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RepositoryUtility {

	/**
	 * The request format carries milliseconds and the response format below has none. Its pattern
	 * length, 19 characters, is also what getDate uses to cut off any fraction.
	 */
	private static String DATE_FORMAT_REQ = "yyyy-MM-dd HH:mm:ss.SSS";
	private static String DATE_FORMAT_RESP = "yyyy-MM-dd HH:mm:ss";

	/**
	 * A new SimpleDateFormat is made on each call because that class is not thread-safe. The
	 * output follows DATE_FORMAT_REQ, ending in three millisecond digits.
	 */
	public static String formatDateTime(Date d) {
		SimpleDateFormat f = new SimpleDateFormat(DATE_FORMAT_REQ);
		return f.format(d);
	}

	public static boolean getBoolean(Object o) throws ClassCastException {
		return getBooleanFromString(RepositoryUtility.getString(o));
	}

	public static String getBooleanAsString(boolean b) {
		return b ? "TRUE" : "FALSE";
	}

	/**
	 * Accepts only TRUE or FALSE in any letter case. Anything else, such as "yes" or "1", throws
	 * ClassCastException, and a null string throws NullPointerException.
	 */
	public static boolean getBooleanFromString(String s) throws ClassCastException {
		if (s.equalsIgnoreCase("TRUE"))
			return true;
		else if (s.equalsIgnoreCase("FALSE"))
			return false;
		else
			throw new ClassCastException("INPUT ERROR");
	}

	public static boolean getBooleanFromNumber(Object o) throws ClassCastException {
		return getBooleanFromNumber(getString(o));
	}

	public static String getBooleanAsNumber(boolean b) {
		return b ? "1" : "0";
	}

	/**
	 * Matches "1" or "0" exactly, so values like " 1" or "01" throw ClassCastException.
	 */
	public static boolean getBooleanFromNumber(String s) throws ClassCastException {
		if (s.equals("1"))
			return true;
		else if (s.equals("0"))
			return false;
		else
			throw new ClassCastException("INPUT ERROR");
	}

	/**
	 * A null value returns null, and so does any failure other than ParseException, for example a
	 * string shorter than 19 characters, where substring throws. Only a 19-character prefix that
	 * cannot be parsed becomes ClassCastException.
	 */
	public static Date getDate(Object o) throws ClassCastException {
		SimpleDateFormat f = new SimpleDateFormat(DATE_FORMAT_RESP);
		try {
			String strTimeStamp = RepositoryUtility.getString(o);
			if (strTimeStamp == null) {
				return null;
			}
			// ignore milliseconds
			strTimeStamp = strTimeStamp.substring(0, DATE_FORMAT_RESP.length());
			return f.parse(strTimeStamp);
		} catch (ParseException e) {
			throw new ClassCastException(e.getMessage());
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Integer.parseInt throws NumberFormatException for a null or non-numeric string, such as
	 * "12a".
	 */
	public static int getInteger(Object o) throws ClassCastException {
		return Integer.parseInt(RepositoryUtility.getString(o));
	}

	/**
	 * Null passes through as null; only an object that is not a String fails the cast.
	 */
	public static String getString(Object o) throws ClassCastException {
		String strValue = null;
		try {
			strValue = (String) o;
		} catch (Exception e) {
			throw new ClassCastException(e.getMessage());
		}
		return strValue;
	}

	/**
	 * Null input returns null, and a name without quotes is simply split on dots. Otherwise
	 * characters are buffered until a dot, and a quoted section is copied whole with its quotes.
	 * For example, a."b.c".d gives a, "b.c" and d. A quote without a partner throws
	 * RepositoryException.
	 */
	public static String[] packageNames(String packName) throws RepositoryException {
		String[] partsArray = null;
		List<String> partsList = new ArrayList<String>();
		String currentPack = new String();
		boolean foundClosingQuote = false;
		int closingQuoteIndex;

		if(packName != null && packName.contains("\"")) {
			for(int index = 0; index < packName.length(); index++) {
				char currentChar = packName.charAt(index);
				if(currentChar == '"') {
					foundClosingQuote = false;
					// search closing quote
					closingQuoteIndex = packName.indexOf("\"", index + 1);
					if(closingQuoteIndex != -1 && closingQuoteIndex > index) {
						// found a quoted expression
						currentPack = packName.substring(index, closingQuoteIndex + 1);
						foundClosingQuote = true;
						// considered as a single part
						partsList.add(currentPack);
						// reset buffer
						currentPack = "";
						// seek to position after the matching closing quote
						index = closingQuoteIndex;
					}
					if(!foundClosingQuote) {
						throw new RepositoryException("PACKAGE_NAME_WITH_UNBALANCED_QUOTES");
					}
				} else if(currentChar == '.') {
					// found separator
					if(!currentPack.isEmpty()) {
						partsList.add(currentPack);
						// reset buffer
						currentPack = "";
					}
				} else {
					if(currentPack.isEmpty()) {
						currentPack = Character.toString(currentChar);
					} else {
						currentPack = currentPack.concat(Character.toString(currentChar));
					}
				}
			}
			// capture last buffered part if any
			if(!currentPack.isEmpty()) {
				partsList.add(currentPack);
				// reset buffer
				currentPack = "";
			}
			partsArray = partsList.toArray(new String[0]);
		} else {
			if (packName != null && !packName.contains("\"")) {
				// String.split drops trailing empty strings, so a.b. gives a and b, while an empty
				// name gives one empty part.
				partsArray = packName.split("\\.");
			}
		}
		return partsArray;
	}

	/**
	 * Joins all parts except the last with dots and keeps any quotes, so a.b.c gives a.b and
	 * a."b.c" gives a. Null input or a single part yields null.
	 */
	public static String deriveParentFolderName(String packName) throws RepositoryException {
		String[] partsArray = null;
		StringBuilder sb = new StringBuilder();
		try {
			partsArray = packageNames(packName);
		} catch(RepositoryException re) {
			throw re;
		}
		if(partsArray == null || partsArray.length == 1) {
			// no package name or root package -> return null
			return null;
		}
		if(partsArray.length >= 2) {
			for(int i = 0; i < partsArray.length - 1; i++) {
				sb.append( (i == 0 ? partsArray[i] : "." + partsArray[i]) );

			}
			return sb.toString();
		}
		return null;
	}

	/**
	 * Returns the last segment. If the name ends in a quote, the result runs from the preceding
	 * quote to the end, so a."b.c" gives "b.c". If the name has a quote elsewhere, the text after
	 * the last dot is returned, so "x.y".z gives z; a trailing dot, or no dot at all, throws.
	 * Without quotes the last split token is returned, or null when splitting leaves nothing, as
	 * for ".".
	 */
	public static String deriveDisplayName(String packName) throws RepositoryException {
		String displayName = null;
		if(packName != null && packName.contains("\"")) {
			int packNameLength = packName.length();
			char lastChar = packName.charAt(packNameLength - 1);
			if(lastChar == '"') {
				int index = packNameLength - 2;
				// search opening quote
				boolean foundOpeningQuote = false;
				while(index >= 0) {
					if(packName.charAt(index) != '"') {
						// search for previous quote
						--index;
					} else {
						break;
					}
				}
				if(index >= 0 && packName.charAt(index) == '"') {
					// found a quoted expression
					foundOpeningQuote = true;
					displayName = packName.substring(index, packNameLength);
				}
				if(!foundOpeningQuote) {
					throw new RepositoryException(Messages.PACKAGE_NAME_WITH_UNBALANCED_QUOTES_YMSG);
				}
			} else {
				if(lastChar == '.') {
					throw new RepositoryException(Messages.NOT_VALID_PACKAGE_NAME_YMSG);
				}
				int index = packNameLength - 2;
				boolean foundDot = false;
				while(index >= 0) {
					if(packName.charAt(index) != '.') {
						--index;
					} else {
						break;
					}
				}
				if(index >= 0 && packName.charAt(index) == '.') {
					// found dot -> display name is the last segment
					foundDot = true;
					displayName = packName.substring(index + 1, packNameLength);
				}
				if(!foundDot) {
					throw new RepositoryException(Messages.NOT_VALID_PACKAGE_NAME_YMSG);
				}
			}
		} else {
			if(packName != null && !packName.contains("\"")) {
				String[] tokens = packName.split("\\.");
				if(tokens.length > 0) {
					displayName = tokens[ tokens.length-1 ];
				}
			}
		}
		return displayName;
	}
}
