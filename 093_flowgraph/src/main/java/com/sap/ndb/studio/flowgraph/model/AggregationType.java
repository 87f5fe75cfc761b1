package com.sap.ndb.studio.flowgraph.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Aggregation Type</b></em>'.
 * Instances of this enum are used in the aggregation node.
 * 
 */
public enum AggregationType implements Enumerator {
	/**
	 * The 'Group By' Type. 
	 */
	GROUPBY(0, "groupby", "GROUP-BY"), 
	/**
	 * The 'Sum' Type. 
	 */
	SUM(1, "sum", "SUM"), 
	/**
	 * The 'Min' Type. 
	 */
	MIN(2, "min", "MIN"), 
	/**
	 * The 'Max' Type. 
	 */
	MAX(3, "max", "MAX"), 
	/**
	 * The 'Count' Type. 
	 */
	COUNT(4, "count", "COUNT"), 
	/**
	 * The 'Avg' Type. 
	 */
	AVG(5, "avg", "AVG"), 
	/**
	 * The 'Stddev' Type. 
	 */
	STDDEV(6, "stddev", "STDDEV"), 
	/**
	 * The 'Var' Type. 
	 */
	VAR(7, "var", "VAR");

	/**
	 * The 'Group By' Type value. 
	 */
	public static final int GROUPBY_VALUE = 0;

	/**
	 * The 'Sum' Type value. 
	 */
	public static final int SUM_VALUE = 1;

	/**
	 * The 'Min' Type value. 
	 */
	public static final int MIN_VALUE = 2;

	/**
	 * The 'Max' Type value. 
	 */
	public static final int MAX_VALUE = 3;

	/**
	 * The 'Count' Type value. 
	 */
	public static final int COUNT_VALUE = 4;

	/**
	 * The 'Avg' Type value. 
	 */
	public static final int AVG_VALUE = 5;

	/**
	 * The 'Stddev' Type value. 
	 */
	public static final int STDDEV_VALUE = 6;

	/**
	 * The 'Var' Type value. 
	 */
	public static final int VAR_VALUE = 7;

	/**
	 * The array of all enumeration literals.
	 */
	private static final AggregationType[] VALUES_ARRAY =
		new AggregationType[] {
			GROUPBY,
			SUM,
			MIN,
			MAX,
			COUNT,
			AVG,
			STDDEV,
			VAR,
		};

	/**
	 * A list of all enumeration literals.
	 */
	public static final List<AggregationType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the first Type instance found in the enum, matching by literal.
	 * If no matching value found, then a null object will be returned.
	 * @param literal the literal.
	 * @return result
	 */
	public static AggregationType get(String literal) {
		// Linear scan in declaration order; the first literal that matches wins.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AggregationType result = VALUES_ARRAY[i];
			// toString() returns the literal, so this matches "GROUP-BY" but not "groupby". A null
			// or unknown literal falls through to null.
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
	public static AggregationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AggregationType result = VALUES_ARRAY[i];
			// Names are lower case ("sum", "groupby"), so "SUM" matches nothing here and gives
			// null. A null name also gives null.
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
	public static AggregationType get(int value) {
		// Each case relies on a *_VALUE constant equal to the value passed to the matching
		// constructor, e.g. SUM(1, ...) and SUM_VALUE = 1. Anything outside 0 to 7 returns null.
		switch (value) {
			case GROUPBY_VALUE: return GROUPBY;
			case SUM_VALUE: return SUM;
			case MIN_VALUE: return MIN;
			case MAX_VALUE: return MAX;
			case COUNT_VALUE: return COUNT;
			case AVG_VALUE: return AVG;
			case STDDEV_VALUE: return STDDEV;
			case VAR_VALUE: return VAR;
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
	AggregationType(int value, String name, String literal) {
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
