package com.sap.ndb.studio.sqldesigner.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Outer type of a join or join group. NONE stands for an inner join, LEFT, RIGHT and FULL for the
 * left, right and full outer joins (values 1 to 3, as the SQL generator reads them); UNKNOWN is a
 * type that has no constant here. Name and literal are equal.
 */
public enum JoinOuter implements Enumerator {
	NONE(0, "NONE", "NONE"),
	LEFT(1, "LEFT", "LEFT"),
	RIGHT(2, "RIGHT", "RIGHT"),
	FULL(3, "FULL", "FULL"),
	UNKNOWN(4, "UNKNOWN", "UNKNOWN");

	/**
	 * These must match the constructor values, since get(int) switches on them. They are also the
	 * order in which SQLDesignerPackageImpl adds the literals.
	 */
	public static final int NONE_VALUE = 0;
	public static final int LEFT_VALUE = 1;
	public static final int RIGHT_VALUE = 2;
	public static final int FULL_VALUE = 3;
	public static final int UNKNOWN_VALUE = 4;

	/**
	 * An array of all the 'Join Outer' enumerators.
	 */
	private static final JoinOuter[] VALUES_ARRAY = new JoinOuter[] {
			NONE, LEFT, RIGHT, FULL, UNKNOWN, };

	/**
	 * Unmodifiable, in declaration order.
	 */
	public static final List<JoinOuter> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the 'Join Outer' literal with the specified literal value, or null.
	 */
	public static JoinOuter get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			JoinOuter result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the 'Join Outer' literal with the specified name, or null.
	 */
	public static JoinOuter getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			JoinOuter result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the 'Join Outer' literal with the specified integer value, or null outside 0 to 4.
	 */
	public static JoinOuter get(int value) {
		switch (value) {
		case NONE_VALUE:
			return NONE;
		case LEFT_VALUE:
			return LEFT;
		case RIGHT_VALUE:
			return RIGHT;
		case FULL_VALUE:
			return FULL;
		case UNKNOWN_VALUE:
			return UNKNOWN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private JoinOuter(int value, String name, String literal) {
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
