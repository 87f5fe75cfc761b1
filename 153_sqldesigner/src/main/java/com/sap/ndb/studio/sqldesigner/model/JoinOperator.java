/*
 * Maps join comparison operators between their int value, constant name and SQL symbol, such as
 * EQUAL, 0 and "=". Each constant carries all three, and three static lookups resolve them:
 * get(String) by symbol, getByName by name and get(int) by number. A lookup that finds no match
 * returns null rather than throwing. VALUES gives the constants as a read-only list.
 */
package com.sap.ndb.studio.sqldesigner.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum JoinOperator implements Enumerator {
	EQUAL(0, "EQUAL", "="),
	NOT_EQUAL(1, "NOT_EQUAL", "!="),
	GREATER(2, "GREATER", ">"),
	GREATER_OR_EQUAL(3, "GREATER_OR_EQUAL", ">="),
	LESS(4, "LESS", "<"),
	LESS_OR_EQUAL(5, "LESS_OR_EQUAL", "<="),
	/**
	 * UNKNOWN's literal is the same as its name, so both get(String) and getByName find it from
	 * "UNKNOWN"; for the others they differ, e.g. get("!=") gives NOT_EQUAL but get("NOT_EQUAL")
	 * gives null.
	 */
	UNKNOWN(6, "UNKNOWN", "UNKNOWN");

	public static final int EQUAL_VALUE = 0;
	public static final int NOT_EQUAL_VALUE = 1;
	public static final int GREATER_VALUE = 2;
	public static final int GREATER_OR_EQUAL_VALUE = 3;
	public static final int LESS_VALUE = 4;
	public static final int LESS_OR_EQUAL_VALUE = 5;
	/**
	 * These numbers must equal the value arguments above, since get(int) switches on them; 7 or -1
	 * falls through to null.
	 */
	public static final int UNKNOWN_VALUE = 6;
	/**
	 * An array of all the 'Join Operator' enumerators.
	 */
	private static final JoinOperator[] VALUES_ARRAY = new JoinOperator[] {
			EQUAL, NOT_EQUAL, GREATER, GREATER_OR_EQUAL, LESS, LESS_OR_EQUAL,
			UNKNOWN, };

	/**
	 * Kept in declaration order, so VALUES.get(i) has value i for all seven constants.
	 */
	public static final List<JoinOperator> VALUES = (List<JoinOperator>) Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the 'Join Operator' literal with the specified literal value.
	 * 
	 */
	public static JoinOperator get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			JoinOperator result = VALUES_ARRAY[i];
			// A null literal never matches, because equals(null) is false, so the loop ends and
			// null is returned.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the 'Join Operator' literal with the specified name.
	 * 
	 */
	public static JoinOperator getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			JoinOperator result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the 'Join Operator' literal with the specified integer value.
	 * 
	 */
	public static JoinOperator get(int value) {
		switch (value) {
		case EQUAL_VALUE:
			return EQUAL;
		case NOT_EQUAL_VALUE:
			return NOT_EQUAL;
		case GREATER_VALUE:
			return GREATER;
		case GREATER_OR_EQUAL_VALUE:
			return GREATER_OR_EQUAL;
		case LESS_VALUE:
			return LESS;
		case LESS_OR_EQUAL_VALUE:
			return LESS_OR_EQUAL;
		case UNKNOWN_VALUE:
			return UNKNOWN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private JoinOperator(int value, String name, String literal) {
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
	 * Returns the literal value of the enumerator, which is its string
	 * representation.
	 */
	public String toString() {
		return literal;
	}

}
