package com.sap.ndb.studio.admin.model.system;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>DB Event Type</b></em>', and utility
 * methods for working with them.
 * <p>
 * Type of a database event. Only disk-full events have a handler; the literal is the event type
 * text of the event view.
 * </p>
 *
 * @see com.sap.ndb.studio.admin.model.system.SystemPackage#getDBEventType()
 * @model
 */
public enum DBEventType implements Enumerator {
	/**
	 * The '<em><b>UNKNOWN</b></em>' literal object.
	 *
	 * @see #UNKNOWN_VALUE
	 */
	UNKNOWN(0, "UNKNOWN", "UNKNOWN"),

	/**
	 * The '<em><b>DISK FULL</b></em>' literal object.
	 *
	 * @see #DISK_FULL_VALUE
	 */
	DISK_FULL(1, "DISK_FULL", "DiskFull");

	/**
	 * The '<em><b>UNKNOWN</b></em>' literal value.
	 *
	 * @see #UNKNOWN
	 */
	public static final int UNKNOWN_VALUE = 0;

	/**
	 * The '<em><b>DISK FULL</b></em>' literal value.
	 *
	 * @see #DISK_FULL
	 */
	public static final int DISK_FULL_VALUE = 1;

	/**
	 * An array of all the '<em><b>DB Event Type</b></em>' enumerators.
	 */
	private static final DBEventType[] VALUES_ARRAY = new DBEventType[] { UNKNOWN, DISK_FULL };

	/**
	 * A public read-only list of all the '<em><b>DB Event Type</b></em>' enumerators.
	 */
	public static final List<DBEventType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>DB Event Type</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DBEventType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DBEventType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>DB Event Type</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DBEventType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DBEventType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>DB Event Type</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DBEventType get(int value) {
		switch (value) {
			case UNKNOWN_VALUE:
				return UNKNOWN;
			case DISK_FULL_VALUE:
				return DISK_FULL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private DBEventType(int value, String name, String literal) {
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

} // DBEventType
