package com.sap.ndb.studio.model.searchruleset;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * How the similarity of a text column is calculated: search, compare (the default) or symmetric
 * search. String columns use SimilarCalculationModeString, which adds substring search.
 * Name and literal are the same text for each constant.
 */
public enum SimilarCalculationMode implements Enumerator {
	SEARCH(0, "search", "search"), COMPARE(1, "compare", "compare"), SYMMETRIC_SEARCH(2, "symmetricSearch", "symmetricSearch");

	public static final int SEARCH_VALUE = 0;
	public static final int COMPARE_VALUE = 1;
	public static final int SYMMETRIC_SEARCH_VALUE = 2;

	/**
	 * Order must stay in step with the int values 0 to 2, because VALUES exposes this order.
	 */
	private static final SimilarCalculationMode[] VALUES_ARRAY = new SimilarCalculationMode[] { SEARCH, COMPARE, SYMMETRIC_SEARCH, };

	public static final List<SimilarCalculationMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on the literal through toString. An unknown or null literal returns null.
	 */
	public static SimilarCalculationMode get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SimilarCalculationMode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Looks up by the name field, not the enum's name().
	 */
	public static SimilarCalculationMode getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SimilarCalculationMode result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any int outside 0 to 2 returns null.
	 */
	public static SimilarCalculationMode get(int value) {
		switch (value) {
		case SEARCH_VALUE:
			return SEARCH;
		case COMPARE_VALUE:
			return COMPARE;
		case SYMMETRIC_SEARCH_VALUE:
			return SYMMETRIC_SEARCH;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SimilarCalculationMode(int value, String name, String literal) {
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

	/**
	 * Returns the literal, the text written to and read from the rule set file.
	 */
	@Override
	public String toString() {
		return literal;
	}

}
