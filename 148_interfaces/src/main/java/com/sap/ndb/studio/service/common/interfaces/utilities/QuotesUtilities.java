package com.sap.ndb.studio.service.common.interfaces.utilities;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is the util class which holds intefaces for the util functionality
 * such as escaping and unescaping quotes strings.
 * 
 */
public class QuotesUtilities {

	/**
	 * internal method to unescape quotes
	 * 
	 * @param sOutString
	 *            - string to unescape
	 * @param bToUpperCase
	 *            - whether unquoted names are converted to upper case
	 * @return unescaped string
	 */
	public static String unEscapeDoubleQuotes(String sOutString,
			boolean bToUpperCase) {
		int iColon = sOutString.indexOf('\"');
		if (iColon != -1) {
			int theFirstColon = sOutString.indexOf("\"");
			// Only a name both opening and closing with a quote counts as quoted; it loses the
			// outer quotes and keeps its case. One opening with a quote but not closing with one
			// is returned as is.
			if (theFirstColon == 0) {
				int theLastColon = sOutString.lastIndexOf("\"");
				if (theLastColon == sOutString.length() - 1) {
					sOutString = sOutString
							.substring(theFirstColon + 1, theLastColon);
					sOutString = stripQuotedString(sOutString);
				}
			} else {
				// A quote that is not at the start means an unquoted name, so doubled quotes
				// collapse and the case is then raised.
				sOutString = stripQuotedString(sOutString);
				if (bToUpperCase) {
					sOutString = sOutString.toUpperCase();
				}
			}
		} else {
			if (bToUpperCase) {
				sOutString = sOutString.toUpperCase();
			}
		}
		return sOutString;
	}

	/**
	 * Escape double quotes - all inner double quotes will be escaped, and
	 * everyting will be surrounded with a double quote
	 * 
	 * @param usedColName
	 *            - string which will be escaped
	 * @return escaped string
	 */
	public static String escapeDoubleQuotes(String usedColName) {
		String escaped = usedColName;
		int iColon = escaped.indexOf('\"');
		if (iColon != -1) {
			escaped = unstripQuotedString(escaped);
		}
		// For example a"b becomes "a""b".
		escaped = "\"" + escaped + "\"";

		return escaped;
	}

	/**
	 * Collapses doubled double quotes into a single one.
	 * 
	 * @param substring
	 * @return String
	 */
	private static String stripQuotedString(String substring) {
		String ret = new String();
		for (int i = 0; i < substring.length(); i++) {
			char c = substring.charAt(i);
			// A quote followed by another quote is dropped, so any run of quotes collapses to one:
			// a""b gives a"b, """" gives ".
			if (!(c == '\"' && i + 1 < substring.length() && substring.charAt(i + 1) == '\"')) {
				ret = ret + c;
			}
		}
		return ret;
	}

	/**
	 * Doubles every double quote in the string.
	 * 
	 * @param substring
	 * @return String
	 */
	private static String unstripQuotedString(String substring) {
		String ret = new String();
		for (int i = 0; i < substring.length(); i++) {
			char c = substring.charAt(i);
			ret += c;
			if (c == '\"') {
				ret += '\"';
			}
		}
		return ret;
	}

	/**
	 * @return this will add all supported metadata types to the given list,
	 *         creating the list if it is null
	 */
	public static List<String> addAllSupportedMetadataTypes(List<String> typeFilter) {
		if (typeFilter == null) {
			typeFilter = new ArrayList<String>();
		}

		// Adds to the caller's list in place; calling twice adds every type twice.
		typeFilter.add("TABLE");
		typeFilter.add("VIEW");
		typeFilter.add("SCHEMA");
		typeFilter.add("FUNCTION");
		typeFilter.add("PROCEDURE");
		typeFilter.add("SEQUENCE");

		return typeFilter;
	}

}
