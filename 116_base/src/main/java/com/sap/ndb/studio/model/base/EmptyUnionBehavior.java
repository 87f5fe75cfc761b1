package com.sap.ndb.studio.model.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * What a union input that delivers no data contributes: no row, or one row holding the constant
 * values. Name and literal both equal the constant name; the default is NO_ROW.
 */
public enum EmptyUnionBehavior implements Enumerator {

	NO_ROW (0, "NO_ROW", "NO_ROW"),

	ROW_WITH_CONSTANTS (1, "ROW_WITH_CONSTANTS", "ROW_WITH_CONSTANTS");

	public static final int NO_ROW_VALUE = 0;

	public static final int ROW_WITH_CONSTANTS_VALUE = 1;

	private static final EmptyUnionBehavior[] VALUES_ARRAY = new EmptyUnionBehavior[] { NO_ROW, ROW_WITH_CONSTANTS, };

	public static final List<EmptyUnionBehavior> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive match on the literal; an unknown literal or null returns null.
	 */
	public static EmptyUnionBehavior get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final EmptyUnionBehavior result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
				return result;
		}
		return null;
	}

	public static EmptyUnionBehavior getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final EmptyUnionBehavior result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
				return result;
		}
		return null;
	}

	/**
	 * Values outside 0 to 1 return null.
	 */
	public static EmptyUnionBehavior get(final int value) {
		switch (value) {
		case NO_ROW_VALUE:
			return NO_ROW;
		case ROW_WITH_CONSTANTS_VALUE:
			return ROW_WITH_CONSTANTS;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private EmptyUnionBehavior(final int value, final String name, final String literal) {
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
