/*
 * Joins the toString forms of list or array elements with a separator, returning an empty string
 * for null or empty input; the comma variants pass ','. Example: ["a", "b", "c"] gives "a,b,c".
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.detect;

import java.util.Iterator;
import java.util.List;

public class StringUtils {

	static public final String NEW_LINE = System.getProperty("line.separator");

	public static String toCommaString(Object[] words) {
		return toSeparatedString(words, ',');
	}

	public static String toCommaString(List words) {
		return toSeparatedString(words, ',');
	}

	/**
	 * Each element is converted with toString explicitly, so a null element fails here.
	 */
	public static String toSeparatedString(List words, char sep) {
		if ((words == null) || (words.size() == 0)) {
			return "";
		}

		String word = null;
		String val = null;
		for (Iterator it = words.iterator(); it.hasNext();) {
			word = it.next().toString();
			if (val == null) {
				val = word;
			} else {
				val += sep + word;
			}
		}

		return val;
	}

	public static String toSeparatedString(Object[] words, char sep) {
		return toSeparatedString(words, String.valueOf(sep));
	}

	/**
	 * Only the first element is converted with toString. Later ones go through string
	 * concatenation, so a null among them appears as "null".
	 */
	public static String toSeparatedString(Object[] words, String sep) {
		if ((words == null) || (words.length == 0)) {
			return ""; //$NON-NLS-1$
		}

		String val = words[0].toString();
		for (int i = 1; i < words.length; ++i) {
			val += sep + words[i];
		}

		return val;
	}
}
