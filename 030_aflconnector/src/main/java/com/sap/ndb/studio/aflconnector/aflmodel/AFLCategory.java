package com.sap.ndb.studio.aflconnector.aflmodel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Category</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @model
 * @generated
 */
public enum AFLCategory implements Enumerator {
	/**
	 * The '<em><b>UNKNOWN</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #UNKNOWN_VALUE
	 * @generated
	 * @ordered
	 */
	UNKNOWN(-1, "UNKNOWN", "UNKNOWN"),

	/**
	 * The '<em><b>VAR COLUMN</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #VAR_COLUMN_VALUE
	 * @generated
	 * @ordered
	 */
	VAR_COLUMN(0, "VAR_COLUMN", "VAR_COLUMN"),

	/**
	 * The '<em><b>VAR NONE</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #VAR_NONE_VALUE
	 * @generated
	 * @ordered
	 */
	VAR_NONE(1, "VAR_NONE", "VAR_NONE"),

	/**
	 * The '<em><b>VAR NAME</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #VAR_NAME_VALUE
	 * @generated
	 * @ordered
	 */
	VAR_NAME(2, "VAR_NAME", "VAR_NAME");

	/**
	 * The '<em><b>UNKNOWN</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int UNKNOWN_VALUE = -1;

	/**
	 * The '<em><b>VAR COLUMN</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int VAR_COLUMN_VALUE = 0;

	/**
	 * The '<em><b>VAR NONE</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int VAR_NONE_VALUE = 1;

	/**
	 * The '<em><b>VAR NAME</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int VAR_NAME_VALUE = 2;

	/**
	 * An array of all the '<em><b>Category</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final AFLCategory[] VALUES_ARRAY = new AFLCategory[] {
		UNKNOWN,
		VAR_COLUMN,
		VAR_NONE,
		VAR_NAME
	};

	/**
	 * A public read-only list of all the '<em><b>Category</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<AFLCategory> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Category</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static AFLCategory get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final AFLCategory result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Category</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static AFLCategory getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final AFLCategory result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Category</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static AFLCategory get(int value) {
		switch (value) {
			case UNKNOWN_VALUE: return UNKNOWN;
			case VAR_COLUMN_VALUE: return VAR_COLUMN;
			case VAR_NONE_VALUE: return VAR_NONE;
			case VAR_NAME_VALUE: return VAR_NAME;
		}
		return null;
	}

	/**
	 * The integer value of the enumerator.
	 */
	private final int value;

	/**
	 * The enumerator name.
	 */
	private final String name;

	/**
	 * The enumerator literal.
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private AFLCategory(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the integer value of the enumerator.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the enumerator.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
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

} //AFLCategory
