package com.sap.ndb.studio.bi.model.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Operand Type</b></em>',
 * and utility methods for working with them.
 */
public enum OperandType implements Enumerator {
	/**
	 * The '<em><b>Attribute</b></em>' literal object.
	 * @see #ATTRIBUTE_VALUE
	 */
	ATTRIBUTE(0, "Attribute", "Attribute"),

	/**
	 * The '<em><b>Base Measure</b></em>' literal object.
	 * @see #BASE_MEASURE_VALUE
	 */
	BASE_MEASURE(1, "BaseMeasure", "BaseMeasure"),

	/**
	 * The '<em><b>Restricted Measure</b></em>' literal object.
	 * @see #RESTRICTED_MEASURE_VALUE
	 */
	RESTRICTED_MEASURE(2, "RestrictedMeasure", "RestrictedMeasure"),

	/**
	 * The '<em><b>Calculated Attribute</b></em>' literal object.
	 * @see #CALCULATED_ATTRIBUTE_VALUE
	 */
	CALCULATED_ATTRIBUTE(3, "CalculatedAttribute", "CalculatedAttribute"),

	/**
	 * The '<em><b>Calculated Measure</b></em>' literal object.
	 * @see #CALCULATED_MEASURE_VALUE
	 */
	CALCULATED_MEASURE(4, "CalculatedMeasure", "CalculatedMeasure"),

	/**
	 * The '<em><b>Variable</b></em>' literal object.
	 * @see #VARIABLE_VALUE
	 */
	VARIABLE(5, "Variable", "Variable");

	/**
	 * The '<em><b>Attribute</b></em>' literal value.
	 * @see #ATTRIBUTE
	 */
	public static final int ATTRIBUTE_VALUE = 0;

	/**
	 * The '<em><b>Base Measure</b></em>' literal value.
	 * @see #BASE_MEASURE
	 */
	public static final int BASE_MEASURE_VALUE = 1;

	/**
	 * The '<em><b>Restricted Measure</b></em>' literal value.
	 * @see #RESTRICTED_MEASURE
	 */
	public static final int RESTRICTED_MEASURE_VALUE = 2;

	/**
	 * The '<em><b>Calculated Attribute</b></em>' literal value.
	 * @see #CALCULATED_ATTRIBUTE
	 */
	public static final int CALCULATED_ATTRIBUTE_VALUE = 3;

	/**
	 * The '<em><b>Calculated Measure</b></em>' literal value.
	 * @see #CALCULATED_MEASURE
	 */
	public static final int CALCULATED_MEASURE_VALUE = 4;

	/**
	 * The '<em><b>Variable</b></em>' literal value.
	 * @see #VARIABLE
	 */
	public static final int VARIABLE_VALUE = 5;

	/**
	 * An array of all the '<em><b>Operand Type</b></em>' enumerators.
	 */
	private static final OperandType[] VALUES_ARRAY =
		new OperandType[] {
			ATTRIBUTE,
			BASE_MEASURE,
			RESTRICTED_MEASURE,
			CALCULATED_ATTRIBUTE,
			CALCULATED_MEASURE,
			VARIABLE,
		};

	/**
	 * A public read-only list of all the '<em><b>Operand Type</b></em>' enumerators.
	 */
	public static final List<OperandType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Operand Type</b></em>' literal with the specified literal value.
	 */
	public static OperandType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			OperandType result = VALUES_ARRAY[i];
			// Matches on toString(), which returns the literal rather than the name, so changing
			// toString() also changes this lookup. The match is exact and case-sensitive:
			// "attribute" finds nothing.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// An unknown or null literal gives null, since equals(null) is false.
		return null;
	}

	/**
	 * Returns the '<em><b>Operand Type</b></em>' literal with the specified name.
	 */
	public static OperandType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			OperandType result = VALUES_ARRAY[i];
			// Name and literal are the same string for every literal today, so this finds the same
			// entries as get(String) until the two differ.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		// An unknown or null name gives null, the same as get(String).
		return null;
	}

	/**
	 * Returns the '<em><b>Operand Type</b></em>' literal with the specified integer value.
	 */
	public static OperandType get(int value) {
		// Matches on the *_VALUE constants, not on positions in VALUES_ARRAY. A new literal needs
		// its constructor value, its constant and a case here kept equal, or it can't be found by
		// number.
		switch (value) {
			case ATTRIBUTE_VALUE: return ATTRIBUTE;
			case BASE_MEASURE_VALUE: return BASE_MEASURE;
			case RESTRICTED_MEASURE_VALUE: return RESTRICTED_MEASURE;
			case CALCULATED_ATTRIBUTE_VALUE: return CALCULATED_ATTRIBUTE;
			case CALCULATED_MEASURE_VALUE: return CALCULATED_MEASURE;
			case VARIABLE_VALUE: return VARIABLE;
		}
		// Any number outside 0 to 5, such as -1 or 6, gives null, so callers must check the
		// result.
		return null;	
	}

	/**
	 * The value of the '<em><b>Operand Type</b></em>' enumerator.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Operand Type</b></em>' enumerator.
	 */
	private final String name;

	/**
	 * The literal of the '<em><b>Operand Type</b></em>' enumerator.
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private OperandType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// get(String) relies on this returning the literal.
		return literal;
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
	
} //OperandType
