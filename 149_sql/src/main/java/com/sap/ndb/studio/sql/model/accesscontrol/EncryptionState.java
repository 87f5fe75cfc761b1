package com.sap.ndb.studio.sql.model.accesscontrol;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Encryption State</b></em>', and utility
 * methods for working with them.
 * <p>
 * State of the data volume encryption.
 * </p>
 *
 * @see com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage#getEncryptionState()
 * @model
 */
public enum EncryptionState implements Enumerator {
	/**
	 * The '<em><b>ON</b></em>' literal object.
	 *
	 * @see #ON_VALUE
	 */
	ON(0, "ON", "ON"),

	/**
	 * The '<em><b>OFF</b></em>' literal object.
	 *
	 * @see #OFF_VALUE
	 */
	OFF(1, "OFF", "OFF"),

	/**
	 * The '<em><b>UNKNOWN</b></em>' literal object.
	 *
	 * @see #UNKNOWN_VALUE
	 */
	UNKNOWN(2, "UNKNOWN", "UNKNOWN");

	/**
	 * The '<em><b>ON</b></em>' literal value.
	 *
	 * @see #ON
	 */
	public static final int ON_VALUE = 0;

	/**
	 * The '<em><b>OFF</b></em>' literal value.
	 *
	 * @see #OFF
	 */
	public static final int OFF_VALUE = 1;

	/**
	 * The '<em><b>UNKNOWN</b></em>' literal value.
	 *
	 * @see #UNKNOWN
	 */
	public static final int UNKNOWN_VALUE = 2;

	/**
	 * An array of all the '<em><b>Encryption State</b></em>' enumerators.
	 */
	private static final EncryptionState[] VALUES_ARRAY = new EncryptionState[] { ON, OFF, UNKNOWN, };

	/**
	 * A public read-only list of all the '<em><b>Encryption State</b></em>' enumerators.
	 */
	public static final List<EncryptionState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Encryption State</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static EncryptionState get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			EncryptionState result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Encryption State</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static EncryptionState getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			EncryptionState result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Encryption State</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static EncryptionState get(int value) {

		switch (value) {
			case ON_VALUE:
				return ON;
			case OFF_VALUE:
				return OFF;
			case UNKNOWN_VALUE:
				return UNKNOWN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private EncryptionState(int value, String name, String literal) {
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

} // EncryptionState
