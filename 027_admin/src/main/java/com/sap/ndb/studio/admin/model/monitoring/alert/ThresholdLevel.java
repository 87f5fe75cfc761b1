package com.sap.ndb.studio.admin.model.monitoring.alert;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Threshold Level</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 */
public enum ThresholdLevel implements Enumerator {
	/**
	 * The '<em><b>UNKNOWN</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #UNKNOWN_VALUE
	 */
	UNKNOWN(0, "UNKNOWN", "UNKNOWN"),

	/**
	 * The '<em><b>LEVEL 1</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #LEVEL_1_VALUE
	 */
	LEVEL_1(1, "LEVEL_1", "Low"),

	/**
	 * The '<em><b>LEVEL 2</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #LEVEL_2_VALUE
	 */
	LEVEL_2(2, "LEVEL_2", "Medium"),

	/**
	 * The '<em><b>LEVEL 3</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #LEVEL_3_VALUE
	 */
	LEVEL_3(3, "LEVEL_3", "High");

	/**
	 * The '<em><b>UNKNOWN</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #UNKNOWN
	 */
	public static final int UNKNOWN_VALUE = 0;

	/**
	 * The '<em><b>LEVEL 1</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #LEVEL_1
	 */
	public static final int LEVEL_1_VALUE = 1;

	/**
	 * The '<em><b>LEVEL 2</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #LEVEL_2
	 */
	public static final int LEVEL_2_VALUE = 2;

	/**
	 * The '<em><b>LEVEL 3</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #LEVEL_3
	 */
	public static final int LEVEL_3_VALUE = 3;

	/**
	 * An array of all the '<em><b>Threshold Level</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	private static final ThresholdLevel[] VALUES_ARRAY =
		new ThresholdLevel[] {
			UNKNOWN,
			LEVEL_1,
			LEVEL_2,
			LEVEL_3,
		};

	/**
	 * A public read-only list of all the '<em><b>Threshold Level</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static final List<ThresholdLevel> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Threshold Level</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static ThresholdLevel get(String literal) {
		// Matches on toString(), which returns the display literal rather than the name.
		// get("Low") returns LEVEL_1, while get("LEVEL_1") finds nothing. A null literal never
		// equals anything, so it falls through to null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ThresholdLevel result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// No match yields null rather than an exception.
		// AlertFactoryImpl.createThresholdLevelFromString turns this null into an
		// IllegalArgumentException.
		return null;
	}

	/**
	 * Returns the '<em><b>Threshold Level</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static ThresholdLevel getByName(String name) {
		// Compares the declared name, such as "LEVEL_2", and not the display literal "Medium". A
		// null name finds nothing and returns null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ThresholdLevel result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Threshold Level</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static ThresholdLevel get(int value) {
		// The case labels are the *_VALUE constants, which must stay equal to the ints passed to
		// the constructors. Any other value, such as 4 or -1, returns null.
		switch (value) {
			case UNKNOWN_VALUE: return UNKNOWN;
			case LEVEL_1_VALUE: return LEVEL_1;
			case LEVEL_2_VALUE: return LEVEL_2;
			case LEVEL_3_VALUE: return LEVEL_3;
		}
		return null;
	}

	/**
	 * The literal value of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	private final int value;

	/**
	 * The name of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	private final String name;

	/**
	 * The literal of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	private ThresholdLevel(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its int value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public String toString() {
		// get(String) and convertThresholdLevelToString both depend on this returning the literal.
		// Changing it would change how stored values are written and parsed.
		return literal;
	}
	
} //ThresholdLevel
