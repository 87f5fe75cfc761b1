package com.sap.ndb.studio.bi.model.cube;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The aggregation a measure applies across the attributes of its exception aggregation.
 */
public enum ExceptionAggregationType implements Enumerator {
	/**
	 * The '<em><b>Count Distinct</b></em>' literal object.
	 *
	 * @see #COUNT_DISTINCT_VALUE
	 */
	COUNT_DISTINCT(0, "countDistinct", "countDistinct"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Counter</b></em>' literal object.
	 *
	 * @see #COUNTER_VALUE
	 */
	COUNTER(1, "counter", "counter"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The int value of COUNT_DISTINCT.
	 */
	public static final int COUNT_DISTINCT_VALUE = 0;

	/**
	 * The int value of COUNTER.
	 */
	public static final int COUNTER_VALUE = 1;

	/**
	 * All the '<em><b>Exception Aggregation Type</b></em>' enumerators, in value order.
	 */
	private static final ExceptionAggregationType[] VALUES_ARRAY = new ExceptionAggregationType[] { COUNT_DISTINCT, COUNTER };

	/**
	 * A public read-only list of all the '<em><b>Exception Aggregation Type</b></em>' enumerators.
	 */
	public static final List<ExceptionAggregationType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the enumerator with the given literal, or null.
	 */
	public static ExceptionAggregationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ExceptionAggregationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given name, or null.
	 */
	public static ExceptionAggregationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ExceptionAggregationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given int value, or null.
	 */
	public static ExceptionAggregationType get(int value) {
		switch (value) {
		case COUNT_DISTINCT_VALUE:
			return COUNT_DISTINCT;
		case COUNTER_VALUE:
			return COUNTER;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ExceptionAggregationType(int value, String name, String literal) {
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
	 * Returns the literal, so that {@link #get(String)} finds the enumerator again.
	 */
	@Override
	public String toString() {
		return literal;
	}

}
