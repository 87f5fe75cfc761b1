package com.sap.ndb.studio.sqldesigner.model.view;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Display state of a table in the diagram: all columns (EXPANDED), only the columns that take part
 * in a visible join (JOINS_ONLY), or the header alone (COLLAPSED). ToggleTableStateAction cycles
 * COLLAPSED, EXPANDED, JOINS_ONLY. Name and literal are equal, so the text that
 * ViewFactoryImpl writes reads back through get(String).
 */
public enum TableState implements Enumerator {
	EXPANDED(0, "EXPANDED", "EXPANDED"),
	JOINS_ONLY(1, "JOINS_ONLY", "JOINS_ONLY"),
	COLLAPSED(2, "COLLAPSED", "COLLAPSED");

	/**
	 * These must match the constructor values and the order in which ViewPackageImpl adds the
	 * literals.
	 */
	public static final int EXPANDED_VALUE = 0;
	public static final int JOINS_ONLY_VALUE = 1;
	public static final int COLLAPSED_VALUE = 2;

	/**
	 * An array of all the 'Table State' enumerators.
	 */
	private static final TableState[] VALUES_ARRAY = new TableState[] {
			EXPANDED, JOINS_ONLY, COLLAPSED, };

	/**
	 * Unmodifiable, in declaration order.
	 */
	public static final List<TableState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the 'Table State' literal with the specified literal value, or null.
	 */
	public static TableState get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TableState result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the 'Table State' literal with the specified name, or null.
	 */
	public static TableState getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TableState result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the 'Table State' literal with the specified integer value, or null outside 0 to 2.
	 */
	public static TableState get(int value) {
		switch (value) {
		case EXPANDED_VALUE:
			return EXPANDED;
		case JOINS_ONLY_VALUE:
			return JOINS_ONLY;
		case COLLAPSED_VALUE:
			return COLLAPSED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private TableState(int value, String name, String literal) {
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
