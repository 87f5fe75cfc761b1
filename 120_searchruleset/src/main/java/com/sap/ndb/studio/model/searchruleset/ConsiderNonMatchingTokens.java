/*
 * Fixed set of five choices, each with an int code, a name and a literal; here the name and the
 * literal are the same text. Static lookups map a literal, a name or an int code back to a
 * constant and return null when nothing matches. toString yields the literal, so a value written
 * out as text reads back unchanged through get(String).
 */
package com.sap.ndb.studio.model.searchruleset;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ConsiderNonMatchingTokens implements Enumerator {
	MAX(0, "max", "max"), MIN(1, "min", "min"), ALL(2, "all", "all"), INPUT(3, "input", "input"), TABLE(4, "table", "table");

	/**
	 * These codes must equal the ints passed to the constructors, because get(int) switches on
	 * them.
	 */
	public static final int MAX_VALUE = 0;
	public static final int MIN_VALUE = 1;
	public static final int ALL_VALUE = 2;
	public static final int INPUT_VALUE = 3;
	public static final int TABLE_VALUE = 4;

	private static final ConsiderNonMatchingTokens[] VALUES_ARRAY = new ConsiderNonMatchingTokens[] { MAX, MIN, ALL, INPUT, TABLE, };

	public static final List<ConsiderNonMatchingTokens> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString, which is the literal, case-sensitively: get("min") gives MIN,
	 * while get("MIN") and get(null) both give null.
	 */
	public static ConsiderNonMatchingTokens get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ConsiderNonMatchingTokens result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ConsiderNonMatchingTokens getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ConsiderNonMatchingTokens result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * get(4) returns TABLE; any code outside 0 to 4, such as 5 or -1, returns null.
	 */
	public static ConsiderNonMatchingTokens get(int value) {
		switch (value) {
		case MAX_VALUE:
			return MAX;
		case MIN_VALUE:
			return MIN;
		case ALL_VALUE:
			return ALL;
		case INPUT_VALUE:
			return INPUT;
		case TABLE_VALUE:
			return TABLE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ConsiderNonMatchingTokens(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}

}
