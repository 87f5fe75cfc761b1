package com.sap.ndb.studio.model.data.filter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Value Filter Operator</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 *
 * @see com.sap.ndb.studio.model.data.filter.FilterPackage#getValueFilterOperator()
 * @model
 * @generated
 */
public enum ValueFilterOperator implements Enumerator {
	/**
	 * The '<em><b>EQ</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #EQUAL_VALUE
	 * @generated
	 * @ordered
	 */
	EQUAL(0, "Equal", "EQ"),

	/**
	 * The '<em><b>LT</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #LESS_THAN_VALUE
	 * @generated
	 * @ordered
	 */
	LESS_THAN(1, "LessThan", "LT"),

	/**
	 * The '<em><b>LE</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #LESS_EQUAL_VALUE
	 * @generated
	 * @ordered
	 */
	LESS_EQUAL(2, "LessEqual", "LE"),

	/**
	 * The '<em><b>GT</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #GREATER_THAN_VALUE
	 * @generated
	 * @ordered
	 */
	GREATER_THAN(3, "GreaterThan", "GT"),

	/**
	 * The '<em><b>GE</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #GREATER_EQUAL_VALUE
	 * @generated
	 * @ordered
	 */
	GREATER_EQUAL(4, "GreaterEqual", "GE"),

	/**
	 * The '<em><b>BT</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #BETWEEN_VALUE
	 * @generated
	 * @ordered
	 */
	BETWEEN(5, "Between", "BT"),

	/**
	 * The '<em><b>IN</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #IN_VALUE
	 * @generated
	 * @ordered
	 */
	IN(6, "In", "IN"),

	/**
	 * The '<em><b>CP</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #CONTAINS_PATTERN_VALUE
	 * @generated
	 * @ordered
	 */
	CONTAINS_PATTERN(7, "ContainsPattern", "CP"),

	/**
	 * The '<em><b>NL</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #IS_NULL_VALUE
	 * @generated
	 * @ordered
	 */
	IS_NULL(8, "IsNull", "NL");

	/**
	 * The '<em><b>EQ</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #EQUAL
	 * @model literal="EQ"
	 * @generated
	 * @ordered
	 */
	public static final int EQUAL_VALUE = 0;

	/**
	 * The '<em><b>LT</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #LESS_THAN
	 * @model literal="LT"
	 * @generated
	 * @ordered
	 */
	public static final int LESS_THAN_VALUE = 1;

	/**
	 * The '<em><b>LE</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #LESS_EQUAL
	 * @model literal="LE"
	 * @generated
	 * @ordered
	 */
	public static final int LESS_EQUAL_VALUE = 2;

	/**
	 * The '<em><b>GT</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #GREATER_THAN
	 * @model literal="GT"
	 * @generated
	 * @ordered
	 */
	public static final int GREATER_THAN_VALUE = 3;

	/**
	 * The '<em><b>GE</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #GREATER_EQUAL
	 * @model literal="GE"
	 * @generated
	 * @ordered
	 */
	public static final int GREATER_EQUAL_VALUE = 4;

	/**
	 * The '<em><b>BT</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #BETWEEN
	 * @model literal="BT"
	 * @generated
	 * @ordered
	 */
	public static final int BETWEEN_VALUE = 5;

	/**
	 * The '<em><b>IN</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #IN
	 * @model literal="IN"
	 * @generated
	 * @ordered
	 */
	public static final int IN_VALUE = 6;

	/**
	 * The '<em><b>CP</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #CONTAINS_PATTERN
	 * @model literal="CP"
	 * @generated
	 * @ordered
	 */
	public static final int CONTAINS_PATTERN_VALUE = 7;

	/**
	 * The '<em><b>NL</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #IS_NULL
	 * @model literal="NL"
	 * @generated
	 * @ordered
	 */
	public static final int IS_NULL_VALUE = 8;

	/**
	 * An array of all the '<em><b>Value Filter Operator</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final ValueFilterOperator[] VALUES_ARRAY =
		new ValueFilterOperator[] {
			EQUAL,
			LESS_THAN,
			LESS_EQUAL,
			GREATER_THAN,
			GREATER_EQUAL,
			BETWEEN,
			IN,
			CONTAINS_PATTERN,
			IS_NULL,
		};

	/**
	 * A public read-only list of all the '<em><b>Value Filter Operator</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<ValueFilterOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Value Filter Operator</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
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
	 * Returns the '<em><b>Value Filter Operator</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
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
	 * Returns the '<em><b>Value Filter Operator</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static ValueFilterOperator get(int value) {
		switch (value) {
			case EQUAL_VALUE: return EQUAL;
			case LESS_THAN_VALUE: return LESS_THAN;
			case LESS_EQUAL_VALUE: return LESS_EQUAL;
			case GREATER_THAN_VALUE: return GREATER_THAN;
			case GREATER_EQUAL_VALUE: return GREATER_EQUAL;
			case BETWEEN_VALUE: return BETWEEN;
			case IN_VALUE: return IN;
			case CONTAINS_PATTERN_VALUE: return CONTAINS_PATTERN;
			case IS_NULL_VALUE: return IS_NULL;
		}
		return null;
	}

	/**
	 * The literal value of this enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final int value;

	/**
	 * The name of this enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final String name;

	/**
	 * The literal of this enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final String literal;

	/**
	 * Creates a new enumerator instance.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the literal value.
	 * @param name the name.
	 * @param literal the literal.
	 * @generated
	 */
	ValueFilterOperator(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its int value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the int literal value of the enumerator.
	 * @generated
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of this enumerator literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the name of the enumerator literal.
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal used to declare this enumerator literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the literal of the enumerator literal.
	 * @generated
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal of this enumerator literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the literal of the enumerator literal.
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}
	
} //ValueFilterOperator
