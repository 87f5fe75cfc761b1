package com.sap.ndb.studio.sql.model.accesscontrol;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Value Filter Operator</b></em>', and utility
 * methods for working with them.
 * <p>
 * Comparison operator of a value filter in a structured privilege restriction. The literal is the
 * short operator code (EQ, BT, ...) that the analytic privilege XML and the BW import use.
 * </p>
 *
 * @see com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage#getValueFilterOperator()
 * @model
 */
public enum ValueFilterOperator implements Enumerator {
	/**
	 * The '<em><b>EQ</b></em>' literal object.
	 *
	 * @see #EQUAL_VALUE
	 */
	EQUAL(0, "Equal", "EQ"),

	/**
	 * The '<em><b>LT</b></em>' literal object.
	 *
	 * @see #LESS_THAN_VALUE
	 */
	LESS_THAN(1, "LessThan", "LT"),

	/**
	 * The '<em><b>LE</b></em>' literal object.
	 *
	 * @see #LESS_EQUAL_VALUE
	 */
	LESS_EQUAL(2, "LessEqual", "LE"),

	/**
	 * The '<em><b>GT</b></em>' literal object.
	 *
	 * @see #GREATER_THAN_VALUE
	 */
	GREATER_THAN(3, "GreaterThan", "GT"),

	/**
	 * The '<em><b>GE</b></em>' literal object.
	 *
	 * @see #GREATER_EQUAL_VALUE
	 */
	GREATER_EQUAL(4, "GreaterEqual", "GE"),

	/**
	 * The '<em><b>BT</b></em>' literal object.
	 *
	 * @see #BETWEEN_VALUE
	 */
	BETWEEN(5, "Between", "BT"),

	/**
	 * The '<em><b>IN</b></em>' literal object.
	 *
	 * @see #IN_VALUE
	 */
	IN(6, "In", "IN"),

	/**
	 * The '<em><b>CP</b></em>' literal object.
	 *
	 * @see #CONTAINS_PATTERN_VALUE
	 */
	CONTAINS_PATTERN(7, "ContainsPattern", "CP"),

	/**
	 * The '<em><b>NL</b></em>' literal object.
	 *
	 * @see #IS_NULL_VALUE
	 */
	IS_NULL(8, "IsNull", "NL");

	/**
	 * The '<em><b>EQ</b></em>' literal value.
	 *
	 * @see #EQUAL
	 */
	public static final int EQUAL_VALUE = 0;

	/**
	 * The '<em><b>LT</b></em>' literal value.
	 *
	 * @see #LESS_THAN
	 */
	public static final int LESS_THAN_VALUE = 1;

	/**
	 * The '<em><b>LE</b></em>' literal value.
	 *
	 * @see #LESS_EQUAL
	 */
	public static final int LESS_EQUAL_VALUE = 2;

	/**
	 * The '<em><b>GT</b></em>' literal value.
	 *
	 * @see #GREATER_THAN
	 */
	public static final int GREATER_THAN_VALUE = 3;

	/**
	 * The '<em><b>GE</b></em>' literal value.
	 *
	 * @see #GREATER_EQUAL
	 */
	public static final int GREATER_EQUAL_VALUE = 4;

	/**
	 * The '<em><b>BT</b></em>' literal value.
	 *
	 * @see #BETWEEN
	 */
	public static final int BETWEEN_VALUE = 5;

	/**
	 * The '<em><b>IN</b></em>' literal value.
	 *
	 * @see #IN
	 */
	public static final int IN_VALUE = 6;

	/**
	 * The '<em><b>CP</b></em>' literal value.
	 *
	 * @see #CONTAINS_PATTERN
	 */
	public static final int CONTAINS_PATTERN_VALUE = 7;

	/**
	 * The '<em><b>NL</b></em>' literal value.
	 *
	 * @see #IS_NULL
	 */
	public static final int IS_NULL_VALUE = 8;

	/**
	 * An array of all the '<em><b>Value Filter Operator</b></em>' enumerators.
	 */
	private static final ValueFilterOperator[] VALUES_ARRAY = new ValueFilterOperator[] { EQUAL, LESS_THAN, LESS_EQUAL, GREATER_THAN, GREATER_EQUAL, BETWEEN, IN, CONTAINS_PATTERN, IS_NULL, };

	/**
	 * A public read-only list of all the '<em><b>Value Filter Operator</b></em>' enumerators.
	 */
	public static final List<ValueFilterOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Value Filter Operator</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ValueFilterOperator get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ValueFilterOperator result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Value Filter Operator</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ValueFilterOperator getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ValueFilterOperator result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Value Filter Operator</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ValueFilterOperator get(int value) {

		switch (value) {
			case EQUAL_VALUE:
				return EQUAL;
			case LESS_THAN_VALUE:
				return LESS_THAN;
			case LESS_EQUAL_VALUE:
				return LESS_EQUAL;
			case GREATER_THAN_VALUE:
				return GREATER_THAN;
			case GREATER_EQUAL_VALUE:
				return GREATER_EQUAL;
			case BETWEEN_VALUE:
				return BETWEEN;
			case IN_VALUE:
				return IN;
			case CONTAINS_PATTERN_VALUE:
				return CONTAINS_PATTERN;
			case IS_NULL_VALUE:
				return IS_NULL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private ValueFilterOperator(int value, String name, String literal) {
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

} // ValueFilterOperator
