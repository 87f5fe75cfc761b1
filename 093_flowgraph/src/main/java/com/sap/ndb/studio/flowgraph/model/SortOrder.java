package com.sap.ndb.studio.flowgraph.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Sort Order</b></em>'.
 * The direction in which a sort or lookup node orders by an attribute.
 */
public enum SortOrder implements Enumerator {
	/**
	 * The '<em><b>ASCENDING</b></em>' literal object.
	 */
	ASCENDING(0, "ASCENDING", "ASCENDING"),
	/**
	 * The '<em><b>DESCENDING</b></em>' literal object.
	 */
	DESCENDING(1, "DESCENDING", "DESCENDING");

	/**
	 * The '<em><b>ASCENDING</b></em>' literal value.
	 */
	public static final int ASCENDING_VALUE = 0;

	/**
	 * The '<em><b>DESCENDING</b></em>' literal value.
	 */
	public static final int DESCENDING_VALUE = 1;

	/**
	 * An array of all the '<em><b>SortOrder</b></em>' enumerators.
	 */
	private static final SortOrder[] VALUES_ARRAY = new SortOrder[] {
		ASCENDING,
		DESCENDING,
	};

	/**
	 * A public read-only list of all the '<em><b>SortOrder</b></em>' enumerators.
	 */
	public static final List<SortOrder> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value, or null.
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
	 * Returns the literal with the specified name, or null.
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
	 * Returns the literal with the specified integer value, or null.
	 */
	public static SortOrder get(int value) {
		switch (value) {
			case ASCENDING_VALUE: return ASCENDING;
			case DESCENDING_VALUE: return DESCENDING;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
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
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}

} //SortOrder
