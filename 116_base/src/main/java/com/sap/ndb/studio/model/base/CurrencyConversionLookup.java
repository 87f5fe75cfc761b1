package com.sap.ndb.studio.model.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Whether exchange rates are looked up for the given direction (REGULAR) or for the reverse one.
 * Name and literal both equal the constant name; the default is REGULAR.
 */
public enum CurrencyConversionLookup implements Enumerator {

	REGULAR (0, "REGULAR", "REGULAR"),

	REVERSE (1, "REVERSE", "REVERSE");

	public static final int REGULAR_VALUE = 0;

	public static final int REVERSE_VALUE = 1;

	private static final CurrencyConversionLookup[] VALUES_ARRAY = new CurrencyConversionLookup[] { REGULAR, REVERSE, };

	public static final List<CurrencyConversionLookup> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive match on the literal; an unknown literal or null returns null.
	 */
	public static CurrencyConversionLookup get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final CurrencyConversionLookup result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
				return result;
		}
		return null;
	}

	public static CurrencyConversionLookup getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final CurrencyConversionLookup result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
				return result;
		}
		return null;
	}

	/**
	 * Values outside 0 to 1 return null.
	 */
	public static CurrencyConversionLookup get(final int value) {
		switch (value) {
		case REGULAR_VALUE:
			return REGULAR;
		case REVERSE_VALUE:
			return REVERSE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private CurrencyConversionLookup(final int value, final String name, final String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
}
