package com.sap.ndb.studio.tools.common.text;

/**
 * Static string helpers; every method except isWarppedWithDoubleApostrophe accepts null input.
 */
public class Strings {

	/**
	 * returns true if the given string is null or an empty string.
	 */
	public static boolean isNullOrEmpty(String string) {
		boolean retVal = false;
		if (string == null || string.isEmpty()) {
			retVal = true;
		}
		return retVal;
	}

	/*
	 * insert sign on begin and end of string iff it neither starts nor ends with it.
	 * for a null or empty string the default value is returned unchanged
	 */
	public static String WrapWithSign(String stringToWrap, String sign, String defaultValue) {
		String retVal = defaultValue;
		if (stringToWrap == null || stringToWrap.isEmpty()) {
			return retVal;
		}
		retVal = stringToWrap;

		// Wraps only when neither end has the sign, so "a" with "'" becomes "'a'", but "'a" is
		// returned unchanged.
		if (!stringToWrap.startsWith(sign) && !stringToWrap.endsWith(sign)) {
			retVal = sign + stringToWrap + sign;
		}

		return retVal;
	}
	
	/*
	 * remove one character from begin and end of string iff it starts and ends with the sign.
	 */
	public static String removeSign(String string, String sign) {
		String retVal = string;
		if (string == null || string.isEmpty()) {
			return retVal;
		}

		if (string.startsWith(sign) && string.endsWith(sign)) {
			retVal = string.substring(1, string.length() - 1);
		}

		return retVal;
	}

	/**
	 * returns true if the given string starts and ends with a double quote.
	 */
	public static boolean isWarppedWithDoubleApostrophe(String string) {
		boolean retVal = false;

		// A lone quote counts as wrapped because it both starts and ends with one.
		if (string.startsWith("\"") && string.endsWith("\"")) {
			retVal = true;
		}
		return retVal;
	}

}
