/*
 * Four string comparison modes, each with an int code, a name and a literal that are identical
 * text. Lookups by literal, by name or by code return the matching constant or null. toString
 * returns the literal, so a mode written out as text reads back unchanged.
 */
package com.sap.ndb.studio.model.searchruleset;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum SimilarCalculationModeString implements Enumerator {
	SEARCH(0, "search", "search"), COMPARE(1, "compare", "compare"), SYMMETRIC_SEARCH(2, "symmetricSearch", "symmetricSearch"), SUBSTRING_SEARCH(3, "substringSearch",
		"substringSearch");

	public static final int SEARCH_VALUE = 0;
	public static final int COMPARE_VALUE = 1;
	public static final int SYMMETRIC_SEARCH_VALUE = 2;
	public static final int SUBSTRING_SEARCH_VALUE = 3;

	private static final SimilarCalculationModeString[] VALUES_ARRAY = new SimilarCalculationModeString[] { SEARCH, COMPARE, SYMMETRIC_SEARCH, SUBSTRING_SEARCH, };

	public static final List<SimilarCalculationModeString> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches the camel-case literal exactly: get("substringSearch") returns SUBSTRING_SEARCH,
	 * while "SUBSTRING_SEARCH" or null return null.
	 */
	public static SimilarCalculationModeString get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SimilarCalculationModeString result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Uses the name field, not the Java constant name: getByName("symmetricSearch") finds
	 * SYMMETRIC_SEARCH, but getByName("SYMMETRIC_SEARCH") returns null.
	 */
	public static SimilarCalculationModeString getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SimilarCalculationModeString result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Codes 0 to 3 map to the four constants in declaration order; anything else, such as 4, gives
	 * null.
	 */
	public static SimilarCalculationModeString get(int value) {
		switch (value) {
		case SEARCH_VALUE:
			return SEARCH;
		case COMPARE_VALUE:
			return COMPARE;
		case SYMMETRIC_SEARCH_VALUE:
			return SYMMETRIC_SEARCH;
		case SUBSTRING_SEARCH_VALUE:
			return SUBSTRING_SEARCH;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SimilarCalculationModeString(int value, String name, String literal) {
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
