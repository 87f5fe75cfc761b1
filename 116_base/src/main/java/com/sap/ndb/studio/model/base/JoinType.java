/*
 * Join kinds between model elements, each with an int value, a name and a literal. The name and
 * literal are identical for every constant, so both string lookups accept the same strings.
 * getReverse mirrors a join when its two sides are swapped.
 */
package com.sap.ndb.studio.model.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum JoinType implements Enumerator {

	REFERENTIAL (0, "referential", "referential"),

	INNER (1, "inner", "inner"),

	LEFT_OUTER (2, "leftOuter", "leftOuter"),

	RIGHT_OUTER (3, "rightOuter", "rightOuter"),

	FULL_OUTER (4, "fullOuter", "fullOuter"),

	TEXT_TABLE (5, "textTable", "textTable");

	public static final int REFERENTIAL_VALUE = 0;

	public static final int INNER_VALUE = 1;

	public static final int LEFT_OUTER_VALUE = 2;

	public static final int RIGHT_OUTER_VALUE = 3;

	public static final int FULL_OUTER_VALUE = 4;

	public static final int TEXT_TABLE_VALUE = 5;

	private static final JoinType[] VALUES_ARRAY = new JoinType[] { REFERENTIAL, INNER, LEFT_OUTER, RIGHT_OUTER, FULL_OUTER, TEXT_TABLE, };

	public static final List<JoinType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches the literal via toString(), for example "leftOuter" finds LEFT_OUTER; a string that
	 * matches nothing, or null, returns null.
	 */
	public static JoinType get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final JoinType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
				return result;
		}
		return null;
	}

	/**
	 * Gives the same result as get(String) because every name equals its literal.
	 */
	public static JoinType getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final JoinType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
				return result;
		}
		return null;
	}

	/**
	 * Values 0 to 5 map to constants in declaration order; any other int returns null.
	 */
	public static JoinType get(final int value) {
		switch (value) {
		case REFERENTIAL_VALUE:
			return REFERENTIAL;
		case INNER_VALUE:
			return INNER;
		case LEFT_OUTER_VALUE:
			return LEFT_OUTER;
		case RIGHT_OUTER_VALUE:
			return RIGHT_OUTER;
		case FULL_OUTER_VALUE:
			return FULL_OUTER;
		case TEXT_TABLE_VALUE:
			return TEXT_TABLE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private JoinType(final int value, final String name, final String literal) {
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
	
	/**
	 * Only the outer joins with a direction change: LEFT_OUTER and RIGHT_OUTER swap, while
	 * REFERENTIAL, INNER, FULL_OUTER and TEXT_TABLE return themselves.
	 */
	public JoinType getReverse() {
		if (this == LEFT_OUTER) {
			return RIGHT_OUTER;
		} else if (this == RIGHT_OUTER) {
			return LEFT_OUTER;
		} else {
			return this;
		}
	}
}
