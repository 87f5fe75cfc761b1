package com.sap.ndb.studio.bi.model.variable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * How the values of a variable are selected: a single value, an interval or a range with an
 * operator.
 */
public enum SelectionType implements Enumerator {
	/**
	 * The '<em><b>Single Value</b></em>' literal object.
	 *
	 * @see #SINGLE_VALUE_VALUE
	 */
	SINGLE_VALUE(0, "SingleValue", "SingleValue"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Interval</b></em>' literal object.
	 *
	 * @see #INTERVAL_VALUE
	 */
	INTERVAL(1, "Interval", "Interval"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Range</b></em>' literal object.
	 *
	 * @see #RANGE_VALUE
	 */
	RANGE(2, "Range", "Range"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Single</b></em>' literal object.
	 *
	 * @see #SINGLE_INT_VALUE
	 */
	SINGLE(3, "Single", "Single"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The int value of SINGLE_VALUE.
	 */
	public static final int SINGLE_VALUE_VALUE = 0;

	/**
	 * The int value of INTERVAL.
	 */
	public static final int INTERVAL_VALUE = 1;

	/**
	 * The int value of RANGE.
	 */
	public static final int RANGE_VALUE = 2;

	/**
	 * The int value of SINGLE (SINGLE_VALUE already names the Single Value enumerator).
	 */
	public static final int SINGLE_INT_VALUE = 3;

	/**
	 * All the '<em><b>Selection Type</b></em>' enumerators, in value order.
	 */
	private static final SelectionType[] VALUES_ARRAY = new SelectionType[] { SINGLE_VALUE, INTERVAL, RANGE, SINGLE };

	/**
	 * A public read-only list of all the '<em><b>Selection Type</b></em>' enumerators.
	 */
	public static final List<SelectionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the enumerator with the given literal, or null.
	 */
	public static SelectionType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SelectionType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given name, or null.
	 */
	public static SelectionType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SelectionType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given int value, or null.
	 */
	public static SelectionType get(int value) {
		switch (value) {
		case SINGLE_VALUE_VALUE:
			return SINGLE_VALUE;
		case INTERVAL_VALUE:
			return INTERVAL;
		case RANGE_VALUE:
			return RANGE;
		case SINGLE_INT_VALUE:
			return SINGLE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SelectionType(int value, String name, String literal) {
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
