package com.sap.ndb.studio.model.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Which side of an n:m join is ignored when the join is optimized. Name and literal both equal
 * the constant name; the default is RIGHT.
 */
public enum IgnoreNMCardinality implements Enumerator {

	RIGHT (0, "RIGHT", "RIGHT"),

	LEFT (1, "LEFT", "LEFT"),

	BOTH (2, "BOTH", "BOTH");

	public static final int RIGHT_VALUE = 0;

	public static final int LEFT_VALUE = 1;

	public static final int BOTH_VALUE = 2;

	private static final IgnoreNMCardinality[] VALUES_ARRAY = new IgnoreNMCardinality[] { RIGHT, LEFT, BOTH, };

	public static final List<IgnoreNMCardinality> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive match on the literal; an unknown literal or null returns null.
	 */
	public static IgnoreNMCardinality get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final IgnoreNMCardinality result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
				return result;
		}
		return null;
	}

	public static IgnoreNMCardinality getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final IgnoreNMCardinality result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
				return result;
		}
		return null;
	}

	/**
	 * Values outside 0 to 2 return null.
	 */
	public static IgnoreNMCardinality get(final int value) {
		switch (value) {
		case RIGHT_VALUE:
			return RIGHT;
		case LEFT_VALUE:
			return LEFT;
		case BOTH_VALUE:
			return BOTH;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private IgnoreNMCardinality(final int value, final String name, final String literal) {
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
