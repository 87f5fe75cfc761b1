package com.sap.ndb.studio.model.searchruleset;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The search mode of a string column: the empty literal (no mode written, the default), the
 * default mode, or the special modes for post codes, house numbers and alphanumeric values.
 * Name and literal are the same text for each constant.
 */
public enum SearchMode implements Enumerator {
	__(0, "", ""), DEFAULT(1, "default", "default"), POSTCODE(2, "postcode", "postcode"), HOUSENUMBER(3, "housenumber", "housenumber"), ALPHANUM(4, "alphanum", "alphanum");

	public static final int ___VALUE = 0;
	public static final int DEFAULT_VALUE = 1;
	public static final int POSTCODE_VALUE = 2;
	public static final int HOUSENUMBER_VALUE = 3;
	public static final int ALPHANUM_VALUE = 4;

	/**
	 * Order must stay in step with the int values 0 to 4, because VALUES exposes this order.
	 */
	private static final SearchMode[] VALUES_ARRAY = new SearchMode[] { __, DEFAULT, POSTCODE, HOUSENUMBER, ALPHANUM, };

	public static final List<SearchMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on the literal through toString. An unknown or null literal returns null.
	 */
	public static SearchMode get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SearchMode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Looks up by the name field, not the enum's name().
	 */
	public static SearchMode getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SearchMode result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any int outside 0 to 4 returns null.
	 */
	public static SearchMode get(int value) {
		switch (value) {
		case ___VALUE:
			return __;
		case DEFAULT_VALUE:
			return DEFAULT;
		case POSTCODE_VALUE:
			return POSTCODE;
		case HOUSENUMBER_VALUE:
			return HOUSENUMBER;
		case ALPHANUM_VALUE:
			return ALPHANUM;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SearchMode(int value, String name, String literal) {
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
