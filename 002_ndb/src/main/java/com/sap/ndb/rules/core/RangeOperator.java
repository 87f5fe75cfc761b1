package com.sap.ndb.rules.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Range Operator</b></em>', and utility
 * methods for working with them.
 * <p>
 * Operator that joins the range expressions of a compound range expression: OR or AND.
 * </p>
 *
 * @see com.sap.ndb.rules.core.CorePackage#getRangeOperator()
 * @model
 */
public enum RangeOperator implements Enumerator {
	/**
	 * The '<em><b>OR</b></em>' literal object.
	 *
	 * @see #OR_VALUE
	 */
	OR(0, "OR", "OR"),

	/**
	 * The '<em><b>AND</b></em>' literal object.
	 *
	 * @see #AND_VALUE
	 */
	AND(1, "AND", "AND");

	/**
	 * The '<em><b>OR</b></em>' literal value.
	 *
	 * @see #OR
	 */
	public static final int OR_VALUE = 0;

	/**
	 * The '<em><b>AND</b></em>' literal value.
	 *
	 * @see #AND
	 */
	public static final int AND_VALUE = 1;

	/**
	 * An array of all the '<em><b>Range Operator</b></em>' enumerators.
	 */
	private static final RangeOperator[] VALUES_ARRAY = new RangeOperator[] { OR, AND };

	/**
	 * A public read-only list of all the '<em><b>Range Operator</b></em>' enumerators.
	 */
	public static final List<RangeOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Range Operator</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static RangeOperator get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RangeOperator result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Range Operator</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static RangeOperator getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RangeOperator result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Range Operator</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static RangeOperator get(int value) {
		switch (value) {
			case OR_VALUE:
				return OR;
			case AND_VALUE:
				return AND;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private RangeOperator(int value, String name, String literal) {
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

} // RangeOperator
