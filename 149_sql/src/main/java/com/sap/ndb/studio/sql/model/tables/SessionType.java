package com.sap.ndb.studio.sql.model.tables;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Session Type</b></em>', and utility
 * methods for working with them.
 * <p>
 * Session type of a history table.
 * </p>
 *
 * @see com.sap.ndb.studio.sql.model.tables.TablesPackage#getSessionType()
 * @model
 */
public enum SessionType implements Enumerator {
	/**
	 * The '<em><b>UNDEFINED</b></em>' literal object.
	 *
	 * @see #UNDEFINED_VALUE
	 */
	UNDEFINED(0, "UNDEFINED", "UNDEFINED"),

	/**
	 * The '<em><b>SIMPLE</b></em>' literal object.
	 *
	 * @see #SIMPLE_VALUE
	 */
	SIMPLE(1, "SIMPLE", "SIMPLE"),

	/**
	 * The '<em><b>HISTORY</b></em>' literal object.
	 *
	 * @see #HISTORY_VALUE
	 */
	HISTORY(2, "HISTORY", "HISTORY");

	/**
	 * The '<em><b>UNDEFINED</b></em>' literal value.
	 *
	 * @see #UNDEFINED
	 */
	public static final int UNDEFINED_VALUE = 0;

	/**
	 * The '<em><b>SIMPLE</b></em>' literal value.
	 *
	 * @see #SIMPLE
	 */
	public static final int SIMPLE_VALUE = 1;

	/**
	 * The '<em><b>HISTORY</b></em>' literal value.
	 *
	 * @see #HISTORY
	 */
	public static final int HISTORY_VALUE = 2;

	/**
	 * An array of all the '<em><b>Session Type</b></em>' enumerators.
	 */
	private static final SessionType[] VALUES_ARRAY = new SessionType[] { UNDEFINED, SIMPLE, HISTORY, };

	/**
	 * A public read-only list of all the '<em><b>Session Type</b></em>' enumerators.
	 */
	public static final List<SessionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Session Type</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SessionType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SessionType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Session Type</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SessionType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SessionType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Session Type</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SessionType get(int value) {

		switch (value) {
			case UNDEFINED_VALUE:
				return UNDEFINED;
			case SIMPLE_VALUE:
				return SIMPLE;
			case HISTORY_VALUE:
				return HISTORY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private SessionType(int value, String name, String literal) {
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

} // SessionType
