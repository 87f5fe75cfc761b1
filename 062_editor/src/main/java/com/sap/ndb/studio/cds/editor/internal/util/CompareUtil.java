/*
 * Compares CDS names while ignoring case and double quotes, with quote stripping delegated to the
 * parser's DataSourceImpl, and tests whether one dotted path is a prefix of another.
 */
package com.sap.ndb.studio.cds.editor.internal.util;

import com.sap.cds.ddl.internal.parser.ast.DataSourceImpl;

import java.util.Locale;

public class CompareUtil {

	public static boolean startsWithIgnoreQuotesAndCase(String string, String startsWith) {

		string = string.toLowerCase(Locale.ENGLISH);
		startsWith = startsWith.toLowerCase(Locale.ENGLISH);

		String a = removeQuotes(string);
		String b = removeQuotes(startsWith);
		boolean res = a.startsWith(b);

		return res;

	}

	public static boolean equalsIgnoreQuotesAndCase(String name1, String name2) {

		String unquotedName1 = removeQuotes(name1);
		String unquotedName2 = removeQuotes(name2);

		// Only the first name is checked for null after unquoting; a null there counts as no
		// match.
		if (unquotedName1 == null) {
			return false;
		}

		return unquotedName1.equalsIgnoreCase(unquotedName2);
	}

	public static String removeQuotes(String name) {

		return DataSourceImpl.removeQuotes(name);
	}

	/**
	 * Drops trailing segments one at a time. For path "a.b.c", prefix "a.b" matches after one cut,
	 * and equal strings match at once. Only whole segments match, so "a.bc" is not prefixed by
	 * "a.b".
	 */
	public static boolean isPrefixOfPath(String path, String prefix) {

		String localPath= path;
		while (!prefix.equals(localPath)) {

			int lastDot= localPath.lastIndexOf(".");
			if (lastDot == -1) {
				return false;
			}

			localPath= localPath.substring(0, lastDot);
		}
		
		return true;
		
	}
}
