package com.sap.ndb.studio.sqldesigner.model.columns;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Sort order of a designer column in the generated select: NONE adds no ORDER BY entry, ASCENDING
 * gives "ASC" and DESCENDING gives "DESC". Name and literal are equal.
 */
public enum SortOrder implements Enumerator {
	NONE(0, "NONE", "NONE"),
	ASCENDING(1, "ASCENDING", "ASCENDING"),
	DESCENDING(2, "DESCENDING", "DESCENDING");

	/**
	 * These must match the constructor values, since get(int) switches on them. They are also the
	 * order in which ColumnsPackageImpl adds the literals.
	 */
	public static final int NONE_VALUE = 0;
	public static final int ASCENDING_VALUE = 1;
	public static final int DESCENDING_VALUE = 2;

	/**
	 * An array of all the 'Sort Order' enumerators.
	 */
	private static final SortOrder[] VALUES_ARRAY = new SortOrder[] {
			NONE, ASCENDING, DESCENDING, };

	/**
	 * Unmodifiable, in declaration order.
	 */
	public static final List<SortOrder> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the 'Sort Order' literal with the specified literal value, or null.
	 */
	public static SortOrder get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SortOrder result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the 'Sort Order' literal with the specified name, or null.
	 */
	public static SortOrder getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SortOrder result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the 'Sort Order' literal with the specified integer value, or null outside 0 to 4.
	 */
	public static SortOrder get(int value) {
		switch (value) {
		case NONE_VALUE:
			return NONE;
		case ASCENDING_VALUE:
			return ASCENDING;
		case DESCENDING_VALUE:
			return DESCENDING;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SortOrder(int value, String name, String literal) {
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
