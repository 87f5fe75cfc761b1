/*
 * EMF enumerator for three cache invalidation periods, each holding an int value, a name and a
 * literal. Lookups by literal, by name and by int value return the matching constant, or null when
 * nothing matches.
 */
package com.sap.ndb.studio.model.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * How often a cached view result is invalidated. Name and literal both equal the constant name;
 * the default is NONE.
 */
public enum CacheInvalidationPeriod implements Enumerator {

	NONE (0, "NONE", "NONE"),

	DAILY (1, "DAILY", "DAILY"),

	HOURLY (2, "HOURLY", "HOURLY");

	public static final int NONE_VALUE = 0;

	public static final int DAILY_VALUE = 1;

	public static final int HOURLY_VALUE = 2;

	/**
	 * Kept in value order 0, 1, 2; get(String) and getByName loop over this array.
	 */
	private static final CacheInvalidationPeriod[] VALUES_ARRAY = new CacheInvalidationPeriod[] { NONE, DAILY, HOURLY, };

	/**
	 * A read-only view over the same array, for callers that need all constants.
	 */
	public static final List<CacheInvalidationPeriod> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive match on the literal; an unknown literal or null returns null.
	 */
	public static CacheInvalidationPeriod get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final CacheInvalidationPeriod result = VALUES_ARRAY[i];
			// toString returns the literal, so this compares literals.
			if (result.toString().equals(literal))
				return result;
		}
		return null;
	}

	public static CacheInvalidationPeriod getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final CacheInvalidationPeriod result = VALUES_ARRAY[i];
			// Case-sensitive: "DAILY" finds DAILY, "daily" returns null, and null never equals a
			// name, so it returns null too.
			if (result.getName().equals(name))
				return result;
		}
		return null;
	}

	/**
	 * Values outside 0 to 2 return null.
	 */
	public static CacheInvalidationPeriod get(final int value) {
		// Maps through the *_VALUE constants: get(1) returns DAILY, get(3) falls through to null.
		switch (value) {
		case NONE_VALUE:
			return NONE;
		case DAILY_VALUE:
			return DAILY;
		case HOURLY_VALUE:
			return HOURLY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private CacheInvalidationPeriod(final int value, final String name, final String literal) {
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
