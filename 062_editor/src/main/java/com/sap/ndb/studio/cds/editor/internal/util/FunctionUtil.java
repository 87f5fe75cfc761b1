/*
 * Holds a catalog of built-in SQL function signatures grouped by lower-case function name, so
 * overloads such as the two forms of locate share one key. The map is built lazily on the first
 * public call from a fixed list of padded signature strings and is only read afterwards. Callers
 * get unmodifiable views of it. Lookup accepts a bare name or call text, cutting at the first
 * parenthesis.
 */
package com.sap.ndb.studio.cds.editor.internal.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FunctionUtil {

	/**
	 * Each entry is a signature padded with trailing spaces. Padding is trimmed when the map is
	 * built, and the text before "(" becomes the grouping key, so entries with the same name
	 * become overloads under that key.
	 */
	private final static List<String> BUILD_IN_FUNCTIONS = Arrays.asList("abs(number)                                             ", "acos(number)                                            ",
			"add_days(date, days)                                    ", "add_months(date, months)                                ", "add_seconds(time, seconds)                              ",
			"add_years(date, years)                                  ", "ascii(str)                                              ", "asin(number)                                            ",
			"atan(number)                                            ", "atan2(dividend, divisor)                                ", "bintohex(value)                                         ",
			"bitand(number1, number2)                                ", "ceil(number)                                            ", "coalesce(expr1, expr2)                                  ",
			"concat(str1, str2)                                      ", "cos(radians)                                            ", "cosh(number)                                            ",
			"cot(radians)                                            ", "days_between(date1, date2)                              ", "exp(exponent)                                           ",
			"floor(number)                                           ", "greatest(number1, number2)                              ", "hextobin(value)                                         ",
			"ifnull(expr1, expr2)                                    ", "last_day(date)                                          ", "least(number1, number2)                                 ",
			"length(str)                                             ", "ln(number)                                              ", "locate(originalStr, searchStr, startPos, occurrences)   ",
			"locate(originalStr, searchStr)                          ", "log(base, number)                                       ", "lower(str)                                              ",
			"lpad(str, len, pattern)                                 ", "mod(dividend, divisor)                                  ", "next_day(date)                                          ",
			"nullif(expr1, expr2)                                    ", "power(base, exponent)                                   ", "replace(originalStr, searchStr, replaceStr)             ",
			"round(number, places),                                  ", "round(number, places, mode)                             ", "rpad(str, len, pattern)                                 ",
			"seconds_between(date1, date2)                          ", "session_context(str)                                    ", "sign(number)                                            ",
			"sin(radians)                                            ", "sinh(number)                                            ", "sqrt(number)                                            ",
			"substr(str, startPos, len)                              ", "substr_after(str, pattern)                              ", "substr_before(str, patttern)                            ",
			"tan(radians)                                            ", "tanh(number)                                            ", "to_bigint(value)                                        ",
			"to_binary(value)                                        ", "to_blob(value)                                          ", "to_char(value)                                          ",
			"to_clob(\t\tvalue)                                          ", "to_data(str)                                            ", "to_date(str, format)                                    ",
			"to_dats(str)                                            ", "to_decimal(value, precision, scale)                     ", "to_double(value)                                        ",
			"to_int(value)                                           ", "to_integer(value)                                       ", "to_nclob(value)                                         ",
			"to_nvarchar(value)                                      ", "to_nvarchar(value, format)                              ", "to_real(value)                                          ",
			"to_seconddate(str)                                      ", "to_seconddate(str, format)                              ", "to_smalldecimal(value)                                  ",
			"to_smallint(value)                                      ", "to_time(str)                                            ", "to_time(str, format)                                    ",
			"to_timestamp(str)                                       ", "to_timestamp(str, format)                               ", "to_tinyint(value)                                       ",
			"to_varchar(value)                                       ", "to_varchar(value, format)                               ", "unicode(str)                                            ",
			"upper(str)                                              ", "weekday(date)                                           ");

	/**
	 * Null until the first public call. Afterwards it maps each lower-case name to its signatures
	 * in list order and is never reset.
	 */
	private static Map<String, List<String>> buildInFunctionMap = null;

	/**
	 * Returns a read-only view of the keys rather than a copy, with one key per distinct name, for
	 * example a single "locate" for both locate signatures.
	 */
	public static Set<String> getBuildInFunctionNames() {
		initializeBuildInFunctionMap();

		Set<String> result = Collections.unmodifiableSet(buildInFunctionMap.keySet());

		return result;
	}

	public static List<String> getBuildInFunctionForName(String name) {
		// Initializes before the null check, so the map is built even when name is null.
		initializeBuildInFunctionMap();
		if (name == null) {
			return null;
		}
		// Uses the same default-locale lowercasing as the keys, so "UPPER" and "upper" find the
		// same entry.
		name = name.toLowerCase();
		int nameEndIndex = name.indexOf('(');
		// Call text is cut at the first parenthesis, so "Substr(x, 1, 2)" is looked up as
		// "substr". A text starting with "(" is looked up whole and finds nothing.
		if (nameEndIndex > 0) {
			name = name.substring(0, nameEndIndex);
		}
		List<String> functionList = buildInFunctionMap.get(name);
		if (functionList == null) {
			return null;
		} else {
			// Read-only view of the stored list in declared order; "to_varchar", for example,
			// gives the one-argument signature and then the one with format.
			List<String> result = Collections.unmodifiableList(functionList);
			return result;
		}
	}

	private static void initializeBuildInFunctionMap() {
		// Returns at once when the map already exists, so the list is parsed only the first time.
		if (buildInFunctionMap != null) {
			return;
		}

		buildInFunctionMap = new HashMap<String, List<String>>();

		for (String function : BUILD_IN_FUNCTIONS) {
			// Trims the padding first and then turns tabs into spaces. The tabs inside the to_clob
			// parentheses therefore become spaces rather than being removed.
			function = function.trim().replace('\t', ' ');
			int index = function.indexOf('(');
			// Entries with no "(" after the first character are skipped and get no key.
			if (index > 0) {
				String name = function.substring(0, index).toLowerCase();
				List<String> functionList = buildInFunctionMap.get(name);
				if (functionList == null) {
					functionList = new ArrayList<String>();
					buildInFunctionMap.put(name, functionList);
				}
				// Signatures are appended in list order, so overloads keep the order they are
				// declared in.
				functionList.add(function);
			}
		}

	}
}
