package com.sap.ndb.studio.flowgraph.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Data Node Type</b></em>'.
 * Instances of this enum are used in the general data source node.
 * 
 */
public enum DataNodeType implements Enumerator
{
	/**
	 * The 'Attribute View' Type. 
	 */
	ATTRIBUTE_VIEW(0, "ATTRIBUTE_VIEW", "ATTRIBUTE_VIEW"), 
	/**
	 * The 'Analytic View' Type. 
	 */
	ANALYTIC_VIEW(1, "ANALYTIC_VIEW", "ANALYTIC_VIEW"), 
	/**
	 * The 'Calculation View' Type. 
	 */
	CALCULATION_VIEW(2, "CALCULATION_VIEW", "CALCULATION_VIEW"), 
	/**
	 * The 'Database Table' Type. 
	 */
	DATABASE_TABLE(3, "DATABASE_TABLE", "DATABASE_TABLE"), 
	/**
	 * The 'Database View' Type. 
	 */
	DATABASE_VIEW(4, "DATABASE_VIEW", "DATABASE_VIEW"), 
	/**
	 * The 'Flowgraph model' Type. 
	 */
	FLOWGRAPH_MODEL(5, "FLOWGRAPH_MODEL", "FLOWGRAPH_MODEL"), 
	/**
	 * The 'Virtual Table' Type. 
	 */
	VIRTUAL_TABLE(6, "VIRTUAL_TABLE", "VIRTUAL_TABLE"), 
	/**
	 * The 'Template Table' Type. 
	 */
	TEMPLATE_TABLE(7, "TEMPLATE_TABLE", "TEMPLATE_TABLE"), 
	/**
	 * The 'Virtual Function' Type. 
	 */
	VIRTUAL_FUNCTION(8, "VIRTUAL_FUNCTION", "VIRTUAL_FUNCTION");

	/**
	 * The 'Attribute View' Type value. 
	 */
	public static final int ATTRIBUTE_VIEW_VALUE = 0;

	/**
	 * The 'Analytic View' Type value. 
	 */
	public static final int ANALYTIC_VIEW_VALUE = 1;

	/**
	 * The 'Calculation View' Type value. 
	 */
	public static final int CALCULATION_VIEW_VALUE = 2;

	/**
	 * The 'Database Table' Type value. 
	 */
	public static final int DATABASE_TABLE_VALUE = 3;

	/**
	 * The 'Database View' Type value. 
	 */
	public static final int DATABASE_VIEW_VALUE = 4;

	/**
	 * The 'Flowgraph model' Type value. 
	 */
	public static final int FLOWGRAPH_MODEL_VALUE = 5;

	/**
	 * The 'Virtual Table' Type value. 
	 */
	public static final int VIRTUAL_TABLE_VALUE = 6;

	/**
	 * The 'Template Table' Type value. 
	 */
	public static final int TEMPLATE_TABLE_VALUE = 7;

	/**
	 * The 'Virtual Function' Type value. 
	 */
	public static final int VIRTUAL_FUNCTION_VALUE = 8;

	/**
	 * The array of all enumeration literals.
	 */
	private static final DataNodeType[] VALUES_ARRAY =
		new DataNodeType[] {
			ATTRIBUTE_VIEW,
			ANALYTIC_VIEW,
			CALCULATION_VIEW,
			DATABASE_TABLE,
			DATABASE_VIEW,
			FLOWGRAPH_MODEL,
			VIRTUAL_TABLE,
			TEMPLATE_TABLE,
			VIRTUAL_FUNCTION,
		};

	/**
	 * A list of all enumeration literals.
	 */
	public static final List<DataNodeType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the first Type instance found in the enum, matching by literal.
	 * If no matching value found, then a null object will be returned.
	 * @param literal the literal.
	 * @return result
	 */
	public static DataNodeType get(String literal) {
		// Name and literal are identical for every constant here, so this and getByName resolve
		// the same strings.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataNodeType result = VALUES_ARRAY[i];
			// An exact, case-sensitive match is required: "DATABASE_TABLE" resolves, while
			// "database_table" or null returns null.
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
	public static DataNodeType getByName(String name) {
		// Gives the same result as get(String) because each constant's name equals its literal.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataNodeType result = VALUES_ARRAY[i];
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
	public static DataNodeType get(int value) {
		// The valid range is 0 to 8, e.g. 6 gives VIRTUAL_TABLE. Any other value returns null, so
		// a new constant needs its own *_VALUE, a case here and an entry in VALUES_ARRAY.
		switch (value) {
			case ATTRIBUTE_VIEW_VALUE: return ATTRIBUTE_VIEW;
			case ANALYTIC_VIEW_VALUE: return ANALYTIC_VIEW;
			case CALCULATION_VIEW_VALUE: return CALCULATION_VIEW;
			case DATABASE_TABLE_VALUE: return DATABASE_TABLE;
			case DATABASE_VIEW_VALUE: return DATABASE_VIEW;
			case FLOWGRAPH_MODEL_VALUE: return FLOWGRAPH_MODEL;
			case VIRTUAL_TABLE_VALUE: return VIRTUAL_TABLE;
			case TEMPLATE_TABLE_VALUE: return TEMPLATE_TABLE;
			case VIRTUAL_FUNCTION_VALUE: return VIRTUAL_FUNCTION;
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
	DataNodeType(int value, String name, String literal) {
		// value must equal the matching *_VALUE constant, or get(int) and getValue() disagree.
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
