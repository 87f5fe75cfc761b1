package com.sap.ndb.studio.flowgraph.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Data Layout</b></em>'.
 * The storage layout of a table a node writes to or compares with: column store (the default) or
 * row store.
 */
public enum DataLayout implements Enumerator {
	/**
	 * The '<em><b>COLUMN</b></em>' literal object.
	 */
	COLUMN(0, "COLUMN", "COLUMN"),
	/**
	 * The '<em><b>ROW</b></em>' literal object.
	 */
	ROW(1, "ROW", "ROW");

	/**
	 * The '<em><b>COLUMN</b></em>' literal value.
	 */
	public static final int COLUMN_VALUE = 0;

	/**
	 * The '<em><b>ROW</b></em>' literal value.
	 */
	public static final int ROW_VALUE = 1;

	/**
	 * An array of all the '<em><b>DataLayout</b></em>' enumerators.
	 */
	private static final DataLayout[] VALUES_ARRAY = new DataLayout[] {
		COLUMN,
		ROW,
	};

	/**
	 * A public read-only list of all the '<em><b>DataLayout</b></em>' enumerators.
	 */
	public static final List<DataLayout> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value, or null.
	 */
	public static DataLayout get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataLayout result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name, or null.
	 */
	public static DataLayout getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataLayout result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value, or null.
	 */
	public static DataLayout get(int value) {
		switch (value) {
			case COLUMN_VALUE: return COLUMN;
			case ROW_VALUE: return ROW;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private DataLayout(int value, String name, String literal) {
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

} //DataLayout
