package com.sap.ndb.studio.model.data.entity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Table Type</b></em>':
 * the storage kind of a table. COLUMN is the first literal and so the default.
 *
 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getTableType()
 * @model
 */
public enum TableType implements Enumerator {
	/**
	 * The '<em><b>COLUMN</b></em>' literal object.
	 *
	 * @see #COLUMN_VALUE
	 */
	COLUMN(0, "COLUMN", "COLUMN"),

	/**
	 * The '<em><b>ROW</b></em>' literal object.
	 *
	 * @see #ROW_VALUE
	 */
	ROW(1, "ROW", "ROW"),

	/**
	 * The '<em><b>VIRTUAL</b></em>' literal object.
	 *
	 * @see #VIRTUAL_VALUE
	 */
	VIRTUAL(2, "VIRTUAL", "VIRTUAL"),

	/**
	 * The '<em><b>EXTENDED</b></em>' literal object.
	 *
	 * @see #EXTENDED_VALUE
	 */
	EXTENDED(3, "EXTENDED", "EXTENDED");

	/**
	 * The '<em><b>COLUMN</b></em>' literal value.
	 *
	 * @see #COLUMN
	 */
	public static final int COLUMN_VALUE = 0;

	/**
	 * The '<em><b>ROW</b></em>' literal value.
	 *
	 * @see #ROW
	 */
	public static final int ROW_VALUE = 1;

	/**
	 * The '<em><b>VIRTUAL</b></em>' literal value.
	 *
	 * @see #VIRTUAL
	 */
	public static final int VIRTUAL_VALUE = 2;

	/**
	 * The '<em><b>EXTENDED</b></em>' literal value.
	 *
	 * @see #EXTENDED
	 */
	public static final int EXTENDED_VALUE = 3;

	/**
	 * An array of all the '<em><b>TableType</b></em>' enumerators.
	 */
	private static final TableType[] VALUES_ARRAY = new TableType[] {
		COLUMN,
		ROW,
		VIRTUAL,
		EXTENDED,
	};

	/**
	 * A public read-only list of all the '<em><b>TableType</b></em>' enumerators, in the order of
	 * their values.
	 */
	public static final List<TableType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>TableType</b></em>' literal with the specified literal value, or null
	 * when there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static TableType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TableType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>TableType</b></em>' literal with the specified name, or null when
	 * there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static TableType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TableType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>TableType</b></em>' literal with the specified integer value, or null
	 * when there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static TableType get(int value) {
		switch (value) {
			case COLUMN_VALUE: return COLUMN;
			case ROW_VALUE: return ROW;
			case VIRTUAL_VALUE: return VIRTUAL;
			case EXTENDED_VALUE: return EXTENDED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private TableType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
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

} //TableType
