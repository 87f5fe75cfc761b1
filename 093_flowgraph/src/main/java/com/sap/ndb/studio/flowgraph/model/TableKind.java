package com.sap.ndb.studio.flowgraph.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Table Kind</b></em>'.
 * What a table type of a node stands for: a whole table (TABLE, the default), a single column or a
 * scalar value; column and scalar types hold exactly one attribute.
 */
public enum TableKind implements Enumerator {
	/**
	 * The '<em><b>TABLE</b></em>' literal object.
	 */
	TABLE(0, "TABLE", "TABLE"),
	/**
	 * The '<em><b>COLUMN</b></em>' literal object.
	 */
	COLUMN(1, "COLUMN", "COLUMN"),
	/**
	 * The '<em><b>SCALAR</b></em>' literal object.
	 */
	SCALAR(2, "SCALAR", "SCALAR");

	/**
	 * The '<em><b>TABLE</b></em>' literal value.
	 */
	public static final int TABLE_VALUE = 0;

	/**
	 * The '<em><b>COLUMN</b></em>' literal value.
	 */
	public static final int COLUMN_VALUE = 1;

	/**
	 * The '<em><b>SCALAR</b></em>' literal value.
	 */
	public static final int SCALAR_VALUE = 2;

	/**
	 * An array of all the '<em><b>TableKind</b></em>' enumerators.
	 */
	private static final TableKind[] VALUES_ARRAY = new TableKind[] {
		TABLE,
		COLUMN,
		SCALAR,
	};

	/**
	 * A public read-only list of all the '<em><b>TableKind</b></em>' enumerators.
	 */
	public static final List<TableKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value, or null.
	 */
	public static TableKind get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TableKind result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name, or null.
	 */
	public static TableKind getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TableKind result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value, or null.
	 */
	public static TableKind get(int value) {
		switch (value) {
			case TABLE_VALUE: return TABLE;
			case COLUMN_VALUE: return COLUMN;
			case SCALAR_VALUE: return SCALAR;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private TableKind(int value, String name, String literal) {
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

} //TableKind
