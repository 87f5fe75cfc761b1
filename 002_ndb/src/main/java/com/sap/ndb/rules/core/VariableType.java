package com.sap.ndb.rules.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Variable Type</b></em>', and utility
 * methods for working with them.
 * <p>
 * Kind of a variable of a rule: a plain variable (the empty literal) or a calculated one, whose
 * value is an expression.
 * </p>
 *
 * @see com.sap.ndb.rules.core.CorePackage#getVariableType()
 * @model
 */
public enum VariableType implements Enumerator {
	/**
	 * The '<em><b>  </b></em>' literal object.
	 *
	 * @see #___VALUE
	 */
	__(0, "", ""),

	/**
	 * The '<em><b>CALCULATED</b></em>' literal object.
	 *
	 * @see #CALCULATED_VALUE
	 */
	CALCULATED(1, "CALCULATED", "CALCULATED");

	/**
	 * The '<em><b>  </b></em>' literal value.
	 *
	 * @see #__
	 */
	public static final int ___VALUE = 0;

	/**
	 * The '<em><b>CALCULATED</b></em>' literal value.
	 *
	 * @see #CALCULATED
	 */
	public static final int CALCULATED_VALUE = 1;

	/**
	 * An array of all the '<em><b>Variable Type</b></em>' enumerators.
	 */
	private static final VariableType[] VALUES_ARRAY = new VariableType[] { __, CALCULATED };

	/**
	 * A public read-only list of all the '<em><b>Variable Type</b></em>' enumerators.
	 */
	public static final List<VariableType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Variable Type</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static VariableType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			VariableType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Variable Type</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static VariableType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			VariableType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Variable Type</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static VariableType get(int value) {
		switch (value) {
			case ___VALUE:
				return __;
			case CALCULATED_VALUE:
				return CALCULATED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private VariableType(int value, String name, String literal) {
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

} // VariableType
