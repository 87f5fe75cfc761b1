package com.sap.ndb.studio.bi.model.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Comparison operator of a join. Each constant has an int value, a name and a literal. Here the
 * name and literal are the same string, so get(String) and getByName find the same constant. Each
 * value equals the constant's index in VALUES_ARRAY, so VALUES.get(i).getValue() == i. Reordering
 * the array or renumbering a constant breaks that, and get(int) also relies on the *_VALUE
 * constants matching the constructor arguments.
 */
public enum JoinOperator implements Enumerator {
	/**
	 * The '<em><b>Equal</b></em>' literal object.
	 * 
	 * @see #EQUAL_VALUE
	 * @ordered
	 */
	EQUAL(0, "Equal", "Equal"),

	/**
	 * The '<em><b>Not Equal</b></em>' literal object.
	 * 
	 * @see #NOT_EQUAL_VALUE
	 * @ordered
	 */
	NOT_EQUAL(1, "NotEqual", "NotEqual"),

	/**
	 * The '<em><b>Greater</b></em>' literal object.
	 * 
	 * @see #GREATER_VALUE
	 * @ordered
	 */
	GREATER(2, "Greater", "Greater"),

	/**
	 * The '<em><b>Greater Or Equal</b></em>' literal object.
	 * 
	 * @see #GREATER_OR_EQUAL_VALUE
	 * @ordered
	 */
	GREATER_OR_EQUAL(3, "GreaterOrEqual", "GreaterOrEqual"),

	/**
	 * The '<em><b>Less</b></em>' literal object.
	 * 
	 * @see #LESS_VALUE
	 * @ordered
	 */
	LESS(4, "Less", "Less"),

	/**
	 * The '<em><b>Less Or Equal</b></em>' literal object.
	 * 
	 * @see #LESS_OR_EQUAL_VALUE
	 * @ordered
	 */
	LESS_OR_EQUAL(5, "LessOrEqual", "LessOrEqual"),

	/**
	 * The '<em><b>Complex</b></em>' literal object.
	 * 
	 * @see #COMPLEX_VALUE
	 * @ordered
	 */
	COMPLEX(6, "Complex", "Complex"),

	/**
	 * The '<em><b>Unknown</b></em>' literal object.
	 * 
	 * @see #UNKNOWN_VALUE
	 * @ordered
	 */
	UNKNOWN(7, "Unknown", "Unknown");

	/**
	 * The '<em><b>Equal</b></em>' literal value.
	 * 
	 * @see #EQUAL
	 * @model name="Equal"
	 * @ordered
	 */
	public static final int EQUAL_VALUE = 0;

	/**
	 * The '<em><b>Not Equal</b></em>' literal value.
	 * 
	 * @see #NOT_EQUAL
	 * @model name="NotEqual"
	 * @ordered
	 */
	public static final int NOT_EQUAL_VALUE = 1;

	/**
	 * The '<em><b>Greater</b></em>' literal value.
	 * 
	 * @see #GREATER
	 * @model name="Greater"
	 * @ordered
	 */
	public static final int GREATER_VALUE = 2;

	/**
	 * The '<em><b>Greater Or Equal</b></em>' literal value.
	 * 
	 * @see #GREATER_OR_EQUAL
	 * @model name="GreaterOrEqual"
	 * @ordered
	 */
	public static final int GREATER_OR_EQUAL_VALUE = 3;

	/**
	 * The '<em><b>Less</b></em>' literal value.
	 * 
	 * @see #LESS
	 * @model name="Less"
	 * @ordered
	 */
	public static final int LESS_VALUE = 4;

	/**
	 * The '<em><b>Less Or Equal</b></em>' literal value.
	 * 
	 * @see #LESS_OR_EQUAL
	 * @model name="LessOrEqual"
	 * @ordered
	 */
	public static final int LESS_OR_EQUAL_VALUE = 5;

	/**
	 * The '<em><b>Complex</b></em>' literal value.
	 * 
	 * @see #COMPLEX
	 * @model name="Complex"
	 * @ordered
	 */
	public static final int COMPLEX_VALUE = 6;

	/**
	 * The '<em><b>Unknown</b></em>' literal value.
	 * 
	 * @see #UNKNOWN
	 * @model name="Unknown"
	 * @ordered
	 */
	public static final int UNKNOWN_VALUE = 7;

	/**
	 * An array of all the '<em><b>Join Operator</b></em>' enumerators.
	 */
	private static final JoinOperator[] VALUES_ARRAY = new JoinOperator[] { EQUAL, NOT_EQUAL, GREATER, GREATER_OR_EQUAL, LESS, LESS_OR_EQUAL, COMPLEX,
			UNKNOWN };

	/**
	 * A public read-only list of all the '<em><b>Join Operator</b></em>' enumerators.
	 */
	public static final List<JoinOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Join Operator</b></em>' literal with the specified literal value.
	 */
	public static JoinOperator get(String literal) {
		// Matches toString(), which is the literal, with String.equals, so case matters. A null or
		// unknown string falls through and yields null, so callers must handle a null result.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			JoinOperator result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Join Operator</b></em>' literal with the specified name.
	 */
	public static JoinOperator getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			JoinOperator result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Join Operator</b></em>' literal with the specified integer value.
	 */
	public static JoinOperator get(int value) {
		// Values outside 0 to 7, such as -1 or 8, return null rather than throwing.
		switch (value) {
		case EQUAL_VALUE:
			return EQUAL;
		case NOT_EQUAL_VALUE:
			return NOT_EQUAL;
		case GREATER_VALUE:
			return GREATER;
		case GREATER_OR_EQUAL_VALUE:
			return GREATER_OR_EQUAL;
		case LESS_VALUE:
			return LESS;
		case LESS_OR_EQUAL_VALUE:
			return LESS_OR_EQUAL;
		case COMPLEX_VALUE:
			return COMPLEX;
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
	private JoinOperator(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its int value.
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
	 * Returns the literal of the enumerator.
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// get(String) depends on toString returning the literal; changing this would break that
		// lookup.
		return literal;
	}

}
