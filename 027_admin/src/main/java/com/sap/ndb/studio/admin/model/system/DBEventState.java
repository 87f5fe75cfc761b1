package com.sap.ndb.studio.admin.model.system;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>DB Event State</b></em>', and utility
 * methods for working with them.
 * <p>
 * State of a database event as read from the event view: new or already handled.
 * </p>
 *
 * @see com.sap.ndb.studio.admin.model.system.SystemPackage#getDBEventState()
 * @model
 */
public enum DBEventState implements Enumerator {
	/**
	 * The '<em><b>UNKNOWN</b></em>' literal object.
	 *
	 * @see #UNKNOWN_VALUE
	 */
	UNKNOWN(0, "UNKNOWN", "UNKNOWN"),

	/**
	 * The '<em><b>NEW</b></em>' literal object.
	 *
	 * @see #NEW_VALUE
	 */
	NEW(1, "NEW", "NEW"),

	/**
	 * The '<em><b>HANDLED</b></em>' literal object.
	 *
	 * @see #HANDLED_VALUE
	 */
	HANDLED(2, "HANDLED", "HANDLED");

	/**
	 * The '<em><b>UNKNOWN</b></em>' literal value.
	 *
	 * @see #UNKNOWN
	 */
	public static final int UNKNOWN_VALUE = 0;

	/**
	 * The '<em><b>NEW</b></em>' literal value.
	 *
	 * @see #NEW
	 */
	public static final int NEW_VALUE = 1;

	/**
	 * The '<em><b>HANDLED</b></em>' literal value.
	 *
	 * @see #HANDLED
	 */
	public static final int HANDLED_VALUE = 2;

	/**
	 * An array of all the '<em><b>DB Event State</b></em>' enumerators.
	 */
	private static final DBEventState[] VALUES_ARRAY = new DBEventState[] { UNKNOWN, NEW, HANDLED };

	/**
	 * A public read-only list of all the '<em><b>DB Event State</b></em>' enumerators.
	 */
	public static final List<DBEventState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>DB Event State</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DBEventState get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DBEventState result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>DB Event State</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DBEventState getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DBEventState result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>DB Event State</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DBEventState get(int value) {
		switch (value) {
			case UNKNOWN_VALUE:
				return UNKNOWN;
			case NEW_VALUE:
				return NEW;
			case HANDLED_VALUE:
				return HANDLED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private DBEventState(int value, String name, String literal) {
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

} // DBEventState
