package com.sap.ndb.studio.flowgraph.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Function Category</b></em>'.
 * Instances of this enum are used in the function node.
 * 
 */
public enum FunctionCategory implements Enumerator
{
	/**
	 * The 'Unknown' Type. 
	 */
	UNKNOWN(0, "UNKNOWN", "UNKNOWN"), 
	/**
	 * The 'Var Column' Type. 
	 */
	VAR_COLUMN(1, "VAR_COLUMN", "VAR_COLUMN"), 
	/**
	 * The 'Var None' Type. 
	 */
	VAR_NONE(2, "VAR_NONE", "VAR_NONE"), 
	/**
	 * The 'Var Name' Type. 
	 */
	VAR_NAME(3, "VAR_NAME", "VAR_NAME");

	/**
	 * The 'Unknown' Type value. 
	 */
	public static final int UNKNOWN_VALUE = 0;

	/**
	 * The 'Var Column' Type value. 
	 */
	public static final int VAR_COLUMN_VALUE = 1;

	/**
	 * The 'Var None' Type value. 
	 */
	public static final int VAR_NONE_VALUE = 2;

	/**
	 * The 'Var Name' Type value. 
	 */
	public static final int VAR_NAME_VALUE = 3;

	/**
	 * The array of all enumeration literals.
	 */
	private static final FunctionCategory[] VALUES_ARRAY =
		new FunctionCategory[] {
			UNKNOWN,
			VAR_COLUMN,
			VAR_NONE,
			VAR_NAME,
		};

	/**
	 * A list of all enumeration literals.
	 */
	public static final List<FunctionCategory> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the first Type instance found in the enum, matching by literal.
	 * If no matching value found, then a null object will be returned.
	 * @param literal the literal.
	 * @return result
	 */
	public static FunctionCategory get(String literal) {
		// Literals equal names here, so lookup by literal and by name accept the same strings.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FunctionCategory result = VALUES_ARRAY[i];
			// Matching is exact and case-sensitive; "var_column" or a null literal returns null,
			// not UNKNOWN.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the first Type instance found in the enum, matching by name.
	 * If no matching value found, then a null object will be returned.
	 * @param name the name.
	 * @return result
	 */
	public static FunctionCategory getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FunctionCategory result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the first Type instance found in the enum, matching by value.
	 * If no matching value found, then a null object will be returned.
	 * @param value the value.
	 * @return result
	 */
	public static FunctionCategory get(int value) {
		// UNKNOWN is a real constant with value 0. Values outside 0 to 3 return null, which
		// callers must tell apart from UNKNOWN.
		switch (value) {
			case UNKNOWN_VALUE: return UNKNOWN;
			case VAR_COLUMN_VALUE: return VAR_COLUMN;
			case VAR_NONE_VALUE: return VAR_NONE;
			case VAR_NAME_VALUE: return VAR_NAME;
		}
		return null;
	}

	/**
	 * The numeric and internal representation of the enum.
	 */
	private final int value;

	/**
	 * The name of the enum.
	 */
	private final String name;

	/**
	 * The string representation of the enum.
	 */
	private final String literal;


	/**
	 * Constructor, with the enum values.
	 * @param value the enum value.
	 * @param name the enum name.
	 * @param literal the enum literal.
	 */
	FunctionCategory(int value, String name, String literal) {
		// value must equal the matching *_VALUE constant used by get(int), e.g. VAR_NAME is 3.
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the value of the enum, which is the numeric representation.
	 * @return the value of the enum.
	 */
	public int getValue() {
	  return value;
	}

	/**
	 * Returns the name of the enum.
	 * @return the name of the enum.
	 */
	public String getName() {
	  return name;
	}

	/**
	 * Returns the literal of the enum, which is the string representation.
	 * @return the literal of the enum.
	 */
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enum.
	 * @return the literal value of the enum.
	 */
	@Override
	public String toString() {
		return literal;
	}

}
