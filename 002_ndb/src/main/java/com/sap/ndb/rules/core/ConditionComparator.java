/*
 * Eleven comparison operators used by facts and range expressions, each with a fixed int value, a
 * name without spaces and a spaced literal; lookups go by literal, by name or by value.
 */
package com.sap.ndb.rules.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ConditionComparator implements Enumerator {
	EQUALS(0, "Equals", "Equals"), 
	NOT_EQUALS(1, "NotEquals", "Not Equals"), 
	GREATER_THAN(2, "GreaterThan", "Greater Than"), 
	GREATER_THAN_EQUALS(3, "GreaterThanEquals", "Greater Than Equals"), 
	LESS_THAN(4, "LessThan", "Less Than"), 
	LESS_THAN_EQUALS(5, "LessThanEquals", "Less Than Equals"), 
	BETWEEN(6, "Between", "Between"), 
	IN(7, "In", "In"), 
	NOT_IN(8, "NotIn", "Not In"), 
	LIKE(9, "Like", "Like"), 
	NOT_LIKE(10, "NotLike", "Not Like");

	/**
	 * Int codes usable in switch statements; each equals the value passed to its constant.
	 */
	public static final int EQUALS_VALUE = 0;

	public static final int NOT_EQUALS_VALUE = 1;

	public static final int GREATER_THAN_VALUE = 2;

	public static final int GREATER_THAN_EQUALS_VALUE = 3;

	public static final int LESS_THAN_VALUE = 4;

	public static final int LESS_THAN_EQUALS_VALUE = 5;

	public static final int BETWEEN_VALUE = 6;

	public static final int IN_VALUE = 7;

	public static final int NOT_IN_VALUE = 8;

	public static final int LIKE_VALUE = 9;

	public static final int NOT_LIKE_VALUE = 10;

	/**
	 * Entries are listed in value order, from 0 to 10.
	 */
	private static final ConditionComparator[] VALUES_ARRAY = new ConditionComparator[] { EQUALS, NOT_EQUALS, GREATER_THAN, GREATER_THAN_EQUALS, LESS_THAN, LESS_THAN_EQUALS, BETWEEN, IN, NOT_IN,
			LIKE, NOT_LIKE };

	/**
	 * Read-only view of the array; add, remove or set calls throw UnsupportedOperationException.
	 */
	public static final List<ConditionComparator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on toString, which returns the literal, so "Not Equals" finds NOT_EQUALS but
	 * "NotEquals" does not; unknown or null input returns null.
	 */
	public static ConditionComparator get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ConditionComparator result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches on the name instead, so "NotEquals" finds NOT_EQUALS; the match is case-sensitive,
	 * and a miss returns null.
	 */
	public static ConditionComparator getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ConditionComparator result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps a stored int back to its constant, for example 8 to NOT_IN; any value outside 0 to 10
	 * returns null.
	 */
	public static ConditionComparator get(int value) {
		switch (value) {
		case EQUALS_VALUE: {
			return EQUALS;
		}
		case NOT_EQUALS_VALUE: {
			return NOT_EQUALS;
		}
		case GREATER_THAN_VALUE: {
			return GREATER_THAN;
		}
		case GREATER_THAN_EQUALS_VALUE: {
			return GREATER_THAN_EQUALS;
		}
		case LESS_THAN_VALUE: {
			return LESS_THAN;
		}
		case LESS_THAN_EQUALS_VALUE: {
			return LESS_THAN_EQUALS;
		}
		case BETWEEN_VALUE: {
			return BETWEEN;
		}
		case IN_VALUE: {
			return IN;
		}
		case NOT_IN_VALUE: {
			return NOT_IN;
		}
		case LIKE_VALUE: {
			return LIKE;
		}
		case NOT_LIKE_VALUE: {
			return NOT_LIKE;
		}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ConditionComparator(int value, String name, String literal) {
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

	/**
	 * Returns the literal rather than the constant name, so printed values read like "Greater
	 * Than".
	 */
	@Override
	public String toString() {
		return literal;
	}
}
