package com.sap.ndb.studio.dwb.repository.cts.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Validation Status</b></em>',
 * and utility methods for working with them.
 */
public enum ValidationStatus implements Enumerator {
	/**
	 * The '<em><b>Undefined</b></em>' literal object.
	 * @see #UNDEFINED_VALUE
	 */
	UNDEFINED(0, "undefined", "undefined"),

	/**
	 * The '<em><b>Open</b></em>' literal object.
	 * @see #OPEN_VALUE
	 */
	OPEN(1, "open", "open"),

	/**
	 * The '<em><b>Validated</b></em>' literal object.
	 * @see #VALIDATED_VALUE
	 */
	VALIDATED(2, "validated", "validated");

	/**
	 * The '<em><b>Undefined</b></em>' literal value.
	 * @see #UNDEFINED
	 */
	public static final int UNDEFINED_VALUE = 0;

	/**
	 * The '<em><b>Open</b></em>' literal value.
	 * @see #OPEN
	 */
	public static final int OPEN_VALUE = 1;

	/**
	 * The '<em><b>Validated</b></em>' literal value.
	 * @see #VALIDATED
	 */
	public static final int VALIDATED_VALUE = 2;

	/**
	 * An array of all the '<em><b>Validation Status</b></em>' enumerators.
	 */
	private static final ValidationStatus[] VALUES_ARRAY =
		new ValidationStatus[] {
			UNDEFINED,
			OPEN,
			VALIDATED,
		};

	/**
	 * A public read-only list of all the '<em><b>Validation Status</b></em>' enumerators.
	 */
	public static final List<ValidationStatus> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Validation Status</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ValidationStatus get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ValidationStatus result = VALUES_ARRAY[i];
			// Matches on toString(), which returns the literal rather than the name. A null or
			// unknown literal matches nothing, so the method returns null, and callers must handle
			// that.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Validation Status</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ValidationStatus getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ValidationStatus result = VALUES_ARRAY[i];
			// Compares against the name, not the literal. For the three current constants name and
			// literal are equal, so both lookups give the same answer, but only while they stay
			// equal.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Validation Status</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ValidationStatus get(int value) {
		// Switches on the *_VALUE constants, not on ordinal(). Any other number, such as 3 or -1,
		// falls through to null.
		switch (value) {
			case UNDEFINED_VALUE: return UNDEFINED;
			case OPEN_VALUE: return OPEN;
			case VALIDATED_VALUE: return VALIDATED;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private ValidationStatus(int value, String name, String literal) {
		// The value passed here must equal the matching *_VALUE constant, or get(int) and
		// getValue() disagree.
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The value of this '<em><b>Validation Status</b></em>' literal.
	 */
	private final int value;

	/**
	 * The name of this '<em><b>Validation Status</b></em>' literal.
	 */
	private final String name;

	/**
	 * The literal of this '<em><b>Validation Status</b></em>' literal.
	 */
	private final String literal;

	/**
	 * Returns the value of this '<em><b>Validation Status</b></em>' literal.
	 * @return the value.
	 */
	public int getValue() {
	  return value;
	}

	/**
	 * Returns the name of this '<em><b>Validation Status</b></em>' literal.
	 * @return the name.
	 */
	public String getName() {
	  return name;
	}

	/**
	 * Returns the literal of this '<em><b>Validation Status</b></em>' literal.
	 * @return the literal.
	 */
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// get(String) depends on this returning the literal, so changing it changes that lookup.
		return literal;
	}
	
} //ValidationStatus
