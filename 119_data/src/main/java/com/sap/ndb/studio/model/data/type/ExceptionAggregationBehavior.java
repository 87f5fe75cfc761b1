package com.sap.ndb.studio.model.data.type;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Exception Aggregation Behavior</b></em>':
 * the aggregation that an exception aggregation step applies over its reference elements.
 *
 * @see com.sap.ndb.studio.model.data.type.TypePackage#getExceptionAggregationBehavior()
 * @model
 */
public enum ExceptionAggregationBehavior implements Enumerator {
	/**
	 * The '<em><b>COUNT_DISTINCT</b></em>' literal object: counts the distinct values of the reference elements
	 *
	 * @see #COUNT_DISTINCT_VALUE
	 */
	COUNT_DISTINCT(0, "COUNT_DISTINCT", "COUNT_DISTINCT");

	/**
	 * The '<em><b>COUNT_DISTINCT</b></em>' literal value.
	 *
	 * @see #COUNT_DISTINCT
	 */
	public static final int COUNT_DISTINCT_VALUE = 0;

	/**
	 * An array of all the '<em><b>ExceptionAggregationBehavior</b></em>' enumerators.
	 */
	private static final ExceptionAggregationBehavior[] VALUES_ARRAY = new ExceptionAggregationBehavior[] {
		COUNT_DISTINCT,
	};

	/**
	 * A public read-only list of all the '<em><b>ExceptionAggregationBehavior</b></em>' enumerators, in the order of
	 * their values.
	 */
	public static final List<ExceptionAggregationBehavior> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>ExceptionAggregationBehavior</b></em>' literal with the specified literal value, or null
	 * when there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ExceptionAggregationBehavior get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ExceptionAggregationBehavior result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>ExceptionAggregationBehavior</b></em>' literal with the specified name, or null when
	 * there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ExceptionAggregationBehavior getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ExceptionAggregationBehavior result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>ExceptionAggregationBehavior</b></em>' literal with the specified integer value, or null
	 * when there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ExceptionAggregationBehavior get(int value) {
		switch (value) {
			case COUNT_DISTINCT_VALUE: return COUNT_DISTINCT;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private ExceptionAggregationBehavior(int value, String name, String literal) {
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

} //ExceptionAggregationBehavior
