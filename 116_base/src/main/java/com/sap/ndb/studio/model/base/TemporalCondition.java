package com.sap.ndb.studio.model.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Temporal Condition</b></em>',
 * and utility methods for working with them.
 */
public enum TemporalCondition implements Enumerator {
	/**
	 * The '<em><b>INCLUDE TO EXCLUDE FROM</b></em>' literal object.
	 * @see #INCLUDE_TO_EXCLUDE_FROM_VALUE
	 */
	INCLUDE_TO_EXCLUDE_FROM(0, "INCLUDE_TO_EXCLUDE_FROM", "INCLUDE_TO_EXCLUDE_FROM"),

	/**
	 * The '<em><b>EXCLUDE TO INCLUDE FROM</b></em>' literal object.
	 * @see #EXCLUDE_TO_INCLUDE_FROM_VALUE
	 */
	EXCLUDE_TO_INCLUDE_FROM(1, "EXCLUDE_TO_INCLUDE_FROM", "EXCLUDE_TO_INCLUDE_FROM"),

	/**
	 * The '<em><b>EXCLUDE BOTH</b></em>' literal object.
	 * @see #EXCLUDE_BOTH_VALUE
	 */
	EXCLUDE_BOTH(2, "EXCLUDE_BOTH", "EXCLUDE_BOTH"),

	/**
	 * The '<em><b>INCLUDE BOTH</b></em>' literal object.
	 * @see #INCLUDE_BOTH_VALUE
	 */
	INCLUDE_BOTH(3, "INCLUDE_BOTH", "INCLUDE_BOTH");

	/**
	 * The '<em><b>INCLUDE TO EXCLUDE FROM</b></em>' literal value.
	 * @see #INCLUDE_TO_EXCLUDE_FROM
	 */
	public static final int INCLUDE_TO_EXCLUDE_FROM_VALUE = 0;

	/**
	 * The '<em><b>EXCLUDE TO INCLUDE FROM</b></em>' literal value.
	 * @see #EXCLUDE_TO_INCLUDE_FROM
	 */
	public static final int EXCLUDE_TO_INCLUDE_FROM_VALUE = 1;

	/**
	 * The '<em><b>EXCLUDE BOTH</b></em>' literal value.
	 * @see #EXCLUDE_BOTH
	 */
	public static final int EXCLUDE_BOTH_VALUE = 2;

	/**
	 * The '<em><b>INCLUDE BOTH</b></em>' literal value.
	 * @see #INCLUDE_BOTH
	 */
	public static final int INCLUDE_BOTH_VALUE = 3;

	/**
	 * An array of all the '<em><b>Temporal Condition</b></em>' enumerators.
	 */
	private static final TemporalCondition[] VALUES_ARRAY =
		new TemporalCondition[] {
			INCLUDE_TO_EXCLUDE_FROM,
			EXCLUDE_TO_INCLUDE_FROM,
			EXCLUDE_BOTH,
			INCLUDE_BOTH,
		};

	/**
	 * A public read-only list of all the '<em><b>Temporal Condition</b></em>' enumerators.
	 */
	public static final List<TemporalCondition> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Temporal Condition</b></em>' literal with the specified literal value.
	 */
	public static TemporalCondition get(String literal) {
		// Exact, case-sensitive comparison against the literal through toString(). A null argument
		// matches none of the four constants.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TemporalCondition result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// No match gives null, not an exception.
		return null;
	}

	/**
	 * Returns the '<em><b>Temporal Condition</b></em>' literal with the specified name.
	 */
	public static TemporalCondition getByName(String name) {
		// For all four constants the name and literal are the same string, so this agrees with
		// get(String).
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TemporalCondition result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Temporal Condition</b></em>' literal with the specified integer value.
	 */
	public static TemporalCondition get(int value) {
		// Only 0 to 3 resolve. For example, get(2) returns EXCLUDE_BOTH and get(4) returns null.
		// Each case label must stay equal to its constant's first constructor argument.
		switch (value) {
			case INCLUDE_TO_EXCLUDE_FROM_VALUE: return INCLUDE_TO_EXCLUDE_FROM;
			case EXCLUDE_TO_INCLUDE_FROM_VALUE: return EXCLUDE_TO_INCLUDE_FROM;
			case EXCLUDE_BOTH_VALUE: return EXCLUDE_BOTH;
			case INCLUDE_BOTH_VALUE: return INCLUDE_BOTH;
		}
		return null;	
	}

	/**
	 * Only this class can construct instances.
	 */
	private TemporalCondition(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The '<em><b>Value</b></em>' attribute.
	 */
	private final int value;

	/**
	 * The '<em><b>Name</b></em>' attribute.
	 */
	private final String name;

	/**
	 * The '<em><b>Literal</b></em>' attribute.
	 */
	private final String literal;

	/**
	 * Returns the '<em><b>Value</b></em>' literal value.
	 */
	public int getValue() {
	  return value;
	}

	/**
	 * Returns the '<em><b>Name</b></em>' literal value.
	 */
	public String getName() {
	  return name;
	}

	/**
	 * Returns the '<em><b>Literal</b></em>' literal value.
	 */
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// get(String) matches on this result, so it must keep returning the literal.
		return literal;
	}
	
} //TemporalCondition
